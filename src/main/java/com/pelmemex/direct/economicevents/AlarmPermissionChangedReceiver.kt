/*
 * Listens for two system broadcasts: a change in exact-alarm permission state and a replacement of
 * this app's package. In both cases it asks EconomicEventNotificationsManager to clear, on the
 * manager's own coroutine scope.
 */
package com.pelmemex.direct.economicevents

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EconomicEventNotificationsManager

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmPermissionChangedReceiver : Hilt_AlarmPermissionChangedReceiver() {
    @Inject
    lateinit var economicEventNotificationsManager: EconomicEventNotificationsManager

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Hilt's generated base class injects the manager field in its onReceive, so this call
        // must come before the field is read.
        super.onReceive(context, intent)
        when (intent.action) {
            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
                -> {
                val manager = economicEventNotificationsManager
                // onReceive returns right after launching, so clear runs asynchronously.
                manager.coroutineScope.launch {
                    manager.clear()
                }
            }
        }
    }
}
