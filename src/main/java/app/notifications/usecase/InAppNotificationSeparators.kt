/*
 * Turns the repository's paged notification stream into one with date separators between items.
 * insertSeparators calls the lambda for each adjacent pair, passing null on the leading or
 * trailing edge, and the helpers return a Separator dated by the later item, or null for no
 * separator.
 */
package app.notifications.usecase

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import app.datetime.isSameDay
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InAppNotificationSeparators @Inject constructor(
    private val repository: InAppNotificationRepository
) {

    // Inserts a date separator before the first notification and wherever the day changes
    operator fun invoke(): Flow<PagingData<InAppNotificationItem>> =
        repository.notifications
            .map {
                it.insertSeparators { before, after ->
                    when (before) {
                        // An empty list has both sides null, so nothing is inserted.
                        null -> after?.separatorFor()
                        else -> before.separatorBetween(after)
                    }
                }
            }

    private fun InAppNotificationItem.Notification.separatorFor() =
        InAppNotificationItem.Separator(createdDate)

    /**
     * Returns null at the list end or when both items share a day, so a separator only appears
     * before the first item of a new day.
     */
    private fun InAppNotificationItem.Notification.separatorBetween(
        after: InAppNotificationItem.Notification?,
    ): InAppNotificationItem.Separator? =
        after
            ?.takeIf { !isSameDay(after.createdDate, createdDate) }
            ?.separatorFor()

}
