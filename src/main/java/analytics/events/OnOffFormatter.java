/*
 * Turns a flag into a label: true gives "On", false gives "Off".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public abstract class OnOffFormatter {
    @NotNull
    public static final String getModeValue(boolean enabled) {
        return (enabled) ? "On" : "Off";
    }
}
