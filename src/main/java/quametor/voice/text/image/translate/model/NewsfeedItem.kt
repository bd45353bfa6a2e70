/*
 * Serializable news feed entry that may hold nested sub-items; @Keep stops code shrinking from
 * removing or renaming it.
 */
package quametor.voice.text.image.translate.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class NewsfeedItem : Serializable {
    var type: Long = 1
    var thumbnail = ""
    var isIsVedio = false
    var url = ""
    var sectionName = ""
    var subItemList: ArrayList<NewsfeedSubItem>? = null
    var title = ""
    var description = ""
    var date: Long = 20
    var month = ""

}
