/*
 * Creates a payment redirect fragment that carries a status URL and a payment method type in its
 * arguments bundle.
 */
package app.checkout;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public final class PaymentMethodDialogFactory {
    public PaymentMethodDialogFactory() {
    }

    public PaymentMethodDialogFactory(int marker) {
        this();
    }

    public static PaymentRedirectFragment createDialog(String statusUrl, String paymentMethodType) {
        PaymentRedirectFragment viewModel2 = new PaymentRedirectFragment();
        // The values are stored under the keys STATUS_URL and PAYMENT_METHOD_TYPE.
        viewModel2.setArguments(BundleKt.bundleOf(TuplesKt.to("STATUS_URL", statusUrl), TuplesKt.to("PAYMENT_METHOD_TYPE", paymentMethodType)));
        return viewModel2;
    }
}
