/*
 * Wraps a source flow in a new flow driven by CatchingCollector with the given function, then
 * shifts that flow's upstream onto the main dispatcher with flowOn.
 */
package app.checkout;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class FlowUtils {
    public static Flow flowOnMain(Flow flow, Function1 function1) {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        return FlowKt.flowOn(FlowKt.flow(new CatchingCollector(flow, function1)), main);
    }
}
