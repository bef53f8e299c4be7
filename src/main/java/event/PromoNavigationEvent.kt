package event

import analytics.events.FxEvent

/**
 * Sent when the bank promo pop-up leads on to the promo; the event name is the class name.
 */
class PromoNavigationEvent : FxEvent("PromoNavigationEvent")
