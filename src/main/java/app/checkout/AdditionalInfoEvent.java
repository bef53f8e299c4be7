/*
 * Event that wraps a PrimerCheckoutAdditionalInfo. The constructor passes the fixed values 3 and 0
 * to CodedBase, and the payload is readable both as a public field and through a getter.
 */
package app.checkout;

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfo;

public final class AdditionalInfoEvent extends CodedBase {

    public final PrimerCheckoutAdditionalInfo additionalInfo;

    public AdditionalInfoEvent(PrimerCheckoutAdditionalInfo additionalInfo) {
        super(3, 0);
        this.additionalInfo = additionalInfo;
    }

    public final PrimerCheckoutAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }
}
