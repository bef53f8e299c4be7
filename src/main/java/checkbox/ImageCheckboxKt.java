package checkbox;

import app.test.ModifierClickable;

import compose.ComposeUtils;

import unit.Dp;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.ui.Modifier;

import app.resources2.ResourceIdsDrawable;

import app.uikit.image.FxIconKt;

import draw.AlphaModifiers;

import graphics.UiColor;

public abstract class ImageCheckboxKt {
    @androidx.compose.runtime.Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FxGreenImageCheckBox(
            final boolean checked,
            @org.jetbrains.annotations.NotNull
            final java.lang.String testTag,
            @org.jetbrains.annotations.Nullable
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            @org.jetbrains.annotations.Nullable
            androidx.compose.runtime.Composer $composer,
            final int $changed,
            final int $default
    ) {
        int $dirty = $changed;

        $composer = $composer.startRestartGroup(-86649644);
        if ((1 & $default) != 0) {

            $dirty |= 3 * 2;
        } else if (($changed & 3 * 2) == 0) {

            $dirty |= $composer.changed(checked) ? 4 : 2;
        }
        if ((2 << 0 & $default) != 0) {

            $dirty |= 3 << 4;
        } else if (($changed & 3 << 4) == 0) {

            $dirty |= $composer.changed(testTag) ? 32 : 16;
        }
        if ((1 << 2 & $default) != 0) {

            $dirty |= 2 * 3 << 6;
        } else if (($changed & 2 * 3 << 6) == 0) {

            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ((1 << 3 & $default) != 0) {

            $dirty |= 3 << 2 * 5;
        } else if (($changed & 3 << 2 * 5) == 0) {

            $dirty |= $composer.changed(enabled) ? 2048 : 2 << 9;
        }
        // 1170 = 2 + 16 + 128 + 1024, so this skips only when nothing is forced and checked,
        // testTag, modifier and enabled are each unchanged or omitted.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if ((1 << 2 & $default) != 0) {

                modifier = Modifier.Companion;
            }
            if ((1 << 3 & $default) != 0) {

                enabled = true;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-86649644, $dirty, -1, "com.pelmemex.core.uikit.checkbox.FxGreenImageCheckBox (PelmeMexImageCheckbox.kt:36)");
            }

            // withAutoTestResId takes the modifier first, so its slot moves from bits 7-9 to 1-3
            // while testTag stays at 4-6. For FxImageCheckBox, checked keeps bits 1-3, testTag
            // moves to 10-12 and enabled to 16-18. The resource slots and the rebuilt modifier
            // slot stay zero.
            FxImageCheckBox(
                    checked,
                    ResourceIdsDrawable.CHECKED_GREEN,
                    ResourceIdsDrawable.UNCHECKED_GREEN,
                    testTag,
                    ModifierClickable.withAutoTestResId(modifier, testTag, $composer, ($dirty >> 6 & 14) | ($dirty & 7 << 4)),
                    enabled,
                    $composer,
                    $dirty & 14 | ($dirty << 6 & 7168) | ($dirty << 6 & 7 << 4 * 4),
                    0
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        final androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            scopeUpdateScope.updateScope(((composer, force) -> {
                FxGreenImageCheckBox(checked, testTag, finalModifier, finalEnabled, composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
                return kotlin.Unit.INSTANCE;
            }));
        }
    }

