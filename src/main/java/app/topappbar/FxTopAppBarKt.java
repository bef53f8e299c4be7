/*
 * Composable top app bar whose row lambda holds a back icon button, a tagged title text and the
 * caller's actions; it is drawn by a material TopAppBar whose container color defaults to the
 * theme's fill C100. The function first folds per-parameter change info into $dirty and skips its
 * body when every parameter is marked unchanged. Otherwise it resolves defaults for modifier,
 * containerColor and actions, builds a remembered row lambda and hands the resolved values on.
 * Finally it registers a restart lambda that re-enters the same function through
 * recomposeFxTopAppBar with the resolved values.
 */
package app.topappbar;

import material.AppBarKt;
import material.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.resources2.ResourceIdsDrawable;
import app.test.ModifierClickable;
import app.theme.FxTheme;
import app.uikit.button.FxIconButtons;
import buttoncolors.ButtonColorDefaults;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FxTopAppBarKt {

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void FxTopAppBar_FHprtrg(@NotNull String testTag, @NotNull String title, @NotNull Function0<Unit> onBackClick,
            @Nullable Modifier modifier, long containerColor,
            @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions,
            @Nullable Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composerStartRestartGroup = $composer.startRestartGroup(-1088165478);
        // Record which arguments changed, so that an unchanged call can be skipped
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        }
        else if (($changed & 6) == 0) {
            $dirty = (composerStartRestartGroup.changed(testTag) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        }
        else if (($changed & 48) == 0) {
            $dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        }
        else if (($changed & 384) == 0) {
            $dirty |= composerStartRestartGroup.changedInstance(onBackClick) ? 256 : 128;
        }
        int defaultModifier = $default & 8;
        Modifier modifier2 = modifier;
        if (defaultModifier != 0) {
            $dirty |= 3072;
        }
        else if (($changed & 3072) == 0) {
            $dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        // containerColor has no else branch: when defaulted it is recorded as unchanged (8192),
        // because its real value is only computed further down.
        if (($changed & 24576) == 0) {
            $dirty |= (($default & 16) == 0 && composerStartRestartGroup.changed(containerColor)) ? 16384 : 8192;
        }
        int defaultActions = $default & 32;
        Function3 actions2 = actions;
        if (defaultActions != 0) {
            $dirty |= 196608;
        }
        else if (($changed & 196608) == 0) {
            $dirty |= composerStartRestartGroup.changedInstance(actions) ? 131072 : 65536;
        }
        // 74899 masks bit 0 plus the unchanged bit of all six slots (1+2+16+128+1024+8192+65536).
        // The body is skipped only if the result is exactly 74898, meaning all six slots read
        // unchanged and bit 0 is clear, and the composer also allows skipping.
        if (($dirty & 74899) == 74898 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        }
        else {
            composerStartRestartGroup.startDefaults();
            // Bit 0 of $changed is set on a restart. If the remembered defaults are still valid,
            // the defaults group is skipped and the values captured by the restart lambda are
            // reused.
            if (($changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if (($default & 16) != 0) {
                    // -57345 is ~57344, which clears bits 8192, 16384 and 32768, containerColor's
                    // whole slot, so a defaulted color is not passed on as known-unchanged.
                    $dirty &= -57345;
                }
            }
            else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 16) != 0) {
                    containerColor = FxTheme.INSTANCE.getColor(composerStartRestartGroup, 6).getFill().getC100_0d7_KjU();
                    $dirty &= -57345;
                }
                if (defaultActions != 0) {
                    // Without caller actions, the shared empty lambda from FxTopAppBarSingletons
                    // fills the actions slot.
                    actions2 = FxTopAppBarSingletons.INSTANCE.getLambda_1$uikit_release();
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1088165478, $dirty, -1, "com.example.core.uikit.top_app_bar.FxTopAppBar (FxTopAppBar.kt:23)");
            }
            Function3 content = actions2;
            // The lambda is remembered under its own key, so the same instance is kept across
            // recompositions while it reads testTag, title, onBackClick and content from this
            // call.
            ComposableLambda actions3 = ComposableLambdaKt.rememberComposableLambda(436926987, true, new Function3() {
                @Override
                public Object invoke(Object rowScope, Object composer, Object changed) {
                    invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(RowScope rowScope, Composer $composer2, int $changed2) {
                    int $dirty4;
                    if (($changed2 & 6) == 0) {
                        $dirty4 = $changed2 | ($composer2.changed(rowScope) ? 4 : 2);
                    }
                    else {
                        $dirty4 = $changed2;
                    }
                    // The row content is skipped only when the change flags mark rowScope as
                    // unchanged and the composer is skipping.
                    if (($dirty4 & 19) == 18 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(436926987, $dirty4, -1, "com.example.core.uikit.top_app_bar.FxTopAppBar.<anonymous> (FxTopAppBar.kt:28)");
                    }
                    // The back button always comes first in the row, uses the stroke C900 tint and
                    // calls onBackClick.
                    FxIconButtons.FxEmptyIconButton(ResourceIdsDrawable.ic_back, "back_icon_button_id", null, null, false, null, ButtonColorDefaults.INSTANCE.emptyIconButtonColors_ro_MJ88(FxTheme.INSTANCE.getColor($composer2, 6).getStroke().getC900_0d7_KjU(), 0L, 0L, 0L, $composer2, 24576, 14), null, onBackClick, $composer2, 48, 188);
                    // testTag is attached to the title text through withAutoTestResId, not to the
                    // bar as a whole.
                    Modifier modifierWithAutoTestResId = ModifierClickable.withAutoTestResId(Modifier.Companion, testTag, $composer2, 6);
                    TextStyle titleM17 = FxTheme.INSTANCE.getTypography($composer2, 6).getTitleM17();
                    long c600_0d7_KjU = FxTheme.INSTANCE.getColor($composer2, 6).getText().getC600_0d7_KjU();
                    TextKt.Text__4IGK_g(title, modifierWithAutoTestResId, c600_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleM17, $composer2, 0, 0, 65528);
                    // The caller's actions are drawn after the title in the same RowScope,
                    // receiving only rowScope's change bits ($dirty4 & 14).
                    content.invoke(rowScope, $composer2, $dirty4 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54);
            // The shift by 9 moves modifier's slot to bits 1–3 and containerColor's slot to bits
            // 4–6, where TopAppBar expects its first two parameters. For example, 2048 >> 9 = 4
            // and 16384 >> 9 = 32.
            int $dirty2 = $dirty >> 9;
            AppBarKt.TopAppBar_HsRjFd4(modifier2, containerColor, 0L, 0.0f, null, (Function3) actions3, composerStartRestartGroup, 196608 | ($dirty2 & 14) | ($dirty2 & 112), 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group needs no restart, and then no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier, color and actions are captured, not the raw arguments, so a
            // restart finds the defaults already filled in.
            Modifier modifier3 = modifier2;
            long containerColor2 = containerColor;
            Function3 actions4 = actions2;
            endRestartGroup.updateScope((composer, force) -> recomposeFxTopAppBar(testTag, title, onBackClick, modifier3, containerColor2, actions4, $changed, $default, composer, (int) force));
        }
    }

    // Re-invokes the composable when its restart scope is recomposed
    private static final Unit recomposeFxTopAppBar(String testTag, String title, Function0 onBackClick, Modifier modifier, long containerColor, Function3 actions, int $changed, int $default, Composer composer, int force) {
        // OR-ing 1 into $changed marks the call as a restart, and updateChangedFlags adjusts the
        // remaining flags before the function is re-entered.
        FxTopAppBar_FHprtrg(testTag, title, onBackClick, modifier, containerColor, actions, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
