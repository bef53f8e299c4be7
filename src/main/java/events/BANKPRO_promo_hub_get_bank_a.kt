package events

import analytics.events.FxEvent

/**
 * Sent when the financial hub promo's get-bank button is tapped; the event name is the class name.
 */
class BANKPRO_promo_hub_get_bank_a : FxEvent("BANKPRO_promo_hub_get_bank_a")
