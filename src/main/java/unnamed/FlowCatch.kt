package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The checkout's Java flows call kotlinx's `Flow.catch` as `catch_`: Java can't name a method `catch`, so they call it here.
 */
object FlowCatch {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun catch_(flow: Flow<*>, action: Function3<*, *, *, *>): Flow<Any?> =
        (flow as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
}
