// Stand-in for ML Kit's LanguageIdentificationOptions (ML Kit language-id is not served).
package com.google.mlkit.nl.languageid;

public class LanguageIdentificationOptions {
    static final LanguageIdentificationOptions DEFAULT = new LanguageIdentificationOptions(0.5f);

    private final float confidenceThreshold;

    private LanguageIdentificationOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public static class Builder {
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float threshold) {
            confidenceThreshold = threshold;
            return this;
        }

        public LanguageIdentificationOptions build() {
            return new LanguageIdentificationOptions(confidenceThreshold);
        }
    }
}
