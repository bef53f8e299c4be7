/*
 * Gives an AlertDialog's positive (-1) and negative (-2) buttons a medium-weight sans-serif
 * typeface, then returns the same dialog so calls can be chained.
 */
package app.ui;

import android.graphics.Typeface;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.NotNull;

public abstract class DialogExtensions {
    @NotNull
    public static final AlertDialog setButtonsTypeface(@NotNull AlertDialog $this$setButtonsTypeface) {
        Typeface it = Typeface.create("sans-serif-medium", 0);
        $this$setButtonsTypeface.getButton(-1).setTypeface(it);
        $this$setButtonsTypeface.getButton(-2).setTypeface(it);
        return $this$setButtonsTypeface;
    }
}
