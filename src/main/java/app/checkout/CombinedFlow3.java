/*
 * Flow that merges several upstream flows into one, handing the work to
 * CombineSupport.combineInternal each time it is collected.
 */
package app.checkout;

import flows.CombineSupport;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow3 implements Flow {
    public final Flow[] flows;

    public CombinedFlow3(Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A fresh array factory and error-check coroutine are built for every collect call, both
        // over the same flows array.
        Object result = CombineSupport.combineInternal(flowCollector, this.flows, new NullArrayFactory(this.flows), new ErrorCheckCoroutine(null), continuation);
        // A suspended marker must go back to the caller unchanged so the coroutine can resume
        // later; any other result means collection finished, and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
