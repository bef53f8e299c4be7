package unnamed

/** The follow step's confirmation screen, under the name its opener uses. */
typealias FollowStrategySuccessFragment = com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowStrategySuccessFragment
