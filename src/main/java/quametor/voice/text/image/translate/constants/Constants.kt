/*
 * Holds shared constants: default language ids, request codes for language selection, keys for
 * extras and stored values, the translation API base URL and a database root name. @Keep stops
 * shrinking from removing or renaming the object and its members.
 */
package quametor.voice.text.image.translate.constants

import androidx.annotation.Keep

@Keep
object Constants {
    const val DEFAULT_SOURCE_LANGUAGE_ID = 32
    const val DEFAULT_DESTINATION_LANGUAGE_ID = 98
    const val DEFAULT_MAGIC_SOURCE_LANGUAGE_ID = 32
    const val DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID = 98
    /**
     * The two request codes differ so that a result handler can tell normal language selection
     * from magic language selection.
     */
    const val RC_LANGUAGE_SELECTION = 1
    const val RC_MAGIC_LANGUAGE_SELECTION = 1001
    /**
     * Each key value is the literal string that other code writes and reads. Changing any of them,
     * even its spelling, stops it matching data saved or passed under the old string.
     */
    const val KEY_LANGUAGE_ID = "lnguage_id"
    const val KEY_SOURCE_LANGUAGE_ID = "key_source_id"
    const val KEY_DESTINATION_LANGUAGE_ID = "key_destination_id"
    const val KEY_IS_INTENT_FOR_SOURCE_LANGUAGE = "isIntnetForSourceLanguage"
    const val KEY_TEXT_FOR_TRANSLATE = "textToTranslate"
    const val KEY_RECOGNIZED_TEXT = "recognizedText"
    const val KEY_PREVIEW_TEXT = "preview_text"
    const val KEY_LAST_SELECTED_TRANS_SLANG = "last_selected_trans_slang"
    const val KEY_LAST_SELECTED_TRANS_DLANG = "last_selected_trans_dlang"
    const val KEY_LAST_SELECTED_MAGIC_TRANS_SLANG = "last_selected_magic_trans_slang"
    const val KEY_LAST_SELECTED_MAGIC_TRANS_DLANG = "last_selected_magic_trans_dlang"
    const val KEY_LAST_SELECTED_CONV_SLANG = "last_selected_conv_slang"
    const val KEY_LAST_SELECTED_CONV_DLANG = "last_selected_conv_dlang"
    const val KEY_LAST_SELECTED_CAM_TRANS_SLANG = "last_selected_cam_trans_slang"
    const val KEY_LAST_SELECTED_CAM_TRANS_DLANG = "last_selected_cam_trans_dlang"

    /**
     * Ends with a slash so that relative paths resolve beneath v2/.
     */
    const val baseUrl = "https://www.googleapis.com/language/translate/v2/"

    const val FB_DATABASE_ROOT_URL = "newsFeed"
    const val KEY_VIDEO_LINK = "videoLink"
    const val KEY_INTENT_FROM_HISTORY = "isIntentFromHisory"

    const val KEY_SHOW_TUTORIAL = "show_tutorial"
    const val KEY_CURRENT_TAB_NUMBER = "current_tab_number"
    const val KEY_URL = "url"

}
