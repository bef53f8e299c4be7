/*
 * Wraps a single boolean with no other state: construction returns the value unchanged, equality
 * compares the two booleans directly, hashing defers to Boolean.hashCode, and toString puts the
 * value inside a labelled string.
 */
package app.darktheme;

// Static helpers of the boolean-backed IsSystemInDarkTheme value class.
public abstract class IsSystemInDarkTheme {
    public static boolean constructor_impl(boolean value) {
        return value;
    }

    public static final boolean equals_impl0(boolean first, boolean second) {
        return first == second;
    }

    public static int hashCode_impl(boolean value) {
        return Boolean.hashCode(value);
    }

    public static String toString_impl(boolean value) {
        return "IsSystemInDarkTheme(value=" + value + ")";
    }
}
