/*
 * Formats text as a CardNumber, passing the inverse of the boolean flag.
 */
package app.checkout;

public final class TrimmingFormatter extends FormattingTextWatcher {
    @Override
    public final String format(String str, boolean z3) {
        return new CardNumber(str, !z3).toString();
    }
}