    /**
     * Has no enabled parameter and, unlike the green variant, passes the caller's modifier on
     * without adding a test id.
     */
    @androidx.compose.runtime.Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FxMintImageCheckBox(
            final boolean checked,
            @org.jetbrains.annotations.NotNull
            final java.lang.String testTag,
            @org.jetbrains.annotations.Nullable
            Modifier modifier,
            @org.jetbrains.annotations.Nullable
            androidx.compose.runtime.Composer $composer,
            final int $changed,
            final int $default
    ) {
        int $dirty = $changed;

        $composer = $composer.startRestartGroup(941452281);
        if ((1 & $default) != 0) {
            $dirty |= 3 * 2;
        } else if (($changed & 3 * 2) == 0) {
            $dirty |= $composer.changed(checked) ? 4 : 2;
        }
        if ((2 << 0 & $default) != 0) {
            $dirty |= 3 << 4;
        } else if (($changed & 3 << 4) == 0) {
            $dirty |= $composer.changed(testTag) ? 32 : 16;
        }
        if ((1 << 2 & $default) != 0) {
            $dirty |= 2 * 3 << 6;
        } else if (($changed & 2 * 3 << 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, covering checked, testTag and modifier.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if ((1 << 2 & $default) != 0) {
                modifier = Modifier.Companion;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(941452281, $dirty, -1, "com.pelmemex.core.uikit.checkbox.FxMintImageCheckBox (PelmeMexImageCheckbox.kt:20)");
            }

            // The default mask marks "enabled" as omitted, so it falls back to true
            FxImageCheckBox(
                    checked,
                    ResourceIdsDrawable.CHECKED_MINT,
                    ResourceIdsDrawable.UNCHECKED_MINT,
                    testTag,
                    modifier,
                    false,
                    $composer,
                    $dirty & 14 | ($dirty << 6 & 7168) | ($dirty << 6 & 57344),
                    1 << 5
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // This holds the modifier after default resolution. When $default still flags it, a
        // restart resets it to Modifier.Companion anyway.
        final Modifier finalModifier = modifier;
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(((composer, force) -> {
                FxMintImageCheckBox(checked, testTag, finalModifier, composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
                return kotlin.Unit.INSTANCE;
            }));
        }
    }

    /**
     * Shared renderer that picks the image from checked, fixes the size and dims the icon when
     * disabled. It takes no click handler, so enabled only changes opacity.
     */
    private static final void FxImageCheckBox(
            final boolean checked,
            final int checkedRes,
            final int uncheckedRes,
            final java.lang.String testTag,
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            androidx.compose.runtime.Composer $composer,
            final int $changed,
            final int $default
    ) {
        // Six slots: checked 1-3, checkedRes 4-6, uncheckedRes 7-9, testTag 10-12, modifier 13-15,
        // enabled 16-18.
        int $dirty = $changed;

        $composer = $composer.startRestartGroup(-1242542243);
        if ((1 & $default) != 0) {
            $dirty |= 3 * 2;
        } else if (($changed & 3 * 2) == 0) {
            $dirty |= $composer.changed(checked) ? 4 : 2;
        }
        if ((2 << 0 & $default) != 0) {
            $dirty |= 3 << 4;
        } else if (($changed & 3 << 4) == 0) {
            $dirty |= $composer.changed(checkedRes) ? 32 : 16;
        }
        if ((1 << 2 & $default) != 0) {
            $dirty |= 2 * 3 << 6;
        } else if (($changed & 2 * 3 << 6) == 0) {
            $dirty |= $composer.changed(uncheckedRes) ? 256 : 128;
        }
        if ((1 << 3 & $default) != 0) {
            $dirty |= 3 << 2 * 5;
        } else if (($changed & 3 << 2 * 5) == 0) {
            $dirty |= $composer.changed(testTag) ? 2048 : 2 << 9;
        }
        if ((1 << 4 & $default) != 0) {
            $dirty |= 3 << 13;
        } else if (($changed & 3 << 13) == 0) {
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        if ((1 << 5 & $default) != 0) {
            $dirty |= 3 << 4 * 4;
        } else if (($changed & 3 << 4 * 4) == 0) {
            $dirty |= $composer.changed(enabled) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, one bit per slot. The extra 1 in the mask
        // tests bit 0.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if ((1 << 4 & $default) != 0) {
                modifier = Modifier.Companion;
            }
            if ((1 << 5 & $default) != 0) {
                enabled = true;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1242542243, $dirty, -1, "com.pelmemex.core.uikit.checkbox.FxImageCheckBox (PelmeMexImageCheckbox.kt:55)");
            }

            // A disabled icon is drawn at 65% opacity, not hidden.
            final float alpha = enabled ? 1.0f : 0.65f;
            final int imageRes = checked ? checkedRes : uncheckedRes;

            // The 24 dp size (3*2*2*2) goes onto the caller's modifier before alpha. testTag's
            // slot moves from bits 10-12 to 4-6. 27648 = 3 << 10 | 3 << 13 gives the "checkbox"
            // label and the unspecified colour the omitted-argument value, so they are not
            // compared.
            FxIconKt.FxIcon_yrwZFoE(
                    imageRes,
                    testTag,
                    AlphaModifiers.alpha(SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(3 * 2 * 2 * 2)), alpha),
                    "checkbox",
                    UiColor.Companion.getUnspecified_0d7_KjU(),
                    $composer,
                    ($dirty >> 6 & 7 << 4) | 27648,
                    0
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        final androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            // The restart call sets bit 0 so it never skips, and passes the resolved modifier and
            // enabled with the original $default.
            scopeUpdateScope.updateScope(((composer, force) -> {
                FxImageCheckBox(checked, checkedRes, uncheckedRes, testTag, finalModifier, finalEnabled, composer, ComposeUtils.updateChangedFlags($changed | 1), $default);
                return kotlin.Unit.INSTANCE;
            }));
        }
    }
}
