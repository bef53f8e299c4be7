/*
 * Returns a one-item list with a single EventParameter built from the strings failedReason and
 * notAllowedForAccountStatus.
 */
package analytics.events;

import java.util.List;

import analytics.events2.EventParameter;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class AccountStatusEventsKt {
    @NotNull
    public static final List<EventParameter> getAccountStatusErrorParameters() {
        return CollectionsKt.listOf(new EventParameter("failedReason", "notAllowedForAccountStatus"));
    }
}
