/*
 * TextWatcher that, after each change, hands the final Editable to the TextInputWidget's
 * onValueChanged function. The before and during-change callbacks are empty.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import io.primer.android.ui.components.TextInputWidget;

public final class TextInputWatcher implements TextWatcher {
    public final TextInputWidget widget;

    public TextInputWatcher(TextInputWidget textInputWidget) {
        this.widget = textInputWidget;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The callback is fetched from the widget on every change instead of being cached here.
        this.widget.getOnValueChanged$primer_sdk_android_release().invoke(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
    }
}
