/*
 * Shows ChangePhoneScreen inside a fragment. ScreenContent resolves a ChangePhoneViewModel from
 * the current view model owner and resolver scope. It then hands the view model's current state
 * and its action method to ChangePhoneScreen, which renders that state and sends user events back
 * to the same view model.
 */
package com.pelmemex.direct.ui.auth.b2c.change_phone

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.b2c.change_phone.presentation.viewmodel.ChangePhoneViewModel
import unnamed.ChangePhoneScreen
import unnamed.EmptyViewModelExtras
import unnamed.HasDefaultViewModelExtras
import unnamed.LocalResolverScope
import unnamed.ViewModelExtras
import unnamed.collectState
import unnamed.currentViewModelOwner
import unnamed.resolveViewModel

class ChangePhoneFragment : ComposableBaseFragment() {
    @Composable
    override fun ScreenContent() {
        // Resolve the view model from the current owner, using its default creation extras when it has any.
        val owner = currentViewModelOwner()
        val extras: ViewModelExtras =
            if (owner is HasDefaultViewModelExtras) owner.defaultViewModelCreationExtras else EmptyViewModelExtras
        val scope = LocalResolverScope.current
        val component: ChangePhoneViewModel =
            resolveViewModel(ChangePhoneViewModel::class, owner, null, scope, extras)
        // Only the current value of the collected state is passed down, not the stream itself.
        val state = component.viewState.collectState().value
        ChangePhoneScreen(state, component::action)
    }
}
