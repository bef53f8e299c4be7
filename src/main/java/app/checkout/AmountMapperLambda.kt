/*
 * Two-argument function that formats the given amount through the registry, always with the fixed
 * AmountFormat and AmountScale.
 */
package app.checkout

class AmountMapperLambda(private val helper: ModuleRegistry) : (Amount, Service7) -> Any {

    override fun invoke(am: Amount, se: Service7): Any = helper.formatAmount(
        amount = am,
        format = AmountFormat,
        scale = AmountScale,
    )
}
