// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel.handleEvent, start and selectCard): the checkout's events that the drop-in's methods screen
// handles (a vaulted token chosen, a card's first digits to look up, a form value typed, a payment to start) and the
// payload of its click events. Each event has its own code (the tree's events use the others).
package checkout

import app.checkout.BinData
import app.checkout.CardMeta
import app.checkout.CodedBase
import input.PaymentMethodType

/** A stored payment method as the checkout hands it on: its token, its type and what a card's first digits tell. */
class PaymentMethodTokenData(val token: String, val paymentMethodType: String?, val binData: BinData?)

class SelectTokenEvent(val paymentMethodData: PaymentMethodTokenData) : CodedBase(40, 0)

class LookupBinEvent(val paymentMethodType: String, val bin: String) : CodedBase(41, 0)

class CollectFormValueEvent(val field: PaymentMethodType, val value: String) : CodedBase(42, 0)

class StartPaymentEvent(val paymentMethodType: String) : CodedBase(43, 0)

/** What an analytics click carries: the type of the payment method clicked. */
data class AnalyticsPayload(val paymentMethodType: String)

/** Turns a chosen token into the vaulted method that the methods screen lists. */
object VaultedPaymentMapper {
    fun map(data: PaymentMethodTokenData): VaultedPaymentMethod =
        VaultedPaymentMethod(data.token, data.paymentMethodType, data.binData?.let { CardMeta(it) })
}
