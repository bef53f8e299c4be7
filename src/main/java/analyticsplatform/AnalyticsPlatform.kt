package analyticsplatform

/**
 * Key under which an analytics platform adapter is registered with the analytics tracker.
 */
enum class AnalyticsPlatform {
    FIREBASE,
    APPSFLYER,
    AMPLITUDE,
}
