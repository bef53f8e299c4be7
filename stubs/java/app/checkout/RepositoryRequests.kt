// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's repositories KlarnaSessionRepository, ClientSessionActionsRepository, ExchangeRepository and
// PayPalOrderCreator, which read a call's API address and body from these and post the body through a request flow).
package app.checkout

import io.primer.android.internal.pg0
import org.json.JSONObject

/** The address of the session's checkout API that a repository's call goes to. */
class CheckoutApiAddress(val baseUrl: String)

/** KlarnaSessionRepository's call: the payment session request ([payload]) for [config]'s API. */
class SessionRequestParams(val config: CheckoutApiAddress, val payload: pg0)

/** ClientSessionActionsRepository's call: the client session's actions ([body]) for [settings]' API. */
class ActionsRequest(val settings: CheckoutApiAddress, val body: pg0)

/** ExchangeRepository's call: the payment instrument to exchange, for [configuration]'s API. */
class ExchangeInput(val configuration: CheckoutApiAddress, val paymentInstrumentId: String)

/** ExchangeRepository's request body: the exchange sends none (an empty JSON object). */
class ExchangeRequestOptions : JsonRequestBody(JSONObject())

/** PayPalOrderCreator's call: the order to create ([body]) for [configuration]'s API. */
class PayPalOrderRequest(val configuration: CheckoutApiAddress, val body: pg0)
