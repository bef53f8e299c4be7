/*
 * Sets the status-bar and navigation-bar appearance from Compose and restores it when the effect
 * leaves. SystemAppearance reads the current Context and a systemInDarkTheme value, remembers a
 * lambda built from them, and gives it to DisposableEffect keyed on isLight. That lambda applies
 * isLight through setSystemAppearance and returns an AppearanceEffect, which on disposal applies
 * the opposite of systemInDarkTheme. setSystemAppearance does the window work and needs a Context
 * that is a ComponentActivity.
 */
package app.uikit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;

import android.content.Context;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v.m;

public abstract class SystemAppearanceKt {
    @Composable
    public static final void SystemAppearance(boolean isLight, @Nullable Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1678135563);
        // Bits 6 of changed describe isLight. When the caller left them zero, the composer
        // compares the value and dirty records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isLight) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, the body is skipped only when dirty & 3 is 2, meaning isLight
        // is unchanged and bit 1 is clear, and the composer also allows skipping.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1678135563, dirty, -1, "com.example.core.uikit.SystemAppearance (SystemAppearance.kt:14)");
            }
            // The Context comes from LocalContext, so the composition's context must be a
            // ComponentActivity, or the cast in setSystemAppearance fails.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean systemInDarkTheme = m.isSystemInDarkTheme(restartComposer, 0);
            Boolean effectKey = isLight;
            restartComposer.startReplaceGroup(-1535125326);
            int lightFlags = dirty & 0xe;
            // lightFlags == 4 means isLight is known to have changed. That, a new context
            // instance, or a changed systemInDarkTheme each force a new lambda, because the stored
            // lambda captured the old values.
            boolean invalid = lightFlags == 4 | restartComposer.changedInstance(context) | restartComposer.changed(systemInDarkTheme);
            Object rememberedValue = restartComposer.rememberedValue();
            // The Empty sentinel marks the first composition, when a lambda must be built even if
            // nothing is flagged as changed.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> applyAppearanceEffect(isLight, context, systemInDarkTheme, effectScope);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            Function1 effect = (Function1) rememberedValue;
            restartComposer.endReplaceGroup();
            // DisposableEffect runs the lambda on entry and again whenever effectKey changes,
            // disposing the previous AppearanceEffect first. lightFlags passes along isLight's
            // change bits for that key.
            EffectsKt.DisposableEffect(effectKey, effect, restartComposer, lightFlags);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // On invalidation, the scope re-runs this function with the same isLight and changed |
            // 1, which sets the bit that makes the skip test fail.
            scope.updateScope((recomposer, force) -> recomposeSystemAppearance(isLight, changed, recomposer, force));
        }
    }

    private static final DisposableEffectResult applyAppearanceEffect(boolean isLight, Context context, boolean systemInDarkTheme, DisposableEffectScope effectScope) {
        // The setting is applied before the AppearanceEffect is built, so each run of the effect
        // pairs one apply with one later restore.
        setSystemAppearance(isLight, context);
        return new AppearanceEffect(systemInDarkTheme, context);
    }

    private static final Unit recomposeSystemAppearance(boolean isLight, int changed, Composer composer, int force) {
        SystemAppearance(isLight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void setSystemAppearance(boolean isLight, @NotNull Context context) {
        // The cast throws ClassCastException when the context is not a ComponentActivity, for
        // example an application context.
        Window window = ((ComponentActivity) context).getWindow();
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(isLight);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(isLight);
        // One color, chosen by isLight, is used for both the status bar and the navigation bar.
        int barColor = ColorKt.toArgb_8_81llA(isLight ? ColorKt.Color(4294967295L) : ColorKt.Color(4278782217L));
        // lets the window draw the system bar backgrounds
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(barColor);
        window.setNavigationBarColor(barColor);
    }
}
