package app.checkout;

import kotlin.jvm.functions.Function1;

/**
 * Builds a [PaymentStateMachine] from a block that configures a [StateGraphBuilder].
 */
public abstract class DslBuilder {
    public static PaymentStateMachine build(Function1 block) {
        StateGraphBuilder stateGraphBuilder = new StateGraphBuilder();
        // The block runs against the builder before build(), so its configuration ends up in the
        // graph.
        block.invoke(stateGraphBuilder);
        StateGraph stateGraph = stateGraphBuilder.build();
        return new PaymentStateMachine(stateGraph, 0);
    }
}
