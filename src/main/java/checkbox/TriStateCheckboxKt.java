package checkbox;

import app.toggle.ToggleState;

import material.CheckboxWidgets;

import material.FxCheckboxDefaults;

import compose.ComposeUtils;

import androidx.compose.ui.Modifier;

import app.test.ModifierClickable;

import app.theme.FxTheme;

public abstract class TriStateCheckboxKt {

    /**
     * The tri-state variant reports a click through onClick with no value. The caller derives the
     * next ToggleState.
     */
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PelmeMexTriStateCheckbox(
            @org.jetbrains.annotations.NotNull
            java.lang.String testTag,
            @org.jetbrains.annotations.NotNull
            ToggleState toggleState,
            @org.jetbrains.annotations.Nullable
            androidx.compose.ui.Modifier modifier,
            @org.jetbrains.annotations.NotNull
            kotlin.jvm.functions.Function0<kotlin.Unit> onClick,
            @org.jetbrains.annotations.Nullable
            androidx.compose.runtime.Composer $composer,
            int $changed,
            int $default
    ) {
        int $dirty = $changed;

        $composer = $composer.startRestartGroup(2037060443);

        if ((1 & $default) != 0) {
            $dirty |= 2 * 3;
        } else if (($changed & 2 * 3) == 0) {
            $dirty |= $composer.changed(testTag) ? 4 : 2;
        }
        if ((1 << 1 & $default) != 0) {
            $dirty |= 3 << 4;
        } else if (($changed & 3 << 4) == 0) {
            $dirty |= $composer.changed(toggleState) ? 32 : 16;
        }
        if ((2 << 1 & $default) != 0) {
            $dirty |= 2 * 3 << 6;
        } else if (($changed & 2 * 3 << 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ((1 << 3 & $default) != 0) {
            $dirty |= 3 << 10;
        } else if (($changed & 3 << 10) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, covering testTag, toggleState, modifier and onClick.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if ((2 << 1 & $default) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2037060443, $dirty, -1, "com.pelmemex.core.uikit.checkbox.PelmeMexTriStateCheckbox (PelmeMexTriStateCheckbox.kt:17)");
            }
            // The test id is applied even for an empty testTag. testTag moves from bits 1-3 to 4-6
            // and modifier from 7-9 to 1-3, matching the (modifier, testTag) order.
            final Modifier testTagModifier = ModifierClickable.withAutoTestResId(modifier, testTag, $composer, (($dirty << 3 & 112) | ($dirty >> 6 & 14)));
            FxTheme fxTheme = FxTheme.INSTANCE;

            // toggleState moves to bits 1-3 and onClick from 10-12 to 4-6. Default mask 3 << 3 =
            // 24 flags the fourth and fifth arguments, the false and the null, as omitted, so the
            // callee's own defaults apply.
            CheckboxWidgets.TriStateCheckbox(toggleState, onClick, testTagModifier, false, null, FxCheckboxDefaults.INSTANCE.colors_zjMxDiM(fxTheme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(), fxTheme.getColor($composer, 6).getStroke().getC500_0d7_KjU(), fxTheme.getColor($composer, 6).getUtil().getWhite_0d7_KjU(), 0L, 0L, $composer, FxCheckboxDefaults.colorsMask << 15, 3 << 3), $composer, ($dirty >> 6 & 112) | ($dirty >> 3 & 14), 3 << 3);


            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        final Modifier finalModifier = modifier;
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(((composer, force) -> {
                // Bit 0 forces the restarted call to run. $default stays as given, so an omitted
                // modifier becomes Modifier.Companion again.
                PelmeMexTriStateCheckbox(testTag, toggleState, finalModifier, onClick, composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
                return kotlin.Unit.INSTANCE;
            }));
        }
    }
}
