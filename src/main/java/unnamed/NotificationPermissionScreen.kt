/*
 * Hosts the notification-permission prompt with its own view model. Its buttons send TurnOnClick
 * or NotNowClick. When the view model emits ShowNotificationPermissionScreen, it requests the
 * permission or opens the notification settings, and the outcome goes back as one result action.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppScreens
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionStates
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel

/**
 * The notification-permission ask with its own view model, for the fragments that host it without one:
 * "turn on" asks for the permission (the app's notification settings before API 33) and either answer
 * goes back to the view model.
 */
@Composable
fun NotificationPermissionScreen(modifier: Modifier = Modifier) {
    val viewModel: NotificationPermissionViewModel = viewModel()
    val context = LocalContext.current
    // Both launchers share this callback and ignore the outcome: the view model only learns that
    // an answer came back.
    val onResult = { viewModel.action(NotificationPermissionStates.Action.OnPermissionResultReceived) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult() }
    val settings = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult() }
    // Keyed on the view model, so the collection starts once and lasts while the composable stays
    // on screen; every other event is ignored.
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            if (it == NotificationPermissionStates.Event.ShowNotificationPermissionScreen) {
                // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so older
                // devices open the app's notification settings instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    settings.launch(AppScreens.notificationSettingsIntent(context))
                }
            }
        }
    }
    // The package-qualified name calls the layout composable of the same name, not this function
    // again.
    notification.permission.NotificationPermissionScreen(
        onOk = { viewModel.action(NotificationPermissionStates.Action.TurnOnClick) },
        modifier = modifier,
        onCancel = { viewModel.action(NotificationPermissionStates.Action.NotNowClick) },
    )
}
