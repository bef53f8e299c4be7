/*
 * Builds the text field color sets used by exposed dropdown menus from the app palette: one for
 * Material3 and a deprecated one for the older Material library. Each function opens a replace
 * group and reads palette tokens through FxTheme.getColor, which consumes the color palette
 * composition local. It passes those tokens by position into the library's
 * ExposedDropdownMenuDefaults.textFieldColors, then closes the group and returns the result.
 * Tracing runs only while a composition trace is active, and neither function keeps state between
 * calls.
 */
package app.theme;


import androidx.compose.material.TextFieldColors;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExposedDropdownStylesKt {
    @Composable
    @NotNull
    public static final androidx.compose.material3.TextFieldColors exposedDropdownTextFieldColors(@Nullable Composer $composer, int $changed) {
        // The group opened here must be closed by endReplaceGroup before the return; returning or
        // throwing between the two would leave the composer's group structure unbalanced.
        $composer.startReplaceGroup(-129168958);
        if (ComposerKt.isTraceInProgress()) {
            // Start and end are both guarded by isTraceInProgress so they stay paired, and the
            // trace key is the same one used for the group.
            ComposerKt.traceEventStart(-129168958, $changed, -1,
                    "com.pelmemex.core.uikit.theme.exposedDropdownTextFieldColors (ExposedDropdownStyles.kt:30)");
        }
        ExposedDropdownMenuDefaults defaults = ExposedDropdownMenuDefaults.INSTANCE;
        FxTheme theme = FxTheme.INSTANCE;
        // Some tokens are read twice because the same color fills two separate argument slots; for
        // example, text C600 goes into both of the first two arguments.
        long textC600 = theme.getColor($composer, 6).getText().getC600_0d7_KjU();
        long textC600Second = theme.getColor($composer, 6).getText().getC600_0d7_KjU();
        long textC400 = theme.getColor($composer, 6).getText().getC400_0d7_KjU();
        long textC400Second = theme.getColor($composer, 6).getText().getC400_0d7_KjU();
        long primaryC500 = theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU();
        long textC500 = theme.getColor($composer, 6).getText().getC500_0d7_KjU();
        long fillC300 = theme.getColor($composer, 6).getFill().getC300_0d7_KjU();
        long fillC300Second = theme.getColor($composer, 6).getFill().getC300_0d7_KjU();
        long fillC200 = theme.getColor($composer, 6).getFill().getC200_0d7_KjU();
        // Arguments are positional: the named locals come first and later slots take fresh palette
        // reads inline, so primary C500 and text C400 each fill several slots. Moving or swapping
        // an argument changes which part of the field gets that color.
        androidx.compose.material3.TextFieldColors colors = defaults.textFieldColors_FD9MK7s(textC600, textC600Second,
                theme.getColor($composer, 6).getText().getC400_0d7_KjU(), 0L, fillC300, fillC300Second, fillC200, 0L,
                theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(),
                theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(), null,
                theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(),
                theme.getColor($composer, 6).getText().getC400_0d7_KjU(), 0L, 0L, textC400, textC400Second, 0L, 0L,
                primaryC500, textC500, 0L, 0L, theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(),
                theme.getColor($composer, 6).getText().getC400_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, $composer, 0, 0, 0, ExposedDropdownMenuDefaults.$stable << 27, 2120639624, 255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return colors;
    }

    /**
     * Older-library variant returning Material TextFieldColors, where the caller controls the
     * fill. With $default of 0 the given fill is used as is, and it ends up as the third color
     * argument of the library call.
     */
    @kotlin.Deprecated(message = "Based on Experimental Material API, use Material3 instead!", replaceWith = @ReplaceWith(expression = "exposedDropdownTextFieldColors()", imports = {}))
    @Composable
    @NotNull
    public static final TextFieldColors exposedDropdownTextFieldColorsDeprecated_Iv8Zu3U(long fill,
            @Nullable Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(460248968);
        // Bit 0 of $default marks an omitted fill argument, which falls back to the palette's fill C300
        long fillColor = ($default & 1) != 0 ? FxTheme.INSTANCE.getColor($composer, 6).getFill().getC300_0d7_KjU() : fill;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(460248968, $changed, -1,
                    "com.pelmemex.core.uikit.theme.exposedDropdownTextFieldColorsDeprecated (ExposedDropdownStyles.kt:14)");
        }
        // This is the older Material ExposedDropdownMenuDefaults, not the Material3 one imported
        // above, which is why the two functions return different TextFieldColors types.
        androidx.compose.material.ExposedDropdownMenuDefaults defaults = androidx.compose.material.ExposedDropdownMenuDefaults.INSTANCE;
        FxTheme theme = FxTheme.INSTANCE;
        long textC600 = theme.getColor($composer, 6).getText().getC600_0d7_KjU();
        long textC400 = theme.getColor($composer, 6).getText().getC400_0d7_KjU();
        long primaryC500 = theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU();
        long primaryC500Second = theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU();
        long primaryC500Third = theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU();
        long textC400Second = theme.getColor($composer, 6).getText().getC400_0d7_KjU();
        long primaryC500Fourth = theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU();
        long textC400Third = theme.getColor($composer, 6).getText().getC400_0d7_KjU();
        // Slots are text C600, text C400, the fill, primary C500 three times, then text C400.
        // Shifting $changed left by 6 and masking with 0x380 moves the caller's bits 1 to 3 into
        // bits 7 to 9.
        TextFieldColors colors = defaults.textFieldColors_DlUQjxs(textC600, textC400, fillColor, primaryC500,
                primaryC500Second, primaryC500Third, textC400Second, 0L, 0L,
                theme.getColor($composer, 6).getText().getC400_0d7_KjU(), 0L, 0L,
                theme.getColor($composer, 6).getText().getC400_0d7_KjU(),
                theme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(), 0L, 0L, primaryC500Fourth, textC400Third, 0L, 0L,
                0L, 0L, $composer, $changed << 6 & 0x380, 0, androidx.compose.material.ExposedDropdownMenuDefaults.$stable << 6, 3984768);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return colors;
    }
}
