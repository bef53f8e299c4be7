/*
 * Hosts the LorviDex payment screen as a Hilt entry-point fragment whose Compose content is
 * LorviDexPaymentPresentation, driven by this fragment's LorviDexPaymentViewModel. newInstance
 * packs the provider label, key and icons, the transaction and reference ids, the amount, the
 * currency and the step into the fragment arguments under fixed string keys. Any reader of these
 * arguments must use exactly the same keys.
 */
package lorvidex

import androidx.compose.runtime.Composable

import androidx.core.os.bundleOf

import androidx.fragment.app.viewModels

import app.util3.toBigDecimalOrZero

import com.pelmemex.direct.ui.main.wallet.lorvidex.HiltLorviDexPaymentFragment
import com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentPresentation
import com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LorviDexPaymentFragment : HiltLorviDexPaymentFragment() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel: LorviDexPaymentViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        LorviDexPaymentPresentation(viewModel)
    }

    companion object {
        fun newInstance(
            paymentProviderLabel: String,
            paymentProviderKey: String,
            paymentProviderIcons: List<String>,
            transactionId: String,
            referenceId: String,
            amount: String,
            currency: String,
            step: Int
        ) = LorviDexPaymentFragment().apply {
            arguments = bundleOf(
                "payment_provider_label" to paymentProviderLabel,
                "payment_provider_key" to paymentProviderKey,
                "payment_provider_icons" to paymentProviderIcons,
                "transaction_id" to transactionId,
                "reference_id" to referenceId,
                "amount" to amount.toBigDecimalOrZero(),
                "currency" to currency,
                "step" to step
            )
        }
    }
}
