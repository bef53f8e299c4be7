/*
 * Passes a cardholder name to the wrapped handler's c and returns its nullable Int unchanged.
 */
package app.checkout

import io.primer.android.internal.wf_2

internal class CardholderNameUpdater(private val cardholderNameHandler: wf_2) : Function1<String, Int?> {
    override fun invoke(name: String): Int? {
        return cardholderNameHandler.c(name)
    }
}
