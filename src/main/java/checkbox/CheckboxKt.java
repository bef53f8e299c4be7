package checkbox;

import app.test.ModifierClickable;

import compose.ComposeUtils;

import material.CheckboxWidgets;
import material.FxCheckboxDefaults;

import app.theme.FxTheme;

public abstract class CheckboxKt {

    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FxCheckbox(
            @org.jetbrains.annotations.NotNull
            java.lang.String testTag,
            boolean checked,
            @org.jetbrains.annotations.Nullable
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            @org.jetbrains.annotations.NotNull
            kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> onCheckedChange,
            @org.jetbrains.annotations.Nullable
            androidx.compose.runtime.Composer $composer,
            int $changed,
            int $default
    ) {
        // Each parameter owns a three-bit slot from bit 1 upward, where 2 means unchanged, 4 means
        // changed and 6 means omitted. Bit 0 forces a re-run. A slot the caller already filled is
        // kept as is.
        int $dirty = $changed;

        $composer = $composer.startRestartGroup(406586399);

        if ((1 & $default) != 0) {

            $dirty |= 2 * 3;
        } else if (($changed & 2 * 3) == 0) {

            $dirty |= $composer.changed(testTag) ? 4 : 2;
        }
        if ((2 & $default) != 0) {

            $dirty |= 3 << 4;
        } else if (($changed & 3 << 4) == 0) {

            $dirty |= $composer.changed(checked) ? 32 : 16;
        }
        if ((2 << 1 & $default) != 0) {
            $dirty |= 3 * 2 << 6;
        } else if (($changed & 3 * 2 << 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ((1 << 3 & $default) != 0) {
            $dirty |= 3 << 2 * 5;
        } else if (($changed & 3 << 2 * 5) == 0) {
            $dirty |= $composer.changed(enabled) ? 2048 : 2 << 9;
        }
        if ((1 << 4 & $default) != 0) {
            $dirty |= 3 << 13;
        } else if (($changed & 3 << 13) == 0) {
            $dirty |= $composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // Skips only when bit 0 is clear and every slot holds 2 or 6. 9362 = 2 + 16 + 128 + 1024 +
        // 8192, one bit per parameter, and the extra 1 in 9363 tests bit 0.
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if ((2 << 1 & $default) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((1 << 3 & $default) != 0) {
                enabled = true;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(406586399, $dirty, -1, "com.pelmemex.core.uikit.checkbox.FxCheckbox (FxCheckbox.kt:18)");
            }
            boolean isTestTagNotEmpty = testTag.length() > 0;
            // The auto-test id is only attached when a test tag is given
            $composer.startReplaceGroup(1461047928);
            final androidx.compose.ui.Modifier testTagModifier;
            if (isTestTagNotEmpty) {
                // withAutoTestResId is composable, so these groups keep composition slots aligned
                // when the tag flips between empty and non-empty.
                $composer.startReplaceGroup(-1950663333);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1950663333, 6, -1, "com.pelmemex.core.uikit.checkbox.FxCheckbox.<anonymous> (FxCheckbox.kt:21)");
                }
                androidx.compose.ui.Modifier autoTestModifier = ModifierClickable.withAutoTestResId(androidx.compose.ui.Modifier.Companion, testTag, $composer, 6);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
                $composer.endReplaceGroup();
                // The test id is appended after the caller's modifier chain.
                testTagModifier = modifier.then(autoTestModifier);
            } else {
                testTagModifier = modifier;
            }
            $composer.endReplaceGroup();

            FxTheme fxTheme = FxTheme.INSTANCE;

            // checked moves from bits 4-6 to 1-3, onCheckedChange from 13-15 to 4-6, and enabled
            // stays at 10-12 (7168). The modifier slot stays zero because testTagModifier is built
            // here. Default mask 16 flags the null fifth argument, and 3 << 3 = 24 flags the two
            // 0L colours.
            CheckboxWidgets.Checkbox(checked, onCheckedChange, testTagModifier, enabled, null, FxCheckboxDefaults.INSTANCE.colors_zjMxDiM(fxTheme.getColor($composer, 6).getPrimary().getC500_0d7_KjU(), fxTheme.getColor($composer, 6).getStroke().getC500_0d7_KjU(), fxTheme.getColor($composer, 6).getUtil().getWhite_0d7_KjU(), 0L, 0L, $composer, FxCheckboxDefaults.colorsMask << 15, 3 << 3), $composer, ($dirty >> 3 & 14) | ($dirty >> 9 & 112) | $dirty & 7168, 2 * 8);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            androidx.compose.ui.Modifier finalModifier = modifier;
            boolean finalEnabled = enabled;
            // The restart call sets bit 0 so it never skips. $default is passed unchanged, so
            // omitted arguments are resolved again.
            scopeUpdateScope.updateScope(((composer, force) -> {
                FxCheckbox(testTag, checked, finalModifier, finalEnabled, onCheckedChange, composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
                return kotlin.Unit.INSTANCE;
            }));
        }
    }
}
