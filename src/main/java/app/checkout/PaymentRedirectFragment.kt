package app.checkout

import android.os.Bundle
import android.view.View
import io.primer.android.internal.DataInputViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes the status URL and the payment method type from its arguments to its view model.
 */
internal class PaymentRedirectFragment : PaymentMethodLoadingFragment() {

    private val viewModel: DataInputViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        // Missing arguments become empty strings, so the view model is always called;
        // requireArguments throws without a bundle.
        val statusUrl = requireArguments().getString("STATUS_URL").orEmpty()
        val paymentMethodType = requireArguments().getString("PAYMENT_METHOD_TYPE").orEmpty()
        model.submitInput(statusUrl, paymentMethodType)
    }
}
