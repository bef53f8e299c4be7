/*
 * Converts each outlet summary to an outlet model, keeping list order and size.
 */
package app.checkout

class ItemMapper {
    operator fun invoke(items: List<OutletSummary>): List<model.OutletModel> =
        items.map { PaymentMethodMapper.mapSummary(it) }
}
