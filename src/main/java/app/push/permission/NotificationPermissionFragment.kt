/*
 * Hosts a Compose notification-permission screen and connects its buttons, a view model and the
 * system permission flow. Taps on the screen become view-model actions. The view model answers
 * with events, collected in ScreenContent, and a ShowNotificationPermissionScreen event starts a
 * request. On Android 13 and newer that is the runtime permission dialog; on older releases it is
 * the notification settings screen. Either result goes back to the view model as
 * OnPermissionResultReceived.
 */
package app.push.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di2.AppScreens
import com.pelmemex.direct.core.BaseComposableFragment
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionStates
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel
import kotlinx.coroutines.launch
import notification.permission.NotificationPermissionScreen

class NotificationPermissionFragment : BaseComposableFragment() {

    /**
     * The delegate is held, and the view model is resolved on first read of viewModel, scoped to
     * this fragment.
     */
    private val viewModelDelegate = viewModels<NotificationPermissionViewModel>()
    private val viewModel: NotificationPermissionViewModel
        get() = viewModelDelegate.value

    /**
     * Registered as a property initializer, because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val postNotificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    /**
     * Used below Android 13; the action is sent back whatever the settings activity returns.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult(it)
        }

    companion object {
        fun newInstance(): NotificationPermissionFragment = NotificationPermissionFragment()
    }

    private fun onGrantClick() {
        viewModel.action(NotificationPermissionStates.Action.TurnOnClick)
    }

    private fun onDismissClick() {
        viewModel.action(NotificationPermissionStates.Action.NotNowClick)
    }

    /**
     * Called from the event collector in ScreenContent, so it runs on the main dispatcher.
     */
    private fun NotificationPermissionStates.Event.handleEvent() {
        when (this) {
            NotificationPermissionStates.Event.ShowNotificationPermissionScreen -> {
                requestNotificationPermission()
            }
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        viewModel.action(NotificationPermissionStates.Action.OnPermissionResultReceived)
    }

    private fun onSettingsResult(
        result: androidx.activity.result.ActivityResult,
    ) {
        viewModel.action(NotificationPermissionStates.Action.OnPermissionResultReceived)
    }

    private fun requestNotificationPermission() {
        // TIRAMISU is API 33, the first release with the POST_NOTIFICATIONS runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            settingsLauncher.launch(AppScreens.notificationSettingsIntent(requireContext()))
        }
    }

    @Composable
    override fun ScreenContent() {
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // Launching in the effect's own scope ends collection when the screen leaves
            // composition.
            launch(AndroidUiDispatcher.Main) {
                // Collection stops when the fragment drops below STARTED and resumes when it
                // returns, so events are not handled while the fragment is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect {
                        when (it) {
                            is NotificationPermissionStates.Event -> {
                                it.handleEvent()
                            }
                        }
                    }
                }
            }
        }

        // Taps only send actions; any permission request comes back later as an event.
        NotificationPermissionScreen(
            onOk = { onGrantClick() },
            onCancel = { onDismissClick() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the superclass's onCreate so base setup is already done.
        overrideBackPress()
    }
}
