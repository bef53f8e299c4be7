package accountstats

import app.trading3.AccountId

/**
 * Carries one account's status and leverage for a stats update.
 */
data class AccountUpdateStatsEvent(
  val accId: AccountId,
  val status: String,
  val leverage: Int,
)
