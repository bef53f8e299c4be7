/*
 * Text watcher formatting that passes the text through MaskedTextFactory.
 */
package app.checkout;

public final class MaskingCharTransformer extends FormattingTextWatcher {
    @Override // app.checkout.FormattingTextWatcher
    public final String format(String str, boolean field) {
        // 6 & 4 is 4, so the filter-regex strip step always runs.
        return MaskedTextFactory.createMaskedText(str, 6).toString();
    }
}
