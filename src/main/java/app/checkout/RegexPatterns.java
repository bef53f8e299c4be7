/*
 * Precompiled Kotlin Regex constants for splitting and checking month and year text, each also
 * exposed through a static getter.
 */
package app.checkout;

import kotlin.text.Regex;

public abstract class RegexPatterns {
    /**
     * Matches runs of whitespace, slashes or hyphens, such as the " / " in "12 / 25".
     */
    public static final Regex separatorRegex = new Regex("[\\s/-]+");
    /**
     * Matches text starting with 13 to 19, such as "15" or "1925"; these start above the month
     * value 12.
     */
    public static final Regex teenYearRegex = new Regex("^1[3-9].*");
    /**
     * Matches text whose first character is 0 or 1.
     */
    public static final Regex monthStartRegex = new Regex("^[01].*");
    /**
     * Matches a single digit from 2 to 9 and nothing else.
     */
    public static final Regex yearStartRegex = new Regex("^[2-9]$");
    /**
     * Matches exactly three or four digits.
     */
    public static final Regex yearLengthRegex = new Regex("^[0-9]{3,4}$");
    /**
     * Matches each character that is neither a digit nor a slash.
     */
    public static final Regex nonDigitsRegex = new Regex("[^0-9/]");
    /**
     * Matches a lone 0 or 1.
     */
    public static final Regex monthDigitRegex = new Regex("^[01]$");

    public static final Regex getMonthDigitRegex() {
        return monthDigitRegex;
    }

    public static final Regex getMonthStartRegex() {
        return monthStartRegex;
    }

    public static final Regex getNonDigitsRegex() {
        return nonDigitsRegex;
    }

    public static final Regex getSeparatorRegex() {
        return separatorRegex;
    }

    public static final Regex getTeenYearRegex() {
        return teenYearRegex;
    }

    public static final Regex getYearLengthRegex() {
        return yearLengthRegex;
    }

    public static final Regex getYearStartRegex() {
        return yearStartRegex;
    }
}
