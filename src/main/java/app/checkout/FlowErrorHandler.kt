package app.checkout

import io.primer.android.internal.m31
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler(val handler: m31) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * The collector and throwable are ignored; handler always gets DefaultDispatcher.INSTANCE.
     */
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        handler.a(DefaultDispatcher.INSTANCE)
    }
}
