/*
 * Lazily maps an upstream flow. Collecting it wraps the downstream collector in a MappingCollector
 * that uses the stored FlowMapper, then collects upstream into that wrapper.
 */
package app.checkout;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow4 implements Flow {
  public final Flow upstream;
  public final FlowMapper transform;

  public MappedFlow4(Flow flow, FlowMapper mapper) {
    this.upstream = flow;
    this.transform = mapper;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // Nothing runs until collect is called, and each new collection collects upstream again.
    Object c = upstream.collect(new MappingCollector(collector, transform), continuation);
    if (c == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return c;
    }
    return Unit.INSTANCE;
  }
}
