/*
 * Holds bottom-sheet styling shared by the UI kit: a shape with 12 dp rounded top corners, window
 * insets chosen by Android version, and a composable drag handle drawn as a small rounded bar. The
 * composable members follow Compose's lowered calling form. Each takes the Composer and $changed
 * bit flags and opens and closes groups in matched pairs. DragHandle also registers a restart
 * lambda through updateDragHandle, so Compose can re-run it with the same arguments when it
 * recomposes.
 */
package bottomsheet;

import androidx.compose.foundation.shape.CornerBasedShape;
import shape.ShapesKt;

import compose.ComposeUtils;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme.AppTheme;

import unit.Dp;

public final class AppBottomSheetDefaults {

    /**
     * Single shared instance; the private constructor stops any other from being made.
     */
    public static final AppBottomSheetDefaults instance = new AppBottomSheetDefaults();

    // Rounded top corners only.
    private final static CornerBasedShape shape = ShapesKt.RoundedCornerShape_a9UjIt4(
            Dp.constructor_impl(12),
            Dp.constructor_impl(12),
            Dp.constructor_impl(0),
            Dp.constructor_impl(0)
    );

    @NotNull
    public final CornerBasedShape getShape() {
        return shape;
    }

    private AppBottomSheetDefaults(){}

    /**
     * Restart entry point: sets the low bit of the original changed flags and normalizes them with
     * ComposeUtils.updateChangedFlags, then re-invokes DragHandle with the captured modifier and
     * defaults mask.
     */
    private static Unit updateDragHandle(AppBottomSheetDefaults bottomSheetDefaults, Modifier modifier, int $changed, int $default, Composer composer, int changed) {
        bottomSheetDefaults.DragHandle(modifier, composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The caller passes its Composer and changed flags, so this getter can only be called during
     * composition.
     */
    @Composable
    @JvmName(name = "getWindowInsets")
    @NotNull
    public final WindowInsets getWindowInsets(@Nullable Composer $composer, int $changed) {
        WindowInsets wi;
        // This replace group must be closed by the endReplaceGroup just before the return, and
        // each branch below opens and closes its own inner group, so the group structure stays
        // balanced whichever branch runs.
        $composer.startReplaceGroup(-1750439076);
        // Tracing calls are made only while a trace is active, and the end call after the branches
        // mirrors this start.
        if ((ComposerKt.isTraceInProgress()))
            ComposerKt.traceEventStart(-1750439076, $changed, -1, "com.example.core.uikit.bottomsheet.AppBottomSheetDefaults.<get-windowInsets> (AppBottomSheetDefaults.kt:25)");
        // API 30..34 use the material defaults, other versions combine IME and system bars.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM
        ){
            $composer.startReplaceGroup(-401198720);
            wi =  BottomSheetDefaults.INSTANCE.getWindowInsets($composer, 6);
            $composer.endReplaceGroup();
        }else{
            $composer.startReplaceGroup(-401196974);
            // A union keeps the larger of the IME and system bar insets on each side, so the sheet
            // clears both the keyboard and the bars.
            wi = WindowInsetsKt.union(WindowInsets_androidKt.getIme(WindowInsets.Companion, $composer, 6), WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, $composer, 6));
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        $composer.endReplaceGroup();
        // The value is returned only after both groups are closed.
        return wi;
    }


    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void DragHandle(@Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        // The incoming flags are kept apart so the restart lambda receives them unchanged, while
        // $dirty gathers the extra change bits found here.
        int $changed_ = $changed;
        Modifier mod = modifier;
        // startRestartGroup returns the composer to use for the rest of the call, so the parameter
        // is reassigned.
        $composer = $composer.startRestartGroup(-1418488730);
        int $dirty = $changed_;
        // Bit 0 of $default means the caller omitted the modifier: its change bits are then set
        // without comparing, and Modifier.Companion is substituted below.
        int i = $default & 1;
        if (i != 0)
            $dirty |= 6;
        else if (($changed_ & 6) == 0)
            $dirty |= $composer.changed(mod) ? 4 : 2;
        // The body is skipped only when the low two bits equal 2 and the composer allows skipping;
        // for example, $dirty equal to 2 with skipping on jumps to skipToGroupEnd.
        if (((($dirty & 3) != 2) || !$composer.getSkipping())) {
            if (i != 0)
                mod = Modifier.Companion;
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1418488730, $dirty, -1, "com.example.core.uikit.bottomsheet.AppBottomSheetDefaults.DragHandle (AppBottomSheetDefaults.kt:50)");
            // The handle is a 46 by 5 dp bar inside 8 dp padding on every side, so it takes 62 by
            // 21 dp. Its 2.5 dp corners are half its height, which makes the ends fully round, and
            // it is filled with the theme's stroke C100 colour.
            int dragHandleWidth = 46;
            int dragHandleHeight = 5;
            SpacerKt.Spacer(BackgroundKt.background_bw27NRU(SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(PaddingKt.padding_3ABfNKs(mod, Dp.constructor_impl(8)), Dp.constructor_impl((float) dragHandleWidth)), Dp.constructor_impl((float) dragHandleHeight)), AppTheme.INSTANCE.getColor($composer, 6).getStroke().getC100_0d7_KjU(), ShapesKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 2.5))), $composer, 0);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            $composer.skipToGroupEnd();
        // endRestartGroup returns null when Compose needs no restart scope, and only otherwise is
        // the restart lambda registered.
        ScopeUpdateScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            AppBottomSheetDefaults bottomSheetDefaults = this;
            // Copies go into effectively-final locals so the lambda can capture the resolved
            // modifier, which is Modifier.Companion when defaulted, because mod itself was
            // reassigned.
            Modifier finalMod = mod;
            $composer2.updateScope((composer, changed) -> updateDragHandle(bottomSheetDefaults, finalMod, $changed_, $default, composer, (int) changed));
        }
    }
}
