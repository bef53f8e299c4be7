package unnamed

/**
 * The screen another screen was opened from.
 */
enum class ScreenSource {
    Default,
    Discover,
    TradingAccountDetail,
}
