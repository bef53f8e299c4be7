// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Bm

import android.content.Context
import io.primer.android.components.PrimerHeadlessUniversalCheckoutListener

class a_2 {
    /** No checkout service is reachable here: the listener gets a failure at once. */
    fun start(context: Context, clientToken: String, settings: Sm.h_2, listener: PrimerHeadlessUniversalCheckoutListener) {
        listener.onFailed(Xm.a_2("Primer checkout is not available", null))
    }

    fun cleanup() {}

    companion object {
        val current = a_2()
    }
}
