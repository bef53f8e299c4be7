/*
 * Draws a drawable resource through the app's Image composable, merging a test tag into the
 * modifier and using the same $changed/$default flag protocol. Each of the seven arguments gets a
 * three-bit slot in $dirty. When every argument is unchanged and the composer is skipping, the
 * body is skipped. Otherwise omitted arguments take their defaults (Modifier.Companion, no
 * description, no ColorFilter, Fit, Center), and Image is called with flags remapped to its
 * parameter order. The scope lambda replays the call through rerunFxImage.
 */
package app.uikit.image;

import res.PainterResources;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.test.ModifierClickable;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import foundation.AppImageKt;

public abstract class FxImageKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void FxImage(
            @DrawableRes int resId,
            @NotNull String testTag,
            @Nullable Modifier modifier,
            @Nullable String contentDescription,
            @Nullable ColorFilter painter,
            @Nullable ContentScale contentScale,
            @Nullable Alignment alignment,
            @Nullable Composer composer,
            final int $changed,
            final int $default
    ) {
        int $dirty = $changed;

        composer = composer.startRestartGroup(190355139);

        // Slots are resId bits 1–3, testTag 4–6, modifier 7–9, contentDescription 10–12, painter
        // 13–15, contentScale 16–18 and alignment 19–21. In each slot, 2 is unchanged, 4 changed
        // and 6 omitted.
        if ((1 & $default) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(resId) ? 4 : 2;
        }
        if ((2 & $default) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(testTag) ? 32 : 16;
        }
        if ((4 & $default) != 0) {
            $dirty |= 0x00000180;
        } else if (($changed & 0x00000180) == 0) {
            $dirty |= composer.changed(modifier) ? 0x00000100 : 0x00000080;
        }
        if ((8 & $default) != 0) {
            $dirty |= 0x00000c00;
        } else if (($changed & 0x00000c00) == 0) {
            $dirty |= composer.changed(contentDescription) ? 0x00000800 : 0x00000400;
        }
        if ((16 & $default) != 0) {
            $dirty |= 0x00006000;
        } else if (($changed & 0x00006000) == 0) {
            $dirty |= composer.changed(painter) ? 0x00004000 : 0x00002000;
        }
        if ((32 & $default) != 0) {
            $dirty |= 0x00030000;
        } else if (($changed & 0x00030000) == 0) {
            $dirty |= composer.changed(contentScale) ? 0x00020000 : 0x00010000;
        }
        if ((64 & $default) != 0) {
            $dirty |= 0x00180000;
        } else if (($changed & 0x00180000) == 0) {
            // 1048576 is 0x100000, the changed value in alignment's slot.
            $dirty |= composer.changed(alignment) ? 1048576 : 0x00080000;
        }

        // 599186 is 0x92492, which is the mask without bit 0. Skipping needs the force bit clear
        // and every slot's low bit set, which unchanged or omitted arguments give. A changed resId
        // (4) leaves bit 1 clear and forces a run.
        if (!((($dirty & 0x00092493) == 599186) && composer.getSkipping())) {
            // Defaults are reassigned on every run of the body, with no startDefaults group, and
            // none of them reads composition state.
            if ((4 & $default) != 0) {
                modifier = Modifier.Companion;
            }
            if ((8 & $default) != 0) {
                contentDescription = null;
            }
            if ((16 & $default) != 0) {
                painter = null;
            }
            if ((32 & $default) != 0) {
                contentScale = ContentScale.Companion.getFit();
            }
            if ((64 & $default) != 0) {
                alignment = Alignment.Companion.getCenter();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190355139, $dirty, -1,
                        "com.pelmemex.core.uikit.image.FxImage (FxImage.kt:21)");
            }

            // Modifier's slot moves to slot 0 and testTag's stays in slot 1, matching the callee's
            // first two parameters.
            Modifier modifierMerged = ModifierClickable.withAutoTestResId(
                    modifier, testTag, composer, (0x0000000e & $dirty >> 6) | (0x00000070 & $dirty));

            // Flags follow Image's argument order: contentDescription to slot 1, alignment from
            // 19–21 to slot 3, contentScale from 16–18 to slot 4, and painter from 13–15 to slot
            // 6. The trailing 32 marks the sixth argument, the 0.0F, as defaulted.
            AppImageKt.Image(PainterResources.painterResource(resId, composer, 0x0000000e & $dirty),
                    contentDescription, modifierMerged, alignment,
                    contentScale, 0.0F, painter,
                    composer,
                    $dirty >> 3 & 0x0000e000 | 0x00380000 & $dirty << 6 | $dirty >> 9 & 0x00001c00 | 0x00000070 & $dirty >> 6,
                    32);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // Captured after defaulting, so a rerun passes the resolved values even though $default
        // still travels with them.
        final Modifier finalModifier = modifier;
        final String finalContentDescription = contentDescription;
        final ColorFilter finalColorFilter = painter;
        final ContentScale finalContentScale = contentScale;
        final Alignment finalAlignment = alignment;

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {

                return rerunFxImage(resId, testTag, finalModifier, finalContentDescription,
                        finalColorFilter, finalContentScale, finalAlignment, $changed, $default,
                        nextComposer, (int) nextChanged);
            });
        }
    }

    // Re-runs the composable when its recompose scope is invalidated.
    private static final Unit rerunFxImage(
            int resId,
            String testTag,
            Modifier modifier,
            String contentDescription,
            ColorFilter colorFilter,
            ContentScale contentScale,
            Alignment alignment,
            int $changed,
            int $default,
            Composer $composer,
            int $changed2
    ) {
        // ORing in 1 makes the skip test above fail, so the rerun executes the body.
        FxImage(resId, testTag, modifier, contentDescription, colorFilter, contentScale,
                alignment, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
