package unnamed

/**
 * The screen an analytics event is reported from.
 */
enum class AnalyticsScreen2 {
    ChangePhone,
    DepositRedirect,
    DepositResult,
    WarnPartnership,
    WithdrawDecline,
}
