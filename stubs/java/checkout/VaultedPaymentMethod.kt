// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel, which prices it through CurrencyFormatter2.getPositionFor): a stored payment method, by
// its token, with its type and, for a card, what its first digits tell.
package checkout

import app.checkout.CardMeta
import app.checkout.PaymentMethodItem

class VaultedPaymentMethod(val token: String, val paymentMethodType: String?, val cardInfo: CardMeta?) :
    PaymentMethodItem(paymentMethodType.orEmpty(), cardInfo)
