/*
 * Builds a PaymentRedirectFragment whose arguments bundle holds the status URL under STATUS_URL
 * and the payment method type under PAYMENT_METHOD_TYPE.
 */
package app.checkout;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public final class StatusFragmentFactory {

    public StatusFragmentFactory() {}

    /**
     * The int argument is ignored, and the call goes to the no-argument constructor.
     */
    public StatusFragmentFactory(int i) {
        this();
    }

    public static PaymentRedirectFragment createStatusFragment(String statusUrl, String paymentMethodType) {
        PaymentRedirectFragment fragment = new PaymentRedirectFragment();
        fragment.setArguments(
                BundleKt.bundleOf(
                        TuplesKt.to("STATUS_URL", statusUrl),
                        TuplesKt.to("PAYMENT_METHOD_TYPE", paymentMethodType)
                )
        );
        return fragment;
    }
}
