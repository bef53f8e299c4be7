/*
 * Immutable holder for a string that JsonWriters.writeAny writes as an unquoted JSON number.
 */
package app.json;

import org.jetbrains.annotations.NotNull;

public final class RawJsonValue {

    private final String value;

    public RawJsonValue(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
