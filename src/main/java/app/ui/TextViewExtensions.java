/*
 * Sets a TextView's text color from a color resource id, resolved through ContextCompat against
 * the view's own context.
 */
package app.ui;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public abstract class TextViewExtensions {
    public static final void setColor(@NotNull TextView $this$setColor, @ColorRes int colorId) {
        $this$setColor.setTextColor(ContextCompat.getColor($this$setColor.getContext(), colorId));
    }
}
