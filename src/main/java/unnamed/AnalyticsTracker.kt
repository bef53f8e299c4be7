package unnamed

/**
 * Sends a screen's analytics events; view models get it from the DI graph.
 */
interface AnalyticsTracker {
    fun track(value: Any)

    /** The text of a string [key], as the Stripe secret deposit reads its texts through the tracker it is handed. */
    fun getString(key: String): String = StringResolver.resolve(key)

    /** The tracker itself, as Discover's copy-trading segment reaches it. */
    val client: AnalyticsTracker get() = this

    // settings: the names the appearance menu and the sounds screen send under; each is sent as an event.
    fun importantEvent(value: Any) = track(value)

    fun post(value: Any) = track(value)

    fun setProperty(value: Any) = track(value)

    // withdrawal funds: the preview that the later events describe, the Continue that sends it, and its reset; a tracker
    // that keeps no preview sends each as an event.
    fun setPreview(value: Any) = setProperty(value)

    fun trackContinue(value: Any) = track(value)

    fun reset() = setProperty("withdrawal_preview_reset")

    /** An event of the newer withdrawal outcome screens (viewed, done). */
    fun following(value: Any) = track(value)

    /** An event of the newer withdrawal providers screen. */
    fun trackEvent(value: Any) = track(value)

    /** The tracker itself, as the followed strategies screen reaches it. */
    val tracker: AnalyticsTracker get() = this

    // trading: the instrument app bar's price alert hint closed, an instrument added to or taken from the favourites.
    fun trackPriceAlertHintDismissed() = track("price_alert_hint_dismissed")

    fun trackAddedToWatchlist(instrumentId: String) = track("added_to_watchlist:$instrumentId")

    fun trackRemovedFromWatchlist(instrumentId: String) = track("removed_from_watchlist:$instrumentId")
}
