// Stand-in for the unserved card-checkout SDK, written from the tree's AsyncPaymentMethodWebViewActivity: the web-view
// screen's listener in AsyncResultRegistry; the async deep link's result (the payment page sent the app back) ends it.
package app.checkout

import android.app.Activity

class WebViewCallbackHandler(val activity: Activity) : (Any) -> Unit {
    override fun invoke(result: Any) {
        if (result === DeeplinkResult) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
