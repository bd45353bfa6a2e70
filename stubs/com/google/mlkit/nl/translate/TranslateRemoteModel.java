// Stand-in for ML Kit's TranslateRemoteModel (ML Kit translate is not served): the on-device model
// of one language, kept by the RemoteModelManager stand-in in the app's storage.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public class TranslateRemoteModel extends RemoteModel {
    public static final String MODEL_TYPE = "translate";

    private final String language;

    private TranslateRemoteModel(String language) {
        super(language);
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    protected String getModelType() {
        return MODEL_TYPE;
    }

    @Override
    public String toString() {
        return "TranslateRemoteModel(" + language + ")";
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
