/*
 * The four states of the activation tour. Each one holds the lowercase string that getStatus
 * returns, for example Skipped gives "skipped". $ENTRIES lists them in declaration order.
 */
package app.tour;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum TourStatus {

    Started("started"),
    Skipped("skipped"),
    Completed("completed"),
    Undefined("undefined");

    @NotNull
    private final String status;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TourStatus(String status) {
        this.status = status;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }
}
