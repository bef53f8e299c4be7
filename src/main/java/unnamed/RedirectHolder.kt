package unnamed

/**
 * Gives the payment redirect screen the store that keeps its redirect between starts.
 */
class RedirectHolder(val redirectStore: PendingPaymentResult)
