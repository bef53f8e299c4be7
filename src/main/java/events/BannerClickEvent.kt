package events

import analytics.events.FxEvent

/**
 * Sent when the withdrawal promotion banner is tapped; the event name is the class name.
 */
class BannerClickEvent : FxEvent("BannerClickEvent")
