/*
 * Lists the screens an analytics event can be reported from, sorted by name, so inserting one
 * shifts the ordinals of those after it.
 */
package unnamed

/**
 * The screen an analytics event is reported from.
 */
enum class AnalyticsScreen {
    ClosedAccount,
    ContactDetails,
    DemoMode,
    Deposit,
    DepositRedirect,
    DiscoverFundAnalysisList,
    DiscoverMarketNewsList,
    EconomicEventsNotifications,
    InstrumentDetails,
    NewsList,
    SettingsSupport,
    Trading,
    TradingAccountDetails,
    TradingAccountList,
    TradingSignalsList,
    WithdrawDecline,
    WithdrawalMfaConfirmation,
}
