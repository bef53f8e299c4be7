/*
 * Wraps the caller's reason key, unchanged, in an EventParameter paired with the fixed string
 * "closed account reason".
 */
package analytics.events;

import analytics.events2.EventParameter;

import org.jetbrains.annotations.NotNull;

public abstract class DeleteAccountEventsKt {
    @NotNull
    public static final EventParameter mapDeleteAccountReasonKeyToEventParameter(@NotNull String reasonKey) {
        return new EventParameter("closed account reason", reasonKey);
    }
}
