/*
 * Pairs a Data part, annotated with the c_2 name "data", and an Error_ part, annotated with the
 * c_2 name "error". Each part is read and set through its own accessor pair.
 */
package quametor.voice.text.image.translate.model.apiModels;

import cc.a_2;
import cc.c_2;

public class TranslationResponse {

    @a_2
    @c_2("data")
    private Data data;

    @a_2
    @c_2("error")
    private Error_ error;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Error_ getError() {
        return error;
    }

    public void setError(Error_ error) {
        this.error = error;
    }

}
