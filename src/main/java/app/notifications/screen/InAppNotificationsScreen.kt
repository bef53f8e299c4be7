/*
 * Composes the in-app notifications screen from the list view state. The app bar and the paged
 * list always show, and the notification details also show whenever the details state is not
 * Hidden. Every user action goes out through the single onAction callback.
 */
package app.notifications.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.inappnotifications.InAppNotificationAppBar
import app.inappnotifications.NotificationDetails
import app.inappnotifications.NotificationList
import app.notification.presentation.NotificationListViewState
import app.uikit.scaffold.FxScaffold
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotifications
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.NotificationDetailsState

/**
 * The screen holds no state of its own: it takes everything from its parameters and sends every
 * user action to onAction.
 */
@Composable
fun InAppNotificationsScreen(
    state: NotificationListViewState,
    snackbarHostState: SnackbarHostState,
    onAction: (InAppNotifications.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    FxScaffold(
        modifier = modifier,
        topBar = { InAppNotificationAppBar(state, onAction) },
        snackbarHost = snackbarHostState,
    ) {
        // Content slot: list plus optional details
        NotificationList(state.items.collectAsLazyPagingItems(), onAction)
        // Every details state other than Hidden renders NotificationDetails with that state, and
        // Hidden renders nothing.
        if (state.notificationDetailsState !is NotificationDetailsState.Hidden) {
            NotificationDetails(state.notificationDetailsState, onAction)
        }
    }
}
