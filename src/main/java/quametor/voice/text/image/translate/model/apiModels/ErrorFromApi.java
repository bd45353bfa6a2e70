/*
 * Wraps one Error_ value, annotated with a_2 and the c_2 name "error", behind a getter and setter.
 */
package quametor.voice.text.image.translate.model.apiModels;

import cc.a_2;
import cc.c_2;

public class ErrorFromApi {

    @a_2
    @c_2("error")
    private Error_ error;

    public Error_ getError() {
        return error;
    }

    public void setError(Error_ error) {
        this.error = error;
    }

}
