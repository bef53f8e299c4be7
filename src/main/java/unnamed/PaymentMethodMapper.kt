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

    /** A currency that the Chippay provider takes, as its form's method. */
    fun map(settings: com.pelmemex.feature.payment_providers.presentation.model.CurrencySettingsUi) =
        ChippayMethod(settings.currency, settings.min, settings.max)

    /** A currency that the Payrock provider takes, as its form's method (the Chippay form's). */
    fun toPaymentMethod(item: PaymentMethodItemGroup) = ChippayMethod(item.code, item.min, item.max)

    /** The newer language settings' screen (SettingsLanguageFragment). */
    @androidx.compose.runtime.Composable
    fun LanguageScreen(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) = LanguageChoice(modifier)
}
