/*
 * Keeps the two typed passwords in the composable itself while the view model exposes loading,
 * failure and the reset result as LiveData, each turned into a flow here. On first composition the
 * token is validated, and the screen then listens for failures and results, acting on each event
 * only when its content is not null. The button sends the token and the first password to reset
 * only when both fields match and are not blank.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.Screens
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.textfield.FxPasswordTextField
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.auth.password.reset.PasswordResetViewModel
import com.pelmemex.direct.ui.auth.password.reset.ResetPasswordState
import kotlinx.coroutines.launch

/**
 * Sets a new password for the reset token from the e-mail link. PasswordResetViewModel is the
 * Hilt view model of the hosting fragment; its results are handled like the feature flow does:
 * a token found invalid opens the reset e-mail screen, success opens login.
 */
@Composable
fun PasswordResetScreen(
    passwordResetToken: String,
    modifier: Modifier = Modifier,
) {
    val viewModel: PasswordResetViewModel = viewModel()
    // The screen must sit in a view owned by a BaseFragment, because findFragment throws when no
    // fragment owns the view.
    val fragment = LocalView.current.findFragment<BaseFragment>()
    // remember(viewModel) keeps one converted flow, so recomposition does not subscribe again; it
    // reads false until the LiveData gives a value.
    val loading by remember(viewModel) { viewModel.loading.asFlow() }.collectAsState(false)
    // rememberSaveable keeps both typed passwords across configuration changes such as rotation.
    var password by rememberSaveable { mutableStateOf("") }
    var repeatPassword by rememberSaveable { mutableStateOf("") }

    // Runs once per view model; the validation result needs no early collector, because LiveData
    // hands its latest value to an observer that starts later.
    LaunchedEffect(viewModel) {
        viewModel.validateToken(passwordResetToken)
        // Failures are collected in a child coroutine because collect never returns; collected
        // inline, the result loop below would never start.
        launch {
            viewModel.failure.asFlow().collect { event ->
                event.contentIfNotHandled?.let { fragment.handleFailure(it) }
            }
        }
        viewModel.getNewPasswordResult().asFlow().collect { event ->
            when (event.contentIfNotHandled) {
                ResetPasswordState.Success -> fragment.router.replaceScreen(Screens.Login())
                ResetPasswordState.InvalidToken -> fragment.router.replaceScreen(Screens.PasswordResetMail())
                // The failure itself is shown through the failure event above.
                ResetPasswordState.Failure, null -> Unit
            }
        }
    }

    Column(modifier = modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(ResourceIds.reset_password),
            modifier = Modifier.padding(top = 16.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleL20,
        )
        // Both fields are locked while a request runs, so the sent password cannot be edited
        // mid-request.
        FxPasswordTextField(
            text = password,
            testTag = "new_password_textfield",
            modifier = Modifier.padding(top = 16.dp),
            placeholder = { Text(text = stringResource(ResourceIds.new_password)) },
            onValueChange = { password = it },
            enabled = !loading,
        )
        FxPasswordTextField(
            text = repeatPassword,
            testTag = "new_password_repeat_textfield",
            modifier = Modifier.padding(top = 8.dp),
            placeholder = { Text(text = stringResource(ResourceIds.repeat_new_password)) },
            onValueChange = { repeatPassword = it },
            enabled = !loading,
            errorMessage = if (password != repeatPassword) {
                stringResource(ResourceIds.passwords_do_not_match)
            } else {
                null
            },
        )
        // With the column filling the screen, this weight pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // For example "abc" and "abc" enable it, while "   " in both fields does not, since blank
        // passwords are refused.
        FxPrimaryButton(
            text = stringResource(ResourceIds.reset_password),
            testTag = "button_continue",
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = password.isNotBlank() && password == repeatPassword && !loading,
            loading = loading,
            onClick = { viewModel.reset(passwordResetToken, password) },
        )
    }
}
