package app.graphql.types

/**
 * Selects which kind of trading accounts tradingAccountsWithStatus returns.
 */
public data class TradingAccountsWithStatusInput(
  val type: AccountKind,
)
