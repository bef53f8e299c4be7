/*
 * Renders a secondary blue button. Optional arguments are resolved to defaults, and the work is
 * handed to FxButton along with a content lambda built on FxButtonContent. Everything runs inside
 * one restartable group. The caller's changed and defaults bit fields are merged with the
 * composer's own comparisons into dirty and dirty1, and these decide whether the whole body can be
 * skipped. When the body is not skipped, defaults are resolved between startDefaults and
 * endDefaults, then the resolved values are forwarded. The restart scope registered at the end
 * calls the same function again with the resolved values and with bit 0 of changed set.
 */
package app.uikit.button;

import button.ButtonHeight;

import button.FxButtonDefaults;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.pelmemex.core.uikit.button.common.ButtonSpec;

import com.pelmemex.core.uikit.button.common.FxButtonKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declared abstract and holds only the static composable below, so it is used without creating an
 * instance.
 */
public abstract class SecondaryBlueButtonKt {
    /**
     * Each bit of defaults, from 1 for text up to 1024 for onClick, marks a parameter the caller
     * left out. The changed and changed1 fields carry the caller's own change knowledge in
     * three-bit slots, one slot per parameter, as the masks 6, 48, 384 and so on, each eight times
     * the last, show.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable]]")
    public static final void FxSecondaryBlueButton(@NotNull String text, @NotNull String testTag, @Nullable Modifier modifier, boolean enabled, boolean loading, @Nullable ButtonSpec buttonSpec, @Nullable ButtonColors buttonColors, @Nullable Function2<? super Composer, ? super Integer, Unit> leadingContent, @Nullable Function2<? super Composer, ? super Integer, Unit> trailingContent, @Nullable PaddingValues paddingValues, @NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed, int changed1, int defaults) {
        Function2<? super Composer, ? super Integer, Unit> leadingContent2;
        Function2<? super Composer, ? super Integer, Unit> trailingContent2;
        ButtonSpec buttonSpec2;
        int dirty;
        int paddingDirty;
        PaddingValues paddingValues2;
        ButtonColors buttonColors2;
        // The key identifies this call's group in the composition. Every path below must reach
        // endRestartGroup so the group stays balanced.
        Composer startRestartGroup = composer.startRestartGroup(-928969088);
        // The text slot is filled in one of three ways. An omitted argument is marked 6, and a
        // state the caller already reported is kept. Otherwise the composer compares the value: a
        // new string sets 4 and an equal one sets 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(testTag) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(loading) ? 16384 : 8192;
        }
        // buttonSpec has no separate omitted mark. A defaulted or equal value gets 65536 and only
        // a real change gets 131072. Bit 262144 of changed switches the comparison from equality
        // to changedInstance identity.
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 && ((changed & 262144) == 0 ? startRestartGroup.changed(buttonSpec) : startRestartGroup.changedInstance(buttonSpec)) ? 131072 : 65536;
        }
        // buttonColors follows the same rule: 524288 when it is defaulted or compares equal, and
        // 1048576 only when it changed.
        if ((changed & 1572864) == 0) {
            dirty |= ((defaults & 64) != 0 || !startRestartGroup.changed(buttonColors)) ? 524288 : 1048576;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(leadingContent) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(trailingContent) ? 67108864 : 33554432;
        }
        // paddingValues is handled the same way, using 268435456 for defaulted or equal and
        // 536870912 for changed.
        if ((changed & 805306368) == 0) {
            if ((defaults & 512) != 0 || !startRestartGroup.changed(paddingValues)) {
                paddingDirty = 268435456;
            } else {
                paddingDirty = 536870912;
            }
            dirty |= paddingDirty;
        }
        // onClick's slot lives in dirty1 because the ten parameters before it fill the three-bit
        // slots of dirty.
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onClick) ? 4 : 2;
        }
        // The body is skipped only when every slot, onClick's included, reports no change and the
        // composer allows skipping. The arguments pass through untouched, so the restart scope
        // captures the same values.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            buttonSpec2 = buttonSpec;
            buttonColors2 = buttonColors;
            paddingValues2 = paddingValues;
            leadingContent2 = leadingContent;
            trailingContent2 = trailingContent;
        } else {
            startRestartGroup.startDefaults();
            // This branch runs on a restart, signalled by bit 0 of changed, when the stored
            // defaults are still valid. The previously resolved defaults arrive as arguments and
            // are kept. The masks clear the defaulted slots; for example, -458753 is the
            // complement of 196608 plus 262144, which are the buttonSpec bits.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                }
                buttonSpec2 = buttonSpec;
                buttonColors2 = buttonColors;
                leadingContent2 = leadingContent;
                trailingContent2 = trailingContent;
                paddingValues2 = paddingValues;
            } else {
                // This branch runs on a first composition or when defaults are invalid. Omitted
                // arguments take their defaults: Modifier.Companion, enabled true and loading
                // false.
                if ((defaults & 4) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    loading = false;
                }
                if ((defaults & 32) != 0) {
                    // All four constructor arguments use ButtonSpec's own defaults. The slot is
                    // then cleared because this value was never compared against the caller's.
                    buttonSpec2 = new ButtonSpec(null, null, null, null, 15, null);
                    dirty &= -458753;
                } else {
                    buttonSpec2 = buttonSpec;
                }
                if ((defaults & 64) != 0) {
                    // The secondary blue colours come from the shared defaults object, with all
                    // four colour arguments left at their defaults.
                    buttonColors2 = FxButtonDefaults.instance.secondaryBlueButtonColors_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, 24576, 15);
                    dirty &= -3670017;
                } else {
                    buttonColors2 = buttonColors;
                }
                if ((defaults & 128) != 0) {
                    leadingContent2 = null;
                } else {
                    leadingContent2 = leadingContent;
                }
                if ((defaults & 256) != 0) {
                    trailingContent2 = null;
                } else {
                    trailingContent2 = trailingContent;
                }
                if ((defaults & 512) != 0) {
                    // This must follow the spec and content resolution, because the padding reads
                    // the resolved spec height and whether leading and trailing content exist. For
                    // example, omitting both content slots passes false and false.
                    paddingValues2 = FxButtonDefaults.instance.buttonContentPadding(buttonSpec2.getHeight(), leadingContent2 != null, trailingContent2 != null);
                    dirty &= -1879048193;
                } else {
                    paddingValues2 = paddingValues;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-928969088, dirty, dirty1, "com.example.core.uikit.button.FxSecondaryBlueButton (FxSecondaryBlueButton.kt:30)");
            }
            // These local copies hold the resolved values that the content lambda reads when it is
            // invoked.
            ButtonSpec contentSpec = buttonSpec2;
            boolean contentLoading = loading;
            Function2<? super Composer, ? super Integer, Unit> contentLeading = leadingContent2;
            Function2<? super Composer, ? super Integer, Unit> contentTrailing = trailingContent2;
            // rememberComposableLambda keeps one lambda object under this key across
            // recompositions and updates the block it runs.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1320017983, true, new Function3() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(RowScope rowScope, Composer composer, int flags) {
                    // The body runs unless the flags report nothing changed and the composer can
                    // skip.
                    if ((flags & 17) != 16 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1320017983, flags, -1, "com.example.core.uikit.button.FxSecondaryBlueButton.<anonymous> (FxSecondaryBlueButton.kt:41)");
                        }
                        ButtonHeight height = contentSpec.getHeight();
                        // The plain text is wrapped as an AnnotatedString, with its two optional
                        // arguments left at their defaults.
                        AnnotatedString annotatedText = new AnnotatedString(text, null, null, 6, null);
                        // The content id passed here is the fixed string
                        // primary_button_content_id, not testTag. The 3072 flag is set in the slot
                        // of that literal argument.
                        FxButtonKt.FxButtonContent(height, contentLoading, annotatedText, "primary_button_content_id", false, contentLeading, contentTrailing, composer, 3072, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54);
            // This repacks dirty into FxButton's parameter order. For example, (dirty >> 15) & 14
            // moves buttonSpec's 131072/65536 down to 4/2 for the first argument, and (dirty >> 6)
            // & 112 moves enabled's 2048/1024 to 32/16. The value 100663296 is set for the content
            // lambda regardless of dirty.
            int flags = ((dirty >> 6) & 112) | ((dirty >> 15) & 14) | 100663296 | ((dirty >> 6) & 896) | ((dirty >> 9) & 7168) | ((dirty >> 15) & 57344);
            // The added terms place testTag (shifted left 12), onClick from dirty1 (left 18) and
            // modifier (left 15) into their slots in the callee.
            FxButtonKt.FxButton(buttonSpec2, enabled, loading, buttonColors2, paddingValues2, testTag, onClick, modifier, (Function3) rememberComposableLambda, startRestartGroup, flags | ((dirty << 12) & 458752) | ((dirty1 << 18) & 3670016) | ((dirty << 15) & 29360128), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing needs to restart this group, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda needs effectively final copies of the defaulted values
            Modifier restartModifier = modifier;
            boolean restartEnabled = enabled;
            boolean restartLoading = loading;
            endRestartGroup.updateScope((composer2, changed2) -> {
                // The restart hands back the resolved values and sets bit 0 of changed, which
                // routes the next run into the keep-resolved-defaults branch.
                FxSecondaryBlueButton(text, testTag, restartModifier, restartEnabled, restartLoading, buttonSpec2, buttonColors2, leadingContent2, trailingContent2, paddingValues2, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

}
