// Stand-ins for the unserved card-checkout SDK's observers of the 3-D Secure web-view screen, written from the tree's
// Processor3dsWebViewActivity: the progress bar shows while the payment's status is awaited (LoadingObserver), and a
// status that is no longer pending ends the screen, OK when COMPLETE (StatusObserver).
package app.checkout

import android.app.Activity
import android.view.View
import io.primer.android.ui.base.webview.WebViewActivity

class StatusObserver(val activity: Activity) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        if (status == null || status == "PENDING") return
        activity.setResult(if (status == "COMPLETE") Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}

class LoadingObserver(val activity: WebViewActivity) : (Any?) -> Unit {
    override fun invoke(loading: Any?) {
        activity.progress.visibility = if (loading == true) View.VISIBLE else View.GONE
    }
}
