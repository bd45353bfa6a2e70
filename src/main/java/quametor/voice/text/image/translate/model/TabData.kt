/*
 * Data class pairing a tab's icon value with its displayed name.
 */
package quametor.voice.text.image.translate.model

data class TabData(var tabIcon : Int,var tabName : String)
