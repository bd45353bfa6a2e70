// Stand-in for ML Kit text recognition (Android native code only): the script a recognizer reads.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** Stand-in only: the Tesseract language data used for this script. */
    String getTesseractLanguage();
}
