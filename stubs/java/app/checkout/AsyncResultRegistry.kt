// Stand-in for the unserved card-checkout SDK's async-result registry, written from the tree's callers: a listener
// (a function) registered here hears each result registered after it, until its task is cancelled; any other entry
// (the async deep link's DeeplinkResult) is a result, handed to the listeners then.
package app.checkout

import java.util.concurrent.CopyOnWriteArrayList

object AsyncResultRegistry {
    private val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun register(entry: Any): CancellableTask {
        if (entry is Function1<*, *>) {
            val listener = entry as (Any) -> Unit
            listeners += listener
            return CancellableTask { listeners.remove(listener) }
        }
        listeners.forEach { it(entry) }
        return CancellableTask { }
    }

    /** [listener] hears each event registered after it (PaymentMethodsViewModel, until it is cleared). */
    fun registerCleanup(listener: io.primer.android.internal.CheckoutEventListener): CancellableTask =
        register({ entry: Any -> if (entry is CodedBase) listener.handleEvent(entry) })
}

/** A registration in [AsyncResultRegistry]: cancel ends it. */
fun interface CancellableTask {
    fun cancel(mayInterruptIfRunning: Boolean)

    companion object {
        /** Ends [task]; nothing when there is none. */
        fun cancel(task: CancellableTask?) = task?.cancel(true)
    }
}
