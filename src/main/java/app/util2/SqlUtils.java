/*
 * Helpers for assembling SQL text: a shared empty String array, a new StringBuilder per call, and
 * an appender that writes a comma-separated run of bind placeholders.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

public abstract class SqlUtils {

    public static final String[] EMPTY_STRING_ARRAY = new String[]{};

    @NotNull
    public static final StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    // Appends "?,?,...,?" with the given number of bind placeholders.
    public static final void appendPlaceholders(
            @NotNull StringBuilder builder,
            int count
    ) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            // The comma goes only between items, so count 3 yields "?,?,?" with no trailing comma;
            // a count of 0 or below appends nothing.
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
