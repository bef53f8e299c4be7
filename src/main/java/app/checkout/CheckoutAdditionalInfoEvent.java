/*
 * Event that carries additional checkout information, passing the fixed arguments 30 and 0 to its
 * superclass and exposing the information through a getter.
 */
package app.checkout;

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfo;

public final class CheckoutAdditionalInfoEvent extends CodedBase {

    public final PrimerCheckoutAdditionalInfo additionalInfo;

    public CheckoutAdditionalInfoEvent(final PrimerCheckoutAdditionalInfo additionalInfo) {
        super(30, 0);
        this.additionalInfo = additionalInfo;
    }

    public final PrimerCheckoutAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
