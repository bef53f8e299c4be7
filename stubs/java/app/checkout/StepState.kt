// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A step state that a value holder keeps: the payment of the step, its method and card (PaymentResultMapper reads them). */
class StepState(val paymentId: String, val paymentMethodType: String?, val paymentMethodName: String?, val cardInfo: CardInfo?)
