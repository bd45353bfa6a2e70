/*
 * Serializable child entry stored in a NewsfeedItem's subItemList and kept from shrinking by
 * @Keep.
 */
package quametor.voice.text.image.translate.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class NewsfeedSubItem : Serializable {
    var isIsVideo = false
    var url = ""
    var title = ""
    var thumbnail = ""
    var description = ""
    var date: Long = 24
    var month = ""

}
