/*
 * Turns a double into a BigDecimal, optionally rescaled with the given rounding mode.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DecimalUtilsKt {

    @NotNull
    public static final BigDecimal toBigDecimal(
            double value,
            @Nullable Integer scale,
            @NotNull RoundingMode roundingMode
    ) {
        // String.valueOf gives the double's shortest decimal text, so 2.345 stays 2.345 and
        // becomes 2.35 with scale 2 and HALF_UP; a null scale keeps the text's own scale.
        return scale != null
                ? (new BigDecimal(String.valueOf(value))).setScale(scale.intValue(), roundingMode)
                : new BigDecimal(String.valueOf(value));
    }
}
