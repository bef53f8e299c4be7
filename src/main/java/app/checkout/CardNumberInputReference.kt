/*
 * Adapts the receiver's b into a String-to-nullable-Int function, passing each argument unchanged.
 */
package app.checkout

import io.primer.android.internal.wf_2

internal class CardNumberInputReference(
    private val receiver: wf_2
) : Function1<String, Int?> {
    override fun invoke(p1: String): Int? {
        return receiver.b(p1)
    }
}
