package app.checkout;

public final class MaskedTextFactory {
    /**
     * Only bit 4 of flags is read. When that bit is clear, str passes through unchanged.
     */
    public static CardNumber createMaskedText(String str, int flags) {
        // bit 4 of the defaults mask: strip characters matched by the filter regex
        if ((flags & 4) != 0) {
            str = CardRegex.INSTANCE.nonDigits().replace(str, "");
        }
        return new CardNumber(str, false);
    }
}
