/*
 * Two composable item bodies for a lazy list's item scope, one drawing a skeleton of grey
 * placeholder bars and one drawing an empty state. Because they are stored as vals in an object,
 * each lambda is created once, and callers get the same instance on every recomposition.
 */
package app.inappnotifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.screens.EmptyState
import app.test.MATCH_PARENT
import ui.shimmer.PlaceholderBox

internal object NotificationListSingletons {
    // Placeholder skeleton of the notification list
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 16dp header bar and a 32dp gap come first. Then five groups follow, each made of a
            // 20dp bar, a 4dp gap and a 32dp bar, with 48dp between groups. The content height is
            // 48 + 5×56 + 4×48 = 520dp, or 552dp with the padding.
            PlaceholderBox(width = 120.dp, height = 16.dp)

            Spacer(Modifier.height(32.dp))

            PlaceholderBox(width = 153.dp, height = 20.dp)

            Spacer(Modifier.height(4.dp))

            // Only this first body bar spans the full width; the later bars use fixed widths.
            PlaceholderBox(width = MATCH_PARENT, height = 32.dp)

            Spacer(Modifier.height(48.dp))

            PlaceholderBox(width = 203.dp, height = 20.dp)

            Spacer(Modifier.height(4.dp))

            PlaceholderBox(width = 323.dp, height = 32.dp)

            Spacer(Modifier.height(48.dp))

            PlaceholderBox(width = 153.dp, height = 20.dp)

            Spacer(Modifier.height(4.dp))

            PlaceholderBox(width = 283.dp, height = 32.dp)

            Spacer(Modifier.height(48.dp))

            PlaceholderBox(width = 193.dp, height = 20.dp)

            Spacer(Modifier.height(4.dp))

            PlaceholderBox(width = 313.dp, height = 32.dp)

            Spacer(Modifier.height(48.dp))

            PlaceholderBox(width = 243.dp, height = 20.dp)

            Spacer(Modifier.height(4.dp))

            // The last group has no trailing spacer, so the skeleton ends at the bar plus the
            // bottom padding.
            PlaceholderBox(width = 263.dp, height = 32.dp)
        }
    }

    // Empty state filling the list's viewport
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            title = stringResource(ResourceIds.inapp_no_notifications),
            testTag = "empty_state_id",
            modifier = Modifier.fillParentMaxSize(),
            icon = ResourceIdsDrawable.ic_notification_empty_state,
        )
    }
}
