/*
 * Finite state machine for payments over a StateGraph. dispatch resolves an event against the
 * current state while holding a lock, and stores the new state if the transition is valid. After
 * the lock is released it tells every transition listener the result, whether valid or invalid.
 * For a valid result it then runs the exit listeners of the old state and the enter listeners of
 * the new state. resolveTransition and findStateDefinition each take the first matching entry in
 * map iteration order, and a state with no definition throws.
 */
package app.checkout;

import io.primer.android.internal.q30;
import io.primer.android.internal.uh1;
import io.primer.android.internal.yh1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStateMachine {
    public final StateGraph config;
    /**
     * Holds the current yh1 state, starting at the graph's initial state. dispatch replaces it
     * only while holding the lock on this machine.
     */
    public final AtomicReference currentState;

    /**
     * The int argument is ignored.
     */
    public PaymentStateMachine(StateGraph stateGraph, int n) {
        this(stateGraph);
    }

    public final TransitionResult dispatch(final q30 event) {
        TransitionResult result;
        // Reading the state, resolving and storing happen under one lock, so two concurrent
        // dispatches cannot both move from the same starting state.
        synchronized (this) {
            result = this.resolveTransition((yh1) currentState.get(), event);
            if (result instanceof ValidTransition) {
                currentState.set(((ValidTransition) result).getToState());
            }
        }
        // Listeners run after the lock is released, so a slow listener does not block other
        // dispatches. By this time another thread may already have moved the state further.
        Iterator onTransitionListeners = config.getOnTransitionListeners().iterator();
        while (onTransitionListeners.hasNext()) {
            ((Function1) onTransitionListeners.next()).invoke(result);
        }
        // For a valid result, the source state's exit listeners run before the target state's
        // enter listeners, and each gets the triggering event. An invalid result leaves the state
        // unchanged and calls neither set.
        if (result instanceof ValidTransition) {
            ValidTransition validTransition = (ValidTransition) result;
            yh1 fromState = validTransition.getFromState();
            Iterator exitListeners = this.findStateDefinition(fromState).getExitListeners().iterator();
            while (exitListeners.hasNext()) {
                ((Function2) exitListeners.next()).invoke(fromState, event);
            }
            yh1 toState = validTransition.getToState();
            Iterator enterListeners = this.findStateDefinition(toState).getEnterListeners().iterator();
            while (enterListeners.hasNext()) {
                ((Function2) enterListeners.next()).invoke(toState, event);
            }
        }
        return result;
    }

    public PaymentStateMachine(StateGraph stateGraph) {

        this.config = stateGraph;
        this.currentState = new AtomicReference(stateGraph.getInitialState());
    }

    /**
     * Scans the state's transitions in map iteration order and builds the first one whose matcher
     * accepts the event. If none matches, it returns InvalidTransition with the same state and
     * event.
     */
    public final TransitionResult resolveTransition(final yh1 state, final q30 event) {
        for (Map.Entry entry : (Set<Map.Entry>) this.findStateDefinition(state).getTransitions().entrySet()) {
            StateMatcher matcher = (StateMatcher) entry.getKey();
            Function2 transitionBuilder = (Function2) entry.getValue();
            if (matcher.matches(event)) {
                // The builder gets the current state and the event and returns the target state
                // together with a side effect.
                StateTransition stateTransition = (StateTransition) transitionBuilder.invoke(state, event);
                yh1 state2 = (yh1) stateTransition.getToState();
                uh1 sideEffect = (uh1) stateTransition.getSideEffect();
                return new ValidTransition(state, event, state2, sideEffect);
            }
        }
        return new InvalidTransition(state, event);
    }

    /**
     * Keeps the entries whose matcher accepts the state, in the source map's iteration order, and
     * returns the first definition. If two matchers accept the state, the earlier entry wins.
     */
    public final StateDefinition findStateDefinition(final yh1 state) {
        Map stateDefinitions = this.config.getStateDefinitions();
        Map m = new LinkedHashMap();
        Iterator iterator = stateDefinitions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((StateMatcher) entry.getKey()).matches(state)) {
                m.put(entry.getKey(), entry.getValue());
            }
        }
        List modelList = new ArrayList(m.size());
        Iterator iterator1 = m.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator1.next();
            modelList.add((StateDefinition) entry.getValue());
        }
        StateDefinition definition = (StateDefinition) CollectionsKt.firstOrNull(modelList);
        if (definition == null) {
            // For a state whose class is named Idle, the message reads "Missing definition for
            // state Idle!".
            String str = ("Missing definition for state " + state.getClass().getSimpleName()) + '!';
            throw new IllegalStateException(str.toString());
        }
        return definition;
    }
}
