package events

import analytics.events.FxEvent

/**
 * Sent when the haptic feedback switch of the appearance menu is turned; the event name is the class name.
 */
class HapticModeEvent : FxEvent("HapticModeEvent")
