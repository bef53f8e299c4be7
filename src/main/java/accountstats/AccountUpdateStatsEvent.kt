/*
 * Carries an account's status text and leverage, keyed by its account id.
 */
package accountstats

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

data class AccountUpdateStatsEvent(
  val accId: AccountId,
  val status: String,
  val leverage: Int,
)
