package app.ui

import android.content.Context
import android.os.Build

/**
 * Context sent along with each log line: app version, Android version and device model.
 */
class LogService(private val context: Context) {

    fun extraInfo(): String {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "app=$version android=${Build.VERSION.RELEASE} device=${Build.MODEL}"
    }
}
