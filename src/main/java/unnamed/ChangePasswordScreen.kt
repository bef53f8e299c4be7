package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources2.ResourceIds
import app.screens.SuccessScreen
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePassword
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel

/**
 * The password change form with its own view model, for the fragments that host it without one, as
 * changepassword.ui.ChangePasswordFragment draws it.
 */
@Composable
fun ChangePasswordScreen(modifier: Modifier = Modifier) {
    val viewModel: ChangePasswordViewModel = viewModel()
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    ui.changepassword.ChangePasswordScreen(
        state = state,
        onBackClick = { ComponentActions.action(viewModel) { ChangePassword.Action.OnBackPressed } },
        onContinueClick = { ComponentActions.action(viewModel) { ChangePassword.Action.ChangePassword } },
        modifier = modifier,
    )
}

/**
 * The password change's success with its own view model: the session is cleared when it shows, and
 * its button goes to the login, as changepassword.ui.ChangePasswordSuccessFragment does.
 */
@Composable
fun ChangePasswordSuccessScreen(modifier: Modifier = Modifier) {
    val viewModel: ChangePasswordViewModel = viewModel()
    LaunchedEffect(viewModel) { ComponentActions.action(viewModel) { ChangePassword.Action.ClearSession } }
    SuccessScreen(
        title = stringResource(ResourceIds.change_password_success_title),
        modifier = modifier,
        message = stringResource(ResourceIds.change_password_success_subtitle),
        buttonText = stringResource(ResourceIds.change_password_success_button),
        onButtonClick = { ComponentActions.action(viewModel) { ChangePassword.Action.GoToLogin } },
    )
}
