package app.checkout;

import androidx.core.os.BundleKt;

import core.PairUtils;

public final class PaymentMethodDialogFactory {
    public PaymentMethodDialogFactory() {
    }

    public PaymentMethodDialogFactory(int marker) {
        this();
    }

    public static ViewModel2 createDialog(String statusUrl, String paymentMethodType) {
        ViewModel2 viewModel2 = new ViewModel2();
        // Both values travel as arguments under the keys STATUS_URL and PAYMENT_METHOD_TYPE. Any
        // reader must use those exact keys.
        viewModel2.setArguments(BundleKt.bundleOf(PairUtils.to("STATUS_URL", statusUrl), PairUtils.to("PAYMENT_METHOD_TYPE", paymentMethodType)));
        return viewModel2;
    }
}
