/*
 * Holds a notification list screen's state: the unread count, a paging flow of list items and the
 * notification details state.
 */
package app.notification.presentation

import androidx.paging.PagingData
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.InAppNotificationItemUi
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.NotificationDetailsState
import kotlinx.coroutines.flow.Flow

data class NotificationListViewState(
    val unreadNotificationsCount: Int,
    val items: Flow<PagingData<InAppNotificationItemUi>>,
    val notificationDetailsState: NotificationDetailsState
): Component.ViewState {

    /**
     * Interpolating items prints the Flow object itself, not the paged items it would emit.
     */
    override fun toString(): String {
        return "ViewState(unreadNotificationsCount=$unreadNotificationsCount, items=$items, notificationDetailsState=$notificationDetailsState)"
    }
}
