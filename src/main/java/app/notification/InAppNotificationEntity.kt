/*
 * Holds one in-app notification as nine plain strings; the data class supplies equality, copying
 * and printing, and no field is parsed or checked.
 */
package app.notification

data class InAppNotificationEntity(
    val id: String,
    val dateSent: String,
    val channel: String,
    val inAppType: String,
    val notificationType: String,
    val severity: String,
    val notificationStatus: String,
    val subject: String,
    val preview: String,
) {
    companion object {
        /**
         * Fully filled instance with fixed values, readable only from code inside this class.
         */
        private val SAMPLE = InAppNotificationEntity(
            "3248afb8-4fdc-11ef-b0f7-00155d02c806",
            "2024-08-01T08:01:02.000Z",
            "inApp",
            "simple",
            "marketing",
            "actionRequired",
            "unread",
            "Testiruiu inapp Jane Doe",
            "Privet eto inapp"
        )
    }
}
