/*
 * Collapses null boxed numbers to zero and blanks strings that match a fixed digit pattern.
 */
package app.util3;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NumberUtilsKt {

    public static final int orZero(@Nullable Integer value) {
        return value != null ? value.intValue() : 0;
    }

    public static final long orZero(@Nullable Long value) {
        return value != null ? (long) value : (long) 0;
    }

    public static final double orZero(@Nullable Double value) {
        return value != null ? value : 0.0D;
    }

    /**
     * Replaces the whole string with an empty one if it matches the number pattern.
     */
    @NotNull
    public static final String digits(@NotNull String value) {
        // The regex must match the whole string, and its unescaped '.' accepts any character
        // before each comma: "12x," and "-3a,4b," become "", while "12" or "1,5" is returned
        // unchanged.
        return (new Regex("^-?\\d+.,(\\d+.,)?$")).replace((CharSequence) value, "");
    }
}
