package unnamed

/** The analytics event of a screen seen (or, for the phone change, finished). */
data class ScreenViewEvent(val screen: AnalyticsScreen2)
