/*
 * Formats an amount into the localized amount label.
 */
package app.checkout;

import android.content.Context;

public abstract class LocalizedMessageFormatter {
    public static String formatMessage(Context context, Money amount) {
        String strFormatCurrency = CurrencyFormatter.formatCurrency(amount);
        // A null formatted amount becomes empty text, so the label is still built.
        if (strFormatCurrency == null) {
            strFormatCurrency = "";
        }
        return context.getString(AppResources.string.amount_label, strFormatCurrency);
    }
}
