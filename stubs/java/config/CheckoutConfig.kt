// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentMethodManager reads its intent and settings; PaymentDataSourceFactory and KoinComponentProvider
// read no member of it): the checkout's configuration, which is the session's (app.checkout.CheckoutSession.Config).
package config

import app.checkout.AppResources
import app.checkout.CheckoutSession

class CheckoutConfig(paymentMethodIntent: AppResources.StateMachine, settings: CheckoutSession.Settings) :
    CheckoutSession.Config(paymentMethodIntent, settings)
