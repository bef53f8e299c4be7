/*
 * The PayPalReturnEvent is never read. Only the config and its paymentMethodConfigId reach
 * owner.transform, together with PayPalReturn.
 */
package app.checkout

internal class ResultTransformer(private val owner: ModuleRegistry) :
    Function2<RedirectConfig, PayPalReturnEvent, Any?> {
    override fun invoke(config: RedirectConfig, event: PayPalReturnEvent):
        Any? = owner.transform(
        config,
        HandlingResult(config.paymentMethodConfigId),
        PayPalReturn
    )
}
