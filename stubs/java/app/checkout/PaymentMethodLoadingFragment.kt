// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.primer.android.databinding.FragmentPaymentMethodLoadingBinding

/**
 * The screen shown while a payment method loads: the loading layout that its binding inflates. Also named Session
 * (VaultPaymentStep, and PaymentRedirectFragment, the async payment's status screen, which extends it).
 */
open class PaymentMethodLoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaymentMethodLoadingBinding.inflate(inflater, container, false).root

    companion object : PaymentMethodLoadingFragmentCompanion()
}

/** The fragment's companion, named so by LoadingFragmentFactory and (as LoadingFragmentCreator) by PaymentLoadingFragmentFactory. */
open class PaymentMethodLoadingFragmentCompanion {
    fun newInstance(): PaymentMethodLoadingFragment = PaymentMethodLoadingFragment()
}

typealias LoadingFragmentCreator = PaymentMethodLoadingFragmentCompanion
