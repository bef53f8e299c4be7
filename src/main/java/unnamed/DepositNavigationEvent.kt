package unnamed

import analytics.events.FxEvent

/**
 * Sent when a screen leads the user on; [source] names that screen. The event name is the class
 * name.
 */
class DepositNavigationEvent(val source: Any) : FxEvent("DepositNavigationEvent")
