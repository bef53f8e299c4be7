/*
 * Hosts the MFA confirmation step of a withdrawal as a Compose screen backed by a view model
 * scoped to this fragment. The screen draws the view model's state, sends user actions back
 * through viewModel::action, and reports success to the parent fragment manager as a fragment
 * result under the SUCCESS key.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.withdrawal.presentation.viewmodel.WithdrawalMfaConfirmationViewModel
import unnamed.CollectEffect
import unnamed.SUCCESS
import unnamed.MfaAction as WithdrawalMfaConfirmationAction
import unnamed.WithdrawalMfaConfirmationContent
import unnamed.WithdrawalMfaConfirmationViewEffect

class WithdrawalMfaConfirmationFragment :
    ComposableBaseFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes while the fragment exists.
     */
    private val viewModel by viewModels<WithdrawalMfaConfirmationViewModel>()

    @Composable
    override fun ScreenContent() {
        val viewState by viewModel.viewStates.collectAsState()
        // The Success effect carries no data: the SUCCESS listener on the parent fragment manager
        // receives an empty bundle and must treat the key alone as the signal.
        viewModel.viewEffects.CollectEffect { viewEffect ->
            when (viewEffect) {
                WithdrawalMfaConfirmationViewEffect.Success ->
                    parentFragmentManager.setFragmentResult(SUCCESS, bundleOf())
            }
        }
        WithdrawalMfaConfirmationContent(
            action = viewModel::action,
            state = viewState,
            modifier = Modifier,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-initialise only when the screen is restored from a saved state
        if (savedInstanceState != null) viewModel.action(WithdrawalMfaConfirmationAction.Init)
    }
}
