/*
 * Picks one of three values by theme mode ordinal: ordinal 0 gives the first value, 1 the second
 * and 2 the third. Any other ordinal throws NoWhenBranchMatchedException.
 */
package app.checkout;

import kotlin.NoWhenBranchMatchedException;

public abstract class PaymentMethodResolver {

    public static final int resolve(final ModeValues values, final ThemeMode themeMode) {
        int i;
        int ordinal = themeMode.ordinal();
        if (ordinal == 0) {
            i = values.getFirstModeValue();
        } else if (ordinal == 1) {
            i = values.getSecondModeValue();
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            i = values.getThirdModeValue();
        }
        return i;
    }
}
