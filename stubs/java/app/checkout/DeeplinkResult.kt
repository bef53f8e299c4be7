// Stand-in for the unserved card-checkout SDK's async deep-link result: the browser came back to the app after an
// async payment step (a 3-D Secure challenge); AsyncPaymentMethodDeeplinkActivity registers it in AsyncResultRegistry.
package app.checkout

object DeeplinkResult
