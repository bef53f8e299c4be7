// Stand-in for the unserved card-checkout SDK, written from the tree's DataSourceFlow: what a failed submit's flow does
// with its error (it ends without a value; the error is logged).
package app.checkout

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SubmitErrorBlock(val flow: DataSourceFlow, continuation: Continuation<*>?) : Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Unit>): Any? {
        Log.w("DataSourceFlow", "submit failed", error)
        return Unit
    }
}
