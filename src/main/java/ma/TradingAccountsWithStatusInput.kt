package ma

import app.trading.schema.AccountType

/**
 * Input of tradingAccountsWithStatus: which kind of trading accounts (demo or real) to list.
 */
data class TradingAccountsWithStatusInput(
    val type: AccountType,
)
