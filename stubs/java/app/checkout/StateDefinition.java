// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout;

import java.util.List;
import java.util.Map;

/**
 * One state of the payment state machine: its transitions (event matcher to the builder of the
 * transition, in declaration order) and its enter and exit listeners. PaymentStateMachine reads
 * them as raw collections.
 */
public final class StateDefinition {
    private final Map transitions;
    private final List enterListeners;
    private final List exitListeners;

    public StateDefinition(Map transitions, List enterListeners, List exitListeners) {
        this.transitions = transitions;
        this.enterListeners = enterListeners;
        this.exitListeners = exitListeners;
    }

    public Map getTransitions() {
        return transitions;
    }

    public List getEnterListeners() {
        return enterListeners;
    }

    public List getExitListeners() {
        return exitListeners;
    }
}
