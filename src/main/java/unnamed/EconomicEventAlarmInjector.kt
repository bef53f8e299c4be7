package unnamed

import com.pelmemex.direct.economicevents.EconomicEventAlarmReceiver

/**
 * Member injection of EconomicEventAlarmReceiver; the component calls it once per received
 * broadcast.
 */
object EconomicEventAlarmInjector {
    @JvmStatic
    fun injectNotificationManager(instance: EconomicEventAlarmReceiver, notificationManager: AppNotificationManager) {
        instance.notificationManager = notificationManager
    }
}
