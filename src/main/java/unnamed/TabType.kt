package unnamed

/**
 * Tabs and tab-like destinations named in tab-opened analytics and in tab navigation.
 */
enum class TabType {
    Wallet,
    Banner,
    TradingCentralAnalytics,
    WithdrawalZeroBalance,
}
