// The tree's Java callers of kotlinx.coroutines' Flow.catch write it FlowKt.catch_ ("catch" is a Java keyword, so Java
// code can't name the served function): this hands such a call on to it.
package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object FlowErrors {
    /** [flow] with its errors handed to [action] (a suspend FlowCollector.(Throwable) -> Unit). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun catch_(flow: Flow<*>, action: Function3<*, *, *, *>): Flow<*> =
        (flow as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
}
