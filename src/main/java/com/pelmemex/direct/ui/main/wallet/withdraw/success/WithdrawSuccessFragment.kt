/*
 * Shows the withdrawal success screen, taking its layout from the layoutRes default and reading
 * its views through a lazy view binding.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.success

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenWithdrawSuccessBinding
import app.di2.AppScreens

@AndroidEntryPoint
class WithdrawSuccessFragment(
    override val layoutRes: Int = ResourceIds2.screenWithdrawSuccess,
) : WithdrawSuccessFragmentBase() {

    private val binding by viewBinding(ScreenWithdrawSuccessBinding::bind)

    override fun bind() {
        // No binding required
    }

    override fun initViews(view: View) {
        binding.button.setOnClickListener {
            // Tapping the button hands the router the Accounts screen as a new root, which is this
            // screen's only exit action.
            router.newRootScreen(AppScreens.Accounts())
        }
    }
}
