package depositresult

/**
 * The outcome a deposit result screen shows.
 */
enum class DepositResultStatus {
    Pending,
    Accepted,
}
