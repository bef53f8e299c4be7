// Part of the card-checkout SDK that the tree does not hold (not served): PrimerConfig names the payment intent under
// this name; it is the tree's AppResources.StateMachine (CHECKOUT or VAULT), which PrimerIntent holds.
package Am

typealias h_2 = app.checkout.AppResources.StateMachine
