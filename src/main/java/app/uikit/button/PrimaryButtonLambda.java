/*
 * Holds the arguments of an icon button call so the call can be repeated with the same values. The
 * constructor captures each value once. invoke casts its two arguments to a Composer and an
 * Integer and passes everything, captured fields first, to FxIconButtons.restartGroup.
 */
package app.uikit.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.pelmemex.core.uikit.button.common.ButtonSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonLambda implements Function2 {
    public final String text;
    public final int iconResId;
    /**
     * This is nullable, unlike iconResId, so a button may have no second icon.
     */
    public final Integer secondaryIconResId;
    public final boolean enabled;
    public final ButtonSpec buttonSpec;
    public final ButtonColors buttonColors;
    public final PaddingValues paddingValues;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * changed and defaults are the flag words from the original call, kept so the repeated call
     * treats the same parameters as defaulted.
     */
    public final int changed;
    public final int defaults;

    public PrimaryButtonLambda(String text, int iconResId, Integer secondaryIconResId, boolean enabled, ButtonSpec buttonSpec, ButtonColors buttonColors, PaddingValues paddingValues, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.iconResId = iconResId;
        this.secondaryIconResId = secondaryIconResId;
        this.enabled = enabled;
        this.buttonSpec = buttonSpec;
        this.buttonColors = buttonColors;
        this.paddingValues = paddingValues;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // A second argument that is not an Integer makes this cast throw ClassCastException.
        return FxIconButtons.restartGroup(this.text, this.iconResId, this.secondaryIconResId, this.enabled, this.buttonSpec, this.buttonColors, this.paddingValues, this.modifier, this.onClick, this.changed, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
