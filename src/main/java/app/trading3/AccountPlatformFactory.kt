package app.trading3

import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Reads a stored TradingAccount as a trading platform account.
 */
object AccountPlatformFactory {

    fun accountPlatform(tradingAccount: TradingAccount): AccountType =
        AccountType.from(tradingAccount.accountType)

    /**
     * The account id is the login number; null when the login is missing or not a number.
     */
    fun getEdgeAccId(tradingAccount: TradingAccount): AccountId? =
        tradingAccount.login?.toLongOrNull()?.let { AccountId(it) }
}
