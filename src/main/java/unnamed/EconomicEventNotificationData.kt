package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an economic-event alarm carries to EconomicEventAlarmReceiver (extra "ARG_NOTIFICATION_DATA"):
 * the calendar item id, the event title shown in the notification, and the event time in seconds.
 */
@Parcelize
data class EconomicEventNotificationData(
    val calendarItemId: String,
    val eventTitle: String,
    val eventTime: Long,
) : Parcelable
