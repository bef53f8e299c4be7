/*
 * Combines the stored flows into one by delegating collection to FlowCombiner.combineInternal,
 * with a FlowArrayFactory over the same array and a fresh CombineTransform.
 */
package app.checkout;

import combine.FlowCombiner;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;

    public CombinedFlow(Flow[] flowArr) {
        this.flows = flowArr;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] flowArr = this.flows;
        Object combineInternal = FlowCombiner.combineInternal(flowCollector, flowArr, new FlowArrayFactory(flowArr), new CombineTransform(null), continuation);
        // The suspension marker is passed through unchanged so the caller stays suspended.
        // Otherwise collect finishes with Unit once combining ends.
        return combineInternal == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? combineInternal : Unit.INSTANCE;
    }
}
