/*
 * Converts a Money amount held in minor units into a currency string for the default locale, with
 * or without the symbol. Both paths build a currency formatter and pin its fraction digits to the
 * currency's default. They then format the amount divided by ten to the power of that digit count.
 */
package app.checkout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public abstract class CurrencyFormatter {
    /**
     * Formats money as a major unit currency string
     */
    public static String formatCurrency(Money $this$formatCurrency) {
        // A null Money returns null rather than throwing.
        if ($this$formatCurrency == null) {
            return null;
        } else {
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            // Currency.getInstance throws IllegalArgumentException for a code that is not a known
            // ISO 4217 code.
            Currency currency = Currency.getInstance($this$formatCurrency.getCurrencyCode());
            formatter.setCurrency(currency);
            // Setting both bounds fixes the digit count: 1234 minor units of a two-digit currency
            // prints as 12.34, never 12.3 or 12.340.
            formatter.setMaximumFractionDigits(currency.getDefaultFractionDigits());
            formatter.setMinimumFractionDigits(currency.getDefaultFractionDigits());
            return formatter.format(toMajorUnits($this$formatCurrency.getAmount(), currency));
        }
    }

    public static String formatCurrencyWithoutSymbol(Money $this$formatCurrencyWithoutSymbol) {
        if ($this$formatCurrencyWithoutSymbol == null) {
            return null;
        } else {
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            Currency currency = Currency.getInstance($this$formatCurrencyWithoutSymbol.getCurrencyCode());
            formatter.setCurrency(currency);
            formatter.setMaximumFractionDigits(currency.getDefaultFractionDigits());
            formatter.setMinimumFractionDigits(currency.getDefaultFractionDigits());
            // The cast throws ClassCastException if the locale's currency formatter is some other
            // NumberFormat subclass.
            DecimalFormat decimalFormat = (DecimalFormat) formatter;
            DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
            // getDecimalFormatSymbols returns a copy, so the blanked symbol only takes effect once
            // it is written back on the next line.
            formatSymbols.setCurrencySymbol("");
            decimalFormat.setDecimalFormatSymbols(formatSymbols);
            return formatter.format(toMajorUnits($this$formatCurrencyWithoutSymbol.getAmount(), currency));
        }
    }

    public static double toMajorUnits(int $this$toMajorUnits, Currency currency) {
        // With zero default digits, d is 1 and 500 stays 500.0; with three digits, 1500 becomes
        // 1.5.
        double d = Math.pow(10.0, currency.getDefaultFractionDigits());
        return $this$toMajorUnits / d;
    }
}
