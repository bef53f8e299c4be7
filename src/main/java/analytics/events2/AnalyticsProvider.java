/*
 * Lists three analytics providers and exposes them as an EnumEntries collection built from
 * values() in the static initializer.
 */
package analytics.events2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsProvider {
    FIREBASE,
    AMPLITUDE,
    APPSFLYER,
    ;

    private static final EnumEntries<AnalyticsProvider> $ENTRIES;

    @NotNull
    public static EnumEntries<AnalyticsProvider> getEntries() {
        return $ENTRIES;
    }

    static {
        AnalyticsProvider[] $values = values();
        // Built once at class load, so getEntries returns the same instance on each call.
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }
}
