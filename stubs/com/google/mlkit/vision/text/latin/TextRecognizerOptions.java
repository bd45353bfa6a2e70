// Stand-in for ML Kit text recognition (Android native code only): Latin script, read by Tesseract
// with the language data named by the system property "tesseract.latin" (default "eng").
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguage() {
        return System.getProperty("tesseract.latin", "eng");
    }

    public static class Builder {
        public TextRecognizerOptions build() {
            return new TextRecognizerOptions();
        }
    }
}
