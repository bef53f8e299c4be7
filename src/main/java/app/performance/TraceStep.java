/*
 * Labels one trace step; steps compare by instance, not by name.
 */
package app.performance;

import org.jetbrains.annotations.NotNull;

public final class TraceStep {
    private final String name;

    public TraceStep(@NotNull String str) {
        this.name = str;
    }
}
