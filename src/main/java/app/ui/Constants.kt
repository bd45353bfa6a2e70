/*
 * Holds intent action strings built from the app's package name, plus a notification id and two
 * height values; everything except packageName is a mutable var.
 */
package app.ui

abstract class Constants {


    companion object {
        val packageName: String = "quametor.voice.text.image.translate"
        var stopAction = packageName + ".stop"
        var startAction = packageName + ".start"
        var permissionAction = packageName + ".permission"
        var magicAction = packageName + ".magic"
        var notificationId = 149
        var minHeight = 60f
        var maxHeight = 260f
    }
}
