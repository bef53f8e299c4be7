/*
 * Exposes a given coroutine context as a scope, and close() cancels that context's Job, if it has
 * one, along with every child coroutine.
 */
package app.viewmodel2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * [CoroutineScope] для ViewModel, отменяемый при закрытии.
 */
class ViewModelScope(private val context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun close() {
        coroutineContext.cancel()
    }
}
