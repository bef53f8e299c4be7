/*
 * Turns an input mask, in which '#' marks a character slot, into predicates over text.
 * maskLengthPredicate checks only that the text fits into the slots, while maskPredicate also
 * requires digits. Each call of either predicate re-counts the mask's '#' characters.
 */
package app.uikit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class MaskPredicatesKt {
    private static final char HASH_CHAR = '#';

    // The text fits if it is no longer than the number of placeholders in the mask.
    private static final boolean fitsMask(String mask, String text) {
        int textLength = text.length();
        int hashCount = 0;
        for (int index = 0; index < mask.length(); index++) {
            if (mask.charAt(index) == HASH_CHAR) {
                hashCount++;
            }
        }
        // For example, mask "(###) ##" has 5 slots, so "12345" passes and "123456" fails. Empty
        // text passes any mask.
        return textLength <= hashCount;
    }

    // Like fitsMask, but the text must also consist of digits only.
    private static final boolean matchesDigitMask(String mask, String text) {
        int textLength = text.length();
        int hashCount = 0;
        for (int index = 0; index < mask.length(); index++) {
            if (mask.charAt(index) == HASH_CHAR) {
                hashCount++;
            }
        }
        // Length is checked first, so text that is too long fails without its characters being
        // examined.
        if (textLength <= hashCount) {
            for (int index = 0; index < text.length(); index++) {
                // Character.isDigit also accepts digits from other Unicode scripts, not just 0 to
                // 9.
                if (!Character.isDigit(text.charAt(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @NotNull
    public static final Function1<String, Boolean> maskPredicate(@NotNull final String mask) {
        return text -> matchesDigitMask(mask, text);
    }

    @NotNull
    public static final Function1<String, Boolean> maskLengthPredicate(@NotNull final String mask) {
        return text -> fitsMask(mask, text);
    }
}
