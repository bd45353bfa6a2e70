/*
 * Builds Crashlytics process-detail records, either from given values or from the running
 * processes that share this app's uid. Every record goes through the same builder chain, fed a
 * name, a pid, an importance and a default flag in turn. findCurrentProcess looks for a record
 * from the running list that matches the current pid. If none matches, it builds one from
 * getProcessName with importance 0.
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object ProcessDetailsProvider {

    /**
     * Same as buildProcessDetails, with isDefault left at false.
     */
    fun createProcessDetails(
        processName: String,
        pid: Int,
        importance: Int
    ): CrashlyticsReport.e_2.d_2.a_2.c_2 = buildProcessDetails(
        processName = processName,
        pid = pid,
        importance = importance
    )

    fun buildProcessDetails(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefault: Boolean = false
    ): CrashlyticsReport.e_2.d_2.a_2.c_2 {
        return CrashlyticsReport.e_2.d_2.a_2.c_2.a()
            .e(processName)
            .d(pid)
            .c(importance)
            .b(isDefault)
            .a()
    }

    fun getAppProcessDetails(context: Context): List<CrashlyticsReport.e_2.d_2.a_2.c_2> {
        // Only processes under this uid are kept, and the one whose name equals the application's
        // process name is flagged as the default.
        val packageUid = context.applicationInfo.uid
        val thisProcessName = context.applicationInfo.processName

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or a null process list gives an empty result rather than an exception.
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()

        return runningProcesses
            .filterNotNull()
            .filter { it.uid == packageUid }
            .map { process ->
                CrashlyticsReport.e_2.d_2.a_2.c_2.a()
                    .e(process.processName)
                    .d(process.pid)
                    .c(process.importance)
                    .b(process.processName == thisProcessName)
                    .a()
            }
    }

    fun findCurrentProcess(context: Context): CrashlyticsReport.e_2.d_2.a_2.c_2 {
        val pid = Process.myPid()

        // The fallback record is never flagged as the default.
        return getAppProcessDetails(context)
            .firstOrNull { it.c() == pid }
            ?: buildProcessDetails(
                processName = getProcessName(),
                pid = pid,
                importance = 0
            )
    }

    /**
     * Below API 28 this returns an empty string. From API 28 to 32 it uses
     * Application.getProcessName, with null turned into an empty string. API 33 and later use
     * Process.myProcessName.
     */
    fun getProcessName(): String = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else {
                Application.getProcessName().orEmpty()
            }
        }
        else -> ""
    }
}
