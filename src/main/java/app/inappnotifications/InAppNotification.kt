/*
 * Draws the pieces of the in-app notification list and the bell that opens it. Each piece is a
 * stateless composable that renders only the values passed in and hands taps to the caller's
 * callback. Notification puts a flexible text column beside a time column, Separator is a
 * full-width date strip, and Bell lays an unread badge over its icon. Whether the unread dot or
 * the badge shows depends only on isRead and count at each recomposition.
 */
package app.inappnotifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.image.FxIcon
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.InAppNotificationItemUi

/**
 * One notification row: title with its time, description below; an unread row carries a dot.
 */
@Composable
fun Notification(
    notification: InAppNotificationItemUi.Notification,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // safeClickable comes before padding, so the whole row, padding included, reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .safeClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the texts all the width left after the time column, so a long title
        // wraps instead of pushing the time off screen.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = notification.title,
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyMAccent15,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = notification.description,
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyS13,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = notification.createdTime,
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.captionM12,
            )
            // A read row skips both the spacer and the dot, so its time column is only as tall as
            // the time text.
            if (!notification.isRead) {
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(FxTheme.color.primary.c500, CircleShape)
                )
            }
        }
    }
}

/**
 * Date header between groups of notifications.
 */
@Composable
fun Separator(separator: InAppNotificationItemUi.Separator) {
    // Background is applied before padding, so the fill covers the padded area across the full
    // width.
    Text(
        text = separator.date,
        color = FxTheme.color.text.c400,
        style = FxTheme.typography.bodySAccent13,
        modifier = Modifier
            .fillMaxWidth()
            .background(FxTheme.color.fill.c100)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * Bell icon of the accounts screen; a badge shows the unread count when there is any.
 */
@Composable
fun Bell(count: Int, onClick: () -> Unit) {
    // Padding after safeClickable puts the 8.dp margin inside the tap area.
    Box(modifier = Modifier.safeClickable(onClick = onClick).padding(8.dp)) {
        FxIcon(
            id = ResourceIdsDrawable.ic_notification,
            testTag = "bell_icon_id",
            tint = FxTheme.color.stroke.c900,
        )
        if (count > 0) {
            // Drawn after the icon, the badge lies on top of it at the top end corner. A count of
            // 12 shows as "12", and a count of 0 or less shows no badge.
            Text(
                text = count.toString(),
                color = FxTheme.color.util.white,
                style = FxTheme.typography.captionS11,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(FxTheme.color.danger.c500, CircleShape)
                    .padding(horizontal = 4.dp),
            )
        }
    }
}
