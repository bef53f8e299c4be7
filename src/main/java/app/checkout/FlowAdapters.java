/*
 * Builds a PaymentStateMachine by passing a KoinModuleSetup around the given ViewState to
 * DslBuilder.build.
 */
package app.checkout;

import app.checkout.ViewState;

public abstract class FlowAdapters {
   public static PaymentStateMachine toFlowAdapter(ViewState ViewState) {
      return DslBuilder.build(new KoinModuleSetup(ViewState));
   }
}
