/*
 * Creates a PaymentRedirectFragment whose arguments bundle holds the status URL under "STATUS_URL"
 * and the payment method type under "PAYMENT_METHOD_TYPE".
 */
package app.checkout;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public abstract class WebViewDialogFactory {

    public static PaymentRedirectFragment newInstance(String url, String str) {
        PaymentRedirectFragment paymentRedirectFragment = new PaymentRedirectFragment();
        paymentRedirectFragment.setArguments(
                BundleKt.bundleOf(
                        TuplesKt.to("STATUS_URL", url),
                        TuplesKt.to("PAYMENT_METHOD_TYPE", str)));
        return paymentRedirectFragment;
    }
}
