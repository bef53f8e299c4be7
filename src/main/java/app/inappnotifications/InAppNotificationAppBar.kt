/*
 * Renders the notification list's top bar from NotificationListViewState, of which it reads only
 * unreadNotificationsCount. It turns each icon tap into an InAppNotifications action passed to
 * onAction and keeps no state of its own.
 */
package app.inappnotifications

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.notification.presentation.NotificationListViewState
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotifications

/**
 * Top bar of the notification list: back icon, title, and the mark-all-as-read icon, which is
 * enabled only while unread notifications remain.
 */
@Composable
fun InAppNotificationAppBar(
    state: NotificationListViewState,
    onAction: (InAppNotifications.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The back button always sends GoBack. The trailing button sends MarkAllAsRead, and with a
    // count of 0 or below it is disabled, so no such action is sent.
    TopAppBar(
        title = {
            Text(
                text = stringResource(ResourceIds.appBarTitle),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyL17,
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onAction(InAppNotifications.Action.GoBack) }) {
                // No content description is given, so accessibility services announce no label for
                // this icon.
                Icon(
                    painter = painterResource(ResourceIdsDrawable.appBarFirstIcon),
                    contentDescription = null,
                    tint = FxTheme.color.stroke.c900,
                )
            }
        },
        actions = {
            IconButton(
                onClick = { onAction(InAppNotifications.Action.MarkAllAsRead) },
                enabled = state.unreadNotificationsCount > 0,
            ) {
                // The tint is set explicitly, so the icon's colour comes from FxTheme rather than
                // from the button's content colour.
                Icon(
                    painter = painterResource(ResourceIdsDrawable.appBarSecondIcon),
                    contentDescription = null,
                    tint = FxTheme.color.stroke.c500,
                )
            }
        },
    )
}
