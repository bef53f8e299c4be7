/*
 * String helpers that strip whitespace, trim, or turn blank text into null.
 */
package app.checkout;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StringUtils {

    public static final String removeWhitespace(String str) {
        // Removes every whitespace character, so "4111 1111" becomes "41111111".
        return new Regex("\\s").replace(str, "");
    }

    public static final String trimString(String str) {
        return StringsKt.trim(str).toString();
    }

    public static final String nullIfBlank(String str) {
        // Example: "  " gives null, while " a " is returned unchanged, untrimmed.
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        return str;
    }
}
