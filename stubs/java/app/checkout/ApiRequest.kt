// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentResumeApi and KlarnaCustomerTokensApi, which read a call's addresses and parameters from it).
package app.checkout

/** One call of the checkout's API: the session's addresses ([config]) and what the call sends ([params]). */
class ApiRequest(val config: Config, val params: Any?) {
    /** The addresses of the session's payments API and of its checkout API (on this machine one server answers both). */
    class Config(val paymentsUrl: String, val apiUrl: String = paymentsUrl)
}
