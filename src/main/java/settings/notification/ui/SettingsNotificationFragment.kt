/*
 * Shows the push notification settings screen. The Compose content draws the view model's state
 * and passes user actions back to it. One-shot events from the view model open the system
 * notification settings through an activity-result launcher. When that activity returns, the
 * fragment reports back with a single action.
 */
package settings.notification.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.AppScreens
import com.pelmemex.direct.ui.main.settings.notification.SettingsNotificationFragmentBase
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import settings.push.screen.SettingsNotificationScreen

@AndroidEntryPoint
class SettingsNotificationFragment : SettingsNotificationFragmentBase() {
    private val viewModel by viewModels<SettingsNotificationViewModel>()

    /**
     * This is a field initializer so that the launcher is registered before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val notificationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPushNotificationResult(result)
        }

    /**
     * The result code and data are not read, so a cancelled return and a completed one send the
     * same action.
     */
    private fun onPushNotificationResult(result: ActivityResult) {
        viewModel.action(SettingsNotificationData.Action.OnPushNotificationResult)
    }

    private fun handleEvent(event: SettingsNotificationData.Event) {
        when (event) {
            SettingsNotificationData.Event.NavigateToNotificationSettings -> {
                // requireContext throws if the fragment is detached, but events are collected only
                // while the fragment is started.
                notificationSettingsLauncher.launch(AppScreens.notificationSettingsIntent(requireContext()))
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        
        // Keyed on Unit, so the collector starts once when this composable enters composition, not
        // again on each recomposition.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // Collect events on the UI dispatcher only while the fragment is at least started
            launch(AndroidUiDispatcher.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect {
                        // Values that are not an Event are ignored.
                        when (it) {
                            is SettingsNotificationData.Event -> handleEvent(it)
                            else -> Unit
                        }
                    }
                }
            }
        }

        // Screen actions go straight to the view model, with no handling in the fragment.
        SettingsNotificationScreen(state, onAction = viewModel::action)
    }
}
