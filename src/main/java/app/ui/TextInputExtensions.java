/*
 * Shows an error message on a TextInputLayout. A null message clears it and also turns error
 * display off, while a non-null string leaves enabling to setError.
 */
package app.ui;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TextInputExtensions {

    public static final void setErrorText(@NotNull TextInputLayout $this$setErrorText, @Nullable String errorText) {
        if (errorText == null) {
            $this$setErrorText.setError((CharSequence)null);
            $this$setErrorText.setErrorEnabled(false);
        } else {
            $this$setErrorText.setError((CharSequence)errorText);
        }

    }
}
