/*
 * Keeps two fixed reaction durations, 3000 ms and 250 ms, as Kotlin Duration values held in long
 * fields.
 */
package app.data;

import kotlin.time.DurationUnit;

/**
 * Reaction durations used by the app.
 */
public abstract class ReactionTiming {

    private static final long longDuration = kotlin.time.DurationKt.toDuration(3000, DurationUnit.MILLISECONDS);
    private static final long shortDuration = kotlin.time.DurationKt.toDuration(250, DurationUnit.MILLISECONDS);

    /**
     * Returns the 250 ms value; no method here exposes the 3000 ms one.
     */
    public static final long getAVERAGE_HUMAN_REACTION_DURATION() {
        return shortDuration;
    }

}
