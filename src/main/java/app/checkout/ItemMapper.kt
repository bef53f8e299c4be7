package app.checkout

class ItemMapper {
    /**
     * Gives one UI item per summary, in the same order.
     */
    operator fun invoke(items: List<PaymentMethodSummary>): List<PaymentItemUI> =
        items.map { PaymentMethodMapper.mapSummary(it) }
}
