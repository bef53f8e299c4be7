/*
 * Passes an error's message to onMessage and, only when the error is not null, calls
 * state.a(ViewStatus.ERROR).
 */
package app.checkout

import io.primer.android.internal.s81
import kotlin.jvm.internal.Lambda

internal class ErrorMessageHandler(
    private val onMessage: (String?) -> Unit,
    private val state: s81
) : Lambda<Unit>(1), (Error?) -> Unit {

    override fun invoke(error: Error?) {
        // A null error still calls onMessage, with null, but leaves the state untouched.
        onMessage.invoke(error?.message)

        if (error != null) {
            state.a(ViewStatus.ERROR)
        }
    }
}
