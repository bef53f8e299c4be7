package app.data;

import Mp.b_2;

/**
 * Reaction durations used by the app.
 */
public abstract class ReactionTiming {

    private static final long longDuration = kotlin.time.b_2.toDuration(3000, b_2.MILLISECONDS);
    private static final long shortDuration = kotlin.time.b_2.toDuration(250, b_2.MILLISECONDS);

    /**
     * Always returns the value built once at class load from 250 milliseconds.
     */
    public static final long getAVERAGE_HUMAN_REACTION_DURATION() {
        return shortDuration;
    }

}
