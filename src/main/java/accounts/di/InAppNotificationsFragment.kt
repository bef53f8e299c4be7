/*
 * Hosts the in-app notifications Compose screen inside a Hilt entry-point fragment. ScreenContent
 * collects view state from the view model in a lifecycle-aware way and sends every UI action back
 * through viewModel.action. It also shows a snackbar when the view model's one-off event stream
 * reports a notification-details load failure. The screen and that event collector share one
 * remembered SnackbarHostState. newInstance builds the fragment with the unread count placed in
 * its arguments bundle.
 */
package accounts.di

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.notifications.screen.InAppNotificationsScreen
import app.snackbar.FxSnackbarVisuals

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarType
import com.pelmemex.direct.ui.main.accounts.InAppNotificationsFragmentBase
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotifications
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InAppNotificationsFragment : InAppNotificationsFragmentBase() {

    private val viewModel: InAppNotificationsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {

        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Remembered once, so the same lambda instance is passed on every recomposition rather
        // than a new callback each time.
        val onAction = remember { { action: Component.Action -> viewModel.action(action) } }
        val snackbarHostState = remember { SnackbarHostState() }

        // Keyed on Unit, so the collector starts once when ScreenContent enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // Collect events only while the fragment is at least started
            launch(Dispatchers.Main) {
                // Runs on the fragment's lifecycle: collection restarts each time it reaches
                // STARTED and is cancelled when it drops below, so no snackbar is launched while
                // stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect {
                        // Every other event type is ignored by this collector.
                        if (it == InAppNotifications.Event.LoadNotificationDetailsError) {
                            snackbarHostState.launchSnackbar(
                                FxSnackbarVisuals(
                                    type = FxSnackbarType.InAppNotifications.NotificationDetailsIsNotRetrieved(),
                                )
                            )
                        }
                    }
                }
            }
        }

        InAppNotificationsScreen(
            state = state,
            snackbarHostState = snackbarHostState,
            onAction = onAction,
        )
    }

    companion object {

        private const val ARGUMENT_UNREAD_NOTIFICATIONS_COUNT: String =
            "ARGUMENT_UNREAD_NOTIFICATIONS_COUNT"

        fun newInstance(unreadNotificationsCount: Int): InAppNotificationsFragment {
            return InAppNotificationsFragment().apply {
                // Kept in the fragment's arguments bundle, which the system restores when the
                // fragment is recreated.
                arguments = bundleOf(
                    ARGUMENT_UNREAD_NOTIFICATIONS_COUNT to unreadNotificationsCount
                )
            }
        }
    }
}
