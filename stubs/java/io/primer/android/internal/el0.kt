// Stand-in for the unserved card-checkout SDK: the headless checkout's logger (PrimerKoinModule binds it under
// PRIMER_HEADLESS_CHECKOUT, RequiredFieldsResolver logs a missing configuration through it; DataSourceFlow is built
// with one and reads nothing of it).
package io.primer.android.internal

import android.util.Log

interface el0 {
    fun error(message: String, error: Throwable) {
        Log.e("PrimerHeadlessCheckout", message.trimIndent(), error)
    }
}
