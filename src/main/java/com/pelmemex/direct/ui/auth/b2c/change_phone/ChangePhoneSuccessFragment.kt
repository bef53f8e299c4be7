/*
 * Shows ChangePhoneSuccessScreen inside a fragment, following the same pattern as the change-phone
 * fragment. ScreenContent resolves a ChangePhoneSuccessViewModel from the current owner and
 * resolver scope, using the owner's default extras when it has any. It reads the current value of
 * the view state and passes that value, with the model's action method, to the screen.
 */
package com.pelmemex.direct.ui.auth.b2c.change_phone

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.b2c.change_phone.presentation.viewmodel.ChangePhoneSuccessViewModel
import unnamed.ChangePhoneSuccessScreen
import unnamed.EmptyViewModelExtras
import unnamed.HasDefaultViewModelExtras
import unnamed.LocalResolverScope
import unnamed.ViewModelExtras
import unnamed.collectState
import unnamed.currentViewModelOwner
import unnamed.resolveViewModel

class ChangePhoneSuccessFragment : ComposableBaseFragment() {
    @Composable
    override fun ScreenContent() {
        // Resolve the view model from the current owner, using its default creation extras when it has any.
        val owner = currentViewModelOwner()
        val extras: ViewModelExtras =
            if (owner is HasDefaultViewModelExtras) owner.defaultViewModelCreationExtras else EmptyViewModelExtras
        val scope = LocalResolverScope.current
        val component: ChangePhoneSuccessViewModel =
            resolveViewModel(ChangePhoneSuccessViewModel::class, owner, null, scope, extras)
        val state = component.viewState.collectState().value
        // The bound reference component::action makes the screen's callbacks go to this exact view
        // model instance.
        ChangePhoneSuccessScreen(state, component::action)
    }
}
