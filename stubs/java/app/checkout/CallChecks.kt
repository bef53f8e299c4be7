// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import java.io.IOException
import okhttp3.Call

/** The OkHttp callbacks' check before a failure resumes their coroutine. */
object CallChecks {
    /** Whether the call failed because it was cancelled (its continuation is cancelled with it then). */
    @JvmStatic
    fun isCanceled(call: Call, callName: String, e: IOException, eName: String): Boolean = call.isCanceled()
}
