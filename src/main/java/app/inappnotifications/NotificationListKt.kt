/*
 * Builds a lazily scrolled, paged list of in-app notifications. The paging refresh state decides
 * what the list shows: loading content, an error view that sends an analytics event and offers
 * retry, an empty state, or the item rows. Among the rows, notifications open their details when
 * clicked, and separators render as sticky headers.
 */
package app.inappnotifications

import analytics.events2.AnalyticsProvider
import analytics.events2.sendEvent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotifications
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.InAppNotificationItemUi
import analytics.events.NotificationEvent2
import app.screens.UnknownErrorState

@Composable
fun NotificationList(
    items: LazyPagingItems<InAppNotificationItemUi>,
    onAction: (InAppNotifications.Action) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        buildLazyContent(items, onAction)
    }
}

private fun LazyListScope.buildLazyContent(
    items: LazyPagingItems<InAppNotificationItemUi>,
    onAction: (InAppNotifications.Action) -> Unit
) {
    // Only the refresh state is checked, so exactly one of the four contents is added per pass;
    // append and prepend load states do not change what is shown here.
    when (items.loadState.refresh) {
        LoadState.Loading -> addLoadingState()
        is LoadState.Error -> {
            addErrorState(items)
        }

        is LoadState.NotLoading -> {
            // Reaching this branch with zero items means the load finished with no data, so the
            // empty state is shown rather than an empty list.
            if (items.itemCount == 0) {
                addEmptyState()
            } else {
                addNotificationItems(items, onAction)
            }
        }
    }
}

private fun LazyListScope.addEmptyState() {
    item(content = NotificationListSingletons.lambda2)
}

private fun LazyListScope.addErrorState(items: LazyPagingItems<InAppNotificationItemUi>) {
    item {
        // Keyed on the refresh state, so the event is sent once for each distinct error and not
        // again on every recomposition.
        LaunchedEffect(items.loadState.refresh) {
            sendEvent(
                NotificationEvent2.LoadingErrorNotification,
                providers = listOf(AnalyticsProvider.AMPLITUDE)
            )
        }

        UnknownErrorState(
            "unknown_error_state_id",
            modifier = Modifier.fillParentMaxSize(),
            onRetry = { items.retry() }
        )
    }
}

private fun LazyListScope.addLoadingState() {
    item(content = NotificationListSingletons.lambda1)
}

private fun LazyListScope.addNotificationItems(
    items: LazyPagingItems<InAppNotificationItemUi>,
    onAction: (InAppNotifications.Action) -> Unit
) {
    // peek reads an item without counting as an access, so building rows does not itself trigger
    // page loads; null placeholders and other item types add no row.
    for (key in 0 until items.itemCount) {
        val item = items.peek(key)

        if (item is InAppNotificationItemUi.Notification) {
            item(
                contentType = InAppNotificationItemUi.Notification::class.simpleName,
            ) {
                // Extra bottom spacing when the next element is a separator header
                val isNextElementSeparator =
                    (key + 1 <= items.itemCount - 1) && (items[key + 1] is InAppNotificationItemUi.Separator)

                Notification(
                    notification = item,
                    onClick = { onAction.invoke(InAppNotifications.Action.OpenNotificationDetails(item)) },
                    modifier = if (isNextElementSeparator) Modifier.padding(bottom = 16.dp) else Modifier
                )
            }
        }

        if (item is InAppNotificationItemUi.Separator) {
            // A sticky header stays pinned at the top while the rows of its section scroll beneath
            // it.
            stickyHeader(
                contentType = InAppNotificationItemUi.Separator::class.simpleName,
            ) {
                Separator(item)
            }
        }
    }
}
