/*
 * Shows the screen after a successful transfer, whose action button takes the user home. If the
 * main activity reports that the Home tab is already selected, the router replaces the navigation
 * stack with the accounts screen. Otherwise the activity's home-click handler switches tabs. The
 * binding is built lazily from the fragment's view, so it can only be read once that view exists,
 * as it does in initViews.
 */
package com.pelmemex.direct.ui.main.wallet.transfers.success

import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenTransferSuccessBinding
import com.pelmemex.direct.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.main.tabs.MainTab
import app.di2.AppScreens

@AndroidEntryPoint
class TransferSuccessFragment : TransferSuccessFragmentBase(ResourceIds2.screen_transfer_success) {

    /**
     * Binds to requireView(), so reading binding before the view is created or after it is
     * destroyed throws.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> ScreenTransferSuccessBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Nothing to bind for this screen; all setup happens in initViews.
     */
    override fun bind() = Unit

    override fun initViews(view: View) {
        binding.actionButton.setOnClickListener {
            navigateHome()
        }
    }

    private fun navigateHome() {
        // If the activity is not a MainActivity or its state has no value, selectedTab is null, so
        // the else branch runs and its safe call then does nothing.
        val selectedTab = (activity as? MainActivity)?.viewModel
            ?.viewState
            ?.value?.selectedBottomNavBar
        // Already on the Home tab: reset the stack to the accounts screen, otherwise switch to Home
        if (selectedTab == MainTab.Home) {
            router.newRootScreen(AppScreens.Accounts())
        } else {
            (activity as? MainActivity)?.onHomeClick()
        }
    }
}
