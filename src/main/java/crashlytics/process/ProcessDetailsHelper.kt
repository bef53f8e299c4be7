/*
 * Builds Crashlytics ProcessDetails records for the app's processes. getAppProcessDetails reads
 * running processes from ActivityManager, keeps those sharing the app's uid, and marks as default
 * the one named like the application's process. getCurrentProcessDetails picks the caller's pid
 * from that list, else builds a record from the platform process name.
 */
package crashlytics.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import kotlin.jvm.JvmOverloads

object ProcessDetailsHelper {

  /**
   * JvmOverloads gives Java callers overloads that omit trailing arguments, which then default to
   * pid 0, importance 0 and not default.
   */
  @JvmOverloads
  fun buildProcessDetails(
    processName: String,
    pid: Int = 0,
    importance: Int = 0,
    defaultProcess: Boolean = false
  ): CrashlyticsReport.Session.Event.Application.ProcessDetails =
    CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
      .setProcessName(processName)
      .setPid(pid)
      .setImportance(importance)
      .setDefaultProcess(defaultProcess)
      .build()

  /**
   * Android 13+ and Android 9+ each expose the name; a null from Application.getProcessName and
   * older releases both yield an empty string.
   */
  private fun currentProcessName(): String =
    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
      else -> ""
    }

  fun getAppProcessDetails(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
    val uid = context.applicationInfo.uid
    val appProcessName = context.applicationInfo.processName
    val activityManager =
      context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A missing ActivityManager or null process list becomes an empty list, so the result is
    // empty.
    val appProcesses = (activityManager?.runningAppProcesses.orEmpty()).filterNotNull()

    return appProcesses
      .filter { it.uid == uid }
      .map { processInfo ->
        CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
          .setProcessName(processInfo.processName)
          .setPid(processInfo.pid)
          .setImportance(processInfo.importance)
          .setDefaultProcess(processInfo.processName == appProcessName)
          .build()
      }
  }

  /**
   * When the own pid is absent from the list, the fallback has importance 0 and defaultProcess
   * false.
   */
  fun getCurrentProcessDetails(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
    val myPid = Process.myPid()
    return getAppProcessDetails(context)
      .firstOrNull { it.pid == myPid }
      ?: buildProcessDetails(
        processName = currentProcessName(),
        pid = myPid
      )
  }
}
