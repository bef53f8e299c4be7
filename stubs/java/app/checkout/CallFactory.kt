// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's request flows: CallFactory.newCall(client, request, "okHttpClient.newCall(request)")).
package app.checkout

import okhttp3.Call
import okhttp3.Request

/** Makes a request flow's OkHttp call with the checkout's client. */
object CallFactory {
    /** [expression] is the text of the call, named by the check that it gave a call. */
    @JvmStatic
    fun newCall(client: Provider2, request: Request, expression: String): Call =
        checkNotNull(client.okHttpClient.newCall(request)) { expression }
}
