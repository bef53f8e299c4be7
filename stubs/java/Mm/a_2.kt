// Stand-in for the unserved Primer checkout SDK: the raw-data manager of the card that the headless checkout (Bm.a_2)
// offers; what it checks and sends is in CardRawDataManager.
package Mm

import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerInterface

object a_2 {
    fun newInstance(paymentMethodType: String): PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
        check(paymentMethodType == Bm.a_2.CARD) { "No raw data manager for $paymentMethodType" }
        return CardRawDataManager(Bm.a_2.current)
    }
}
