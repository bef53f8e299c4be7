package unnamed

import com.pelmemex.direct.ui.main.wallet.process.PaymentRedirectActivity

/**
 * Member injection of PaymentRedirectActivity: it receives only the pending payment result.
 */
object PaymentMethodMapper {
    @JvmStatic
    fun injectPendingPaymentResult(instance: PaymentRedirectActivity, pendingPaymentResult: PendingPaymentResult) {
        instance.redirectStore = pendingPaymentResult
    }
}
