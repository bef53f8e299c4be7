/*
 * Wraps each list it is given in a new PaymentDescriptorsHolder and does nothing else.
 */
package app.checkout

import kotlin.coroutines.Continuation

internal class ListMapper(continuation: Continuation<*>? = null) : suspend (List<Any?>) -> PaymentDescriptorsHolder {
    override suspend operator fun invoke(list: List<Any?>) = PaymentDescriptorsHolder(list)
}
