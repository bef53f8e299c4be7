/*
 * Returns a copy of a state with one event appended to or removed from its event list, built
 * through copyWithEvents.
 */
package app.sync.state;

import com.pelmemex.core.presentation.StateWithEvents;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class StateWithEventsKt {
    public static final <T, E> T plus(@NotNull StateWithEvents<T, E> $this$plus, E event) {
        return $this$plus.copyWithEvents(CollectionsKt.plus((Collection<? extends E>) $this$plus.getEvents(), event));
    }

    /**
     * Kotlin's minus drops only the first equal event, so [A, B, A] minus A gives [B, A]; an
     * absent event leaves the list as it was.
     */
    public static final <T, E> T minus(@NotNull StateWithEvents<T, E> $this$minus, E event) {
        return $this$minus.copyWithEvents(CollectionsKt.minus((Iterable<? extends E>) $this$minus.getEvents(), event));
    }
}
