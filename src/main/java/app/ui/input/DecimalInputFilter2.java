/*
 * Limits a text field to decimal numbers. The constructor builds a regex from the digit limits,
 * and filter tests each proposed edit against it. Any edit that would leave non-matching text is
 * rejected.
 */
package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DecimalInputFilter2 implements InputFilter {

    private final String integerQuantifier;
    private final Pattern validationPattern;

    public DecimalInputFilter2(int maxDigitsAfterZero, @Nullable Integer maxDigitsBeforeZero) {
        // With maxDigitsBeforeZero 5 the quantifier is "{0,5}". With null it is "+", which needs
        // at least one digit and sets no upper limit.
        String integerDigitsRegex =
                maxDigitsBeforeZero != null
                        ? "{0," + maxDigitsBeforeZero + "}"
                        : "+";

        this.integerQuantifier = integerDigitsRegex;
        // When maxDigitsAfterZero is above zero, the digits may be followed by a dot or comma and
        // up to that many more digits. For example, with 2 and a limit of 5, 12.34 matches but
        // 12.345 does not. Otherwise only an optional minus and digits pass.
        this.validationPattern = (maxDigitsAfterZero > 0)
                ? Pattern.compile(
                "^[-|\\.]?([0-9]" + this.integerQuantifier + "((([.,])[0-9]{0," + maxDigitsAfterZero + "})?)|([-.,])?)?",
                0
        )
                : Pattern.compile(
                "^-?(\\d" + this.integerQuantifier + ")?",
                0
        );
    }

    @Nullable
    @Override
    public CharSequence filter(
            @NotNull CharSequence source,
            int start,
            int end,
            @NotNull Spanned dest,
            int dstart,
            int dend
    ) {
        // dest with source put in place of dstart..dend must match whole; null keeps the input and
        // an empty string drops it.
        Matcher matcher = validationPattern.matcher("" + dest.subSequence(0, dstart)
                + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
        return !matcher.matches() ? "" : null;
    }
}
