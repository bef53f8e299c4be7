package unnamed

/**
 * Holds the result of a payment still waiting for its redirect. No caller reads a member of it yet.
 */
class PendingPaymentResult
