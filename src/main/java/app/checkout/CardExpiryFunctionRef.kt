/*
 * Wraps onUpdateCardExpiry of a bound wf_2 receiver as a function from String to nullable Int.
 */
package app.checkout

import io.primer.android.internal.wf_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CardExpiryFunctionRef(p0: wf_2) : FunctionReferenceImpl(
    1,
    p0,
    wf_2::class.java,
    "onUpdateCardExpiry",
    "onUpdateCardExpiry(Ljava/lang/String;)Ljava/lang/Integer;",
    0,
),
    Function1<String, Any?> {

    override operator fun invoke(p0: String): Int? {
        // Calls through the receiver stored at construction.
        return (receiver as wf_2).onUpdateCardExpiry(p0)
    }
}
