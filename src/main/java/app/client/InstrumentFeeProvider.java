/*
 * Converts an instrument's stops level into a price amount by multiplying it by a power of the
 * ONE_TENTH constant, sized to the instrument's digits.
 */
package app.client;

import app.bidask.Instrument;
import app.util3.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class InstrumentFeeProvider {

    @Inject
    public InstrumentFeeProvider() { }

    @NotNull
    public final BigDecimal invoke(@NotNull Instrument instrument) {
        // A null stops level is not converted; null is handed to orZero instead.
        BigDecimal fee = BigDecimalUtils.orZero(
                instrument.getStopsLevel() != null ? BigDecimal.valueOf(instrument.getStopsLevel()) : null
        );
        // The constant is raised to the power digits and set to digits places, rounding up.
        // BigDecimal.pow throws ArithmeticException for negative digits. If the constant is 0.1
        // and digits is 5, a stops level of 30 gives 0.00030.
        return fee.multiply(
                BigDecimalUtils.getBigDecimal_ONE_TENTH().pow(instrument.getDigits())
                        .setScale(instrument.getDigits(), RoundingMode.UP)
        );
    }

}
