/*
 * Flow that, on each collection, combines the latest values of an array of flows through
 * CombineKt.combineInternal, with FlowArrayFactory supplying the value array and
 * CombinedFlowTransform turning each combination into emissions.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow2 implements Flow {
    /**
     * The same array instance is given to both combineInternal and the factory.
     */
    public final Flow[] flows;

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] flowArr = this.flows;
        Object combineInternal = CombineKt.combineInternal(flowCollector, flowArr, new FlowArrayFactory(flowArr), new CombinedFlowTransform(null), continuation);
        // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends; any
        // other result is normalised to Unit.
        return combineInternal == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? combineInternal : Unit.INSTANCE;
    }

    public CombinedFlow2(Flow[] flowArr) {
        this.flows = flowArr;
    }
}
