/*
 * Shows the change-password screen in a fragment. The view model's state is collected with
 * lifecycle awareness and passed to ChangePasswordScreen, and back and continue clicks go back to
 * the same view model as ChangePassword actions through ComponentActions.
 */
package changepassword.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.direct.ui.main.settings.password.ChangePasswordFragmentBase
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePassword
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.changepassword.ChangePasswordScreen

@AndroidEntryPoint
class ChangePasswordFragment : ChangePasswordFragmentBase() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is
     * separate from view models held by other fragments.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().toViewState()
        ChangePasswordScreen(
            state = viewState,
            onBackClick = { ComponentActions.action(viewModel) { ChangePassword.Action.OnBackPressed } },
            onContinueClick = { ComponentActions.action(viewModel) { ChangePassword.Action.ChangePassword } }
        )
    }

    /**
     * Reading value during composition subscribes ScreenContent to the state, so each new view
     * state triggers recomposition.
     */
    private fun State<ChangePassword.ViewState>.toViewState(): ChangePassword.ViewState = this.value
}
