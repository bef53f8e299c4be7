// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (DotpayBankSelectionFragment, whose shared view set it makes): the Dotpay layout's views, bound from the screen's
// view, as the bank screens' BaseBankSelectionBinding (the tree's mapping).
package app.checkout

import androidx.fragment.app.Fragment
import io.primer.android.databinding.FragmentDotpayBankSelectionBinding
import io.primer.android.ui.fragments.bank.binding.BaseBankSelectionBinding
import io.primer.android.ui.fragments.bank.binding.toBaseBankSelectionBinding

internal class BaseBindingFactory(private val fragment: Fragment) : () -> BaseBankSelectionBinding {
    override fun invoke(): BaseBankSelectionBinding =
        FragmentDotpayBankSelectionBinding.bind(fragment.requireView()).toBaseBankSelectionBinding()
}
