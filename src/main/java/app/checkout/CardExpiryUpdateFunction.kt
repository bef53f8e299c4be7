/*
 * Exposes wf_2.onUpdateCardExpiry as a one-argument function from String to Int?, bound to a given
 * instance.
 */
package app.checkout

import io.primer.android.internal.wf_2
import kotlin.jvm.internal.FunctionReference

internal class CardExpiryUpdateFunction(
    viewModel: wf_2
) : FunctionReference(1, viewModel, wf_2::class.java, "onUpdateCardExpiry", "onUpdateCardExpiry(Ljava/lang/String;)Ljava/lang/Integer;", 0), Function1<String, Any?> {
    /**
     * The stored receiver is cast back to wf_2 on each call, and the descriptor string above must
     * match this signature.
     */
    override fun invoke(p1: String): Int? {
        return (receiver as wf_2).onUpdateCardExpiry(p1)
    }
}
