/*
 * Orders events by their date strings with compareValues. A null event or null date sorts first,
 * and the rest compare as plain strings.
 */
package com.pelmemex.direct.ui.main.calendar.notifications

import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent

class NotificationDateComparator : Comparator<NotificationEvent> {
    override fun compare(first: NotificationEvent?, second: NotificationEvent?) = compareValues(first?.date, second?.date)

}
