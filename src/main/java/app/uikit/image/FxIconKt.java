/*
 * Draws a drawable resource as a Material3 Icon tagged for UI tests, using the Compose convention
 * in which $changed packs per-argument change state and $default marks omitted arguments. The body
 * builds $dirty from those flags and the composer, and skips when every argument is known
 * unchanged. Otherwise it resolves defaults, with tint read from the local content color, merges
 * the test tag into the modifier and calls Icon. The recompose-scope lambda captures the resolved
 * values and re-enters through rerunFxIcon.
 */
package app.uikit.image;

import res.PainterResources;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.annotation.DrawableRes;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.test.ModifierClickable;

import kotlin.Unit;

import graphics.Color2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FxIconKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void FxIcon_yrwZFoE(
            @DrawableRes int resId,
            @NotNull String testTag,
            @Nullable Modifier modifier,
            @Nullable String contentDescription,
            long tint,
            @Nullable Composer composer,
            final int $changed,
            final int $default
    ) {
        int $changed2 = $changed;
        int $dirty = $changed;

        // Opens the restart group that endRestartGroup closes below; both the skipping and the
        // running paths reach that close.
        composer = composer.startRestartGroup(-2077323623);

        // Each argument owns a three-bit slot above bit 0 (resId bits 1–3, testTag 4–6, modifier
        // 7–9, description 10–12). Within a slot, 2 means unchanged, 4 means changed and 6 means
        // omitted. Slots the caller already filled are kept as given.
        if ((0x00000001 & $default) != 0) {
            $dirty |= 0x00000006;
        } else if (($changed & 0x00000006) == 0) {
            $dirty |= composer.changed(resId) ? 0x00000004 : 0x00000002;
        }
        if ((0x00000002 & $default) != 0) {
            $dirty |= 0x00000030;
        } else if (($changed & 0x00000030) == 0) {
            $dirty |= composer.changed(testTag) ? 0x00000020 : 0x00000010;
        }
        if ((0x00000004 & $default) != 0) {
            $dirty |= 0x00000180;
        } else if (($changed & 0x00000180) == 0) {
            $dirty |= composer.changed(modifier) ? 0x00000100 : 0x00000080;
        }
        if ((0x00000008 & $default) != 0) {
            $dirty |= 0x00000c00;
        } else if (($changed & 0x00000c00) == 0) {
            $dirty |= composer.changed(contentDescription) ? 0x00000800 : 0x00000400;
        }
        // Unlike the others, an omitted tint is marked only 0x2000 (unchanged), and its slot is
        // cleared again once the default has been read.
        if ((0x00006000 & $changed) == 0) {
            $dirty |= ((0x00000010 & $default) != 0)
                    ? 0x00002000
                    : (composer.changed(tint) ? 0x00004000 : 0x00002000);
        }

        // Skips only when bit 0 is clear and the low bit of every slot is set. For example, resId
        // 2, testTag 0x10, modifier 0x80, description 0x400 and tint 0x2000 sum to 0x2492. A
        // changed argument (4 in its slot) or a forced call breaks the match.
        if (!((($dirty & 0x00002493) == 0x00002492) && composer.getSkipping())) {
            composer.startDefaults();

            // A forced rerun with defaults still valid skips the defaults group and keeps the
            // modifier, description and tint captured on the previous pass.
            if (((1 & $changed2) != 0) && !composer.getDefaultsInvalid()) {

                composer.skipToGroupEnd();

                if ((0x00000010 & $default) != 0) {
                    // Clears bits 13–15 so that callees get no same-or-different claim about a
                    // tint that came from the composition local.
                    $dirty &= 0xffff1fff;
                }
            } else {
                if ((0x00000004 & $default) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((0x00000008 & $default) != 0) {
                    contentDescription = null;
                }
                if ((0x00000010 & $default) != 0) {
                    // The composition local holds a boxed Color, and unbox_impl yields its packed
                    // long.
                    tint = ((Color2) composer.consume(ContentColorKt.getLocalContentColor())).unbox_impl();

                    $dirty &= 0xffff1fff;
                }
            }

            composer.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2077323623, $dirty, -1,
                        "com.pelmemex.core.uikit.image.FxIcon (FxIcon.kt:18)");
            }

            // Remaps flags to the callee's slots: modifier's bits 7–9 shift down to slot 0, and
            // testTag's bits 4–6 stay in slot 1.
            Modifier modifierMerged = ModifierClickable.withAutoTestResId(
                    modifier, testTag, composer, (0x0000000e & $dirty >> 6) | (0x00000070 & $dirty));

            // painterResource receives resId's slot unchanged. Icon receives contentDescription
            // moved from bits 10–12 to slot 1 and tint moved from 13–15 to slot 3, with the
            // painter and modifier slots left at zero.
            IconKt.Icon_ww6aTOc(PainterResources.painterResource(resId, composer, 0x0000000e & $dirty),
                    contentDescription, modifierMerged, tint, composer,
                    0x00000070 & $dirty >> 6 | $dirty >> 3 & 0x00001c00,
                    0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The lambda captures the resolved values, not the raw ones, so a rerun replays the same
        // defaults.
        final Modifier finalModifier = modifier;
        final String finalContentDescription = contentDescription;
        final long finalTint = tint;

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {

                return rerunFxIcon(resId, testTag, finalModifier, finalContentDescription,
                        finalTint, $changed, $default, nextComposer, (int) nextChanged);
            });
        }
    }

    // Re-runs the composable when its recompose scope is invalidated.
    private static final Unit rerunFxIcon(
            int resId,
            String testTag,
            Modifier modifier,
            String contentDescription,
            long tint,
            int $changed,
            int $default,
            Composer $composer,
            int $changed2
    ) {
        // ORing in 1 marks the call as forced for the skip and defaults checks above.
        FxIcon_yrwZFoE(resId, testTag, modifier, contentDescription, tint, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
