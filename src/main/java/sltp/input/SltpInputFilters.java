/*
 * Builds the text input filter for a field of a given SltpType. The type chooses the first
 * DecimalInputFilter2 argument, and the second argument is 8 for every type.
 */
package sltp.input;

import app.ui.input.DecimalInputFilter2;

import android.text.InputFilter;

import app.currency.Currency2;

import com.pelmemex.feature.trading.platform.domain.model.SltpType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SltpInputFilters {

    @NotNull
    public static final InputFilter inputFilter(@NotNull SltpType type, int distanceDigits, int priceDigits, @Nullable String symbol) {
        Integer maxDecimals = 8;
        if (type instanceof SltpType.Distance) {
            return new DecimalInputFilter2(distanceDigits, maxDecimals);
        }
        if (type instanceof SltpType.PriceLevel) {
            return new DecimalInputFilter2(priceDigits, maxDecimals);
        }
        if (type instanceof SltpType.ProfitLossLevel) {
            Currency2.Companion companion = Currency2.Companion;
            // For ProfitLossLevel the digit count depends on the symbol: 0 when
            // Currency2.isJPY(symbol) holds and 2 otherwise, so a JPY symbol gets
            // DecimalInputFilter2(0, 8).
            return new DecimalInputFilter2(companion.isJPY(symbol) ? 0 : 2, maxDecimals);
        }
        // Any SltpType that is none of the three checked subtypes throws here.
        throw new NoWhenBranchMatchedException();
    }
}
