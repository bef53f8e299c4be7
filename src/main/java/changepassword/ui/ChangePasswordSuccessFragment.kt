/*
 * Shows a success screen after a password change, with localized title, message and button text.
 * The button sends GoToLogin to a fragment-scoped ChangePasswordViewModel, and ClearSession is
 * sent to that view model once the fragment's view has been created.
 */
package changepassword.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import app.screens.SuccessScreen
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.direct.ui.main.settings.password.ChangePasswordSuccessFragmentBase
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePassword
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.resources2.ResourceIds

@AndroidEntryPoint
class ChangePasswordSuccessFragment : ChangePasswordSuccessFragmentBase() {
    /**
     * Obtained with viewModels(), so this is this fragment's own instance, not the one held by
     * ChangePasswordFragment.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val title = stringResource(ResourceIds.change_password_success_title)
        val subtitle = stringResource(ResourceIds.change_password_success_subtitle)
        val buttonLabel = stringResource(ResourceIds.change_password_success_button)
        SuccessScreen(
            title = title,
            message = subtitle,
            buttonText = buttonLabel,
            onButtonClick = { ComponentActions.action(viewModel) { ChangePassword.Action.GoToLogin } }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent here rather than in ScreenContent so it runs once per view creation instead of on
        // every recomposition; it runs again whenever the view is recreated.
        ComponentActions.action(viewModel) { ChangePassword.Action.ClearSession }
    }
}
