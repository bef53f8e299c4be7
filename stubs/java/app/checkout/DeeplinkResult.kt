// Stand-in for the unserved card-checkout SDK's async deep-link result: the browser came back to the app after an
// async payment step (a 3-D Secure challenge); AsyncPaymentMethodDeeplinkActivity registers it in AsyncResultRegistry.
package app.checkout

import io.primer.android.internal.q30

/** Also the event that ends the generic checkout's redirect (StartRedirectRegistrar). */
object DeeplinkResult : q30
