/*
 * Assigns a given EconomicEventNotificationsManager to the receiver's
 * economicEventNotificationsManager property.
 */
package unnamed

import com.pelmemex.direct.economicevents.AlarmPermissionChangedReceiver

/**
 * Member injection of AlarmPermissionChangedReceiver.
 */
object AlarmPermissionInjector {
    @JvmStatic
    fun injectEconomicEventNotificationsManager(
        instance: AlarmPermissionChangedReceiver,
        economicEventNotificationsManager: EconomicEventNotificationsManager,
    ) {
        // Overwrites any manager already set, so a second call replaces the first.
        instance.economicEventNotificationsManager = economicEventNotificationsManager
    }
}
