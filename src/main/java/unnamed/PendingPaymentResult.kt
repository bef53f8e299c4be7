package unnamed

import com.pelmemex.feature.deposit.common.presentation.model.RedirectData

/**
 * Holds the payment still waiting for its redirect: the provider page that was opened and whether
 * the payment flow has come back.
 */
class PendingPaymentResult {
    var redirectData: RedirectData? = null

    var isRedirectCompleted: Boolean = false
}
