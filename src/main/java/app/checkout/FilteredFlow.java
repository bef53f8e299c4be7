/*
 * Flow decorator that leaves its source untouched until collect is called. Each collect wraps the
 * downstream collector in a new FilteredCollector, configured with the ResultFlowProvider and the
 * key.
 */
package app.checkout;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {

    public final String key;

    public final ResultFlowProvider filter;

    public final Flow source;

    public FilteredFlow(Flow flow, ResultFlowProvider resultFlowProvider, String str) {
        this.source = flow;
        this.filter = resultFlowProvider;
        this.key = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.source.collect(new FilteredCollector(flowCollector, this.filter, this.key), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any direct
        // completion is reported as Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
