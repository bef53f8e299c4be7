package paymentevents

import analytics.events.FxEvent

/** Sent when the deposit's address request has loaded the profile; the event name is the class name. */
object PaymentAddressLoaded : FxEvent("PaymentAddressLoaded")

/** Sent when the deposit's address request has changed the profile's address; the event name is the class name. */
class PaymentAddressSubmitted : FxEvent("PaymentAddressSubmitted")
