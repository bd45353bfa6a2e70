package app.types

/**
 * How a language list is shown: OCR languages (names only), speech languages (flag and region) or
 * the translation API's languages.
 */
enum class ListType {
    LIST_TYPE_OCR,
    LIST_TYPE_SPEECH,
    LIST_TYPE_API
}
