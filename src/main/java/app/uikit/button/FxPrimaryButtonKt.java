/*
 * Draws a primary button with Jetpack Compose. FxPrimaryButton records per-parameter change bits
 * and skips when nothing changed. Otherwise it fills in defaulted arguments (modifier, spec,
 * colors, padding) and adds a test-id modifier when testTag is non-empty. It then builds a row of
 * text and icons unless custom content is given, and calls FxButton with repacked flags. On exit
 * it registers a restart lambda, and restartFxPrimaryButton and invokeFxPrimaryButton re-enter
 * FxPrimaryButton so a restart reuses the stored arguments.
 */
package app.uikit.button;

import app.test.ModifierClickable;

import button.AppButtonDefaults;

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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.pelmemex.core.uikit.button.common.ButtonSpec;
import com.pelmemex.core.uikit.button.common.FxButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FxPrimaryButtonKt {
    /**
     * The last three parameters are changed and changed1, which carry the caller's per-parameter
     * change information, and defaults. Each defaults bit marks one parameter as left at its
     * default: 1 text, 2 testTag, 4 modifier, 8 contentTag, 0x10 enabled, 0x20 loading, 0x40
     * buttonSpec, 0x80 colors, 0x100 leading, 0x200 trailing, 0x400 content, 0x800 padding, 0x1000
     * onClick.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][_]]")
    public static final void FxPrimaryButton(@NotNull String text, @NotNull String testTag, @Nullable Modifier modifier,
            @Nullable String contentTag, boolean enabled, boolean loading, @Nullable ButtonSpec buttonSpec,
            @Nullable ButtonColors buttonColors,
            @Nullable Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            @Nullable Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            @Nullable PaddingValues paddingValues, @NotNull Function0<Unit> onClick, @Nullable Composer composer,
            int changed, int changed1, int defaults) {
        // the content tag falls back to the test tag when left at its default
        String tag = testTag;
        // This restart group brackets the whole body, and endRestartGroup must close it on both
        // the skip path and the run path.
        Composer composerStartRestartGroup = composer.startRestartGroup(1880592959);
        // dirty uses three-bit slots starting at bit 1. The lower bit of a slot (2, 16, 128, and
        // so on) means unchanged and the upper bit (4, 32, 256, and so on) means changed; a
        // defaulted parameter gets both. For example, a text equal to the last one adds 2.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(testTag) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted contentTag counts as unchanged (1024) without querying the composer.
            dirty |= (defaults & 8) == 0 && composerStartRestartGroup.changed(contentTag) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.changed(loading) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // When bit 0x200000 is set in changed, the spec is compared with changedInstance,
            // which checks identity, instead of changed.
            dirty |= (defaults & 0x40) == 0 && ((changed & 0x200000) == 0
                    ? composerStartRestartGroup.changed(buttonSpec)
                    : composerStartRestartGroup.changedInstance(buttonSpec)) ? 1048576 : 524288;
        }
        ButtonColors resolvedColors;
        // resolvedColors is assigned on every path so the default branch below can replace it; a
        // defaulted value is marked unchanged (4194304) without asking the composer.
        if ((changed & 0xc00000) == 0) {
            int colorsFlag;
            if ((defaults & 0x80) == 0) {
                resolvedColors = buttonColors;
                if (composerStartRestartGroup.changed(buttonColors)) {
                    colorsFlag = 8388608;
                } else {
                    colorsFlag = 4194304;
                }
            } else {
                resolvedColors = buttonColors;
                colorsFlag = 4194304;
            }
            dirty |= colorsFlag;
        } else {
            resolvedColors = buttonColors;
        }
        int leadingDefault = defaults & 0x100;
        if (leadingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // The icon lambdas are compared by identity through changedInstance.
            dirty |= composerStartRestartGroup.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingDefault = defaults & 0x200;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int contentDefault = defaults & 0x400;
        // changed1 and dirty1 hold the remaining parameters in the same slot layout: content at
        // bits 1-2, paddingValues at bits 4-5 and onClick at bits 7-8.
        int dirty1Base;
        if (contentDefault != 0) {
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerStartRestartGroup.changedInstance(content) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0
                ? dirty1Base | ((defaults & 0x800) == 0 && composerStartRestartGroup.changed(paddingValues) ? 32 : 16)
                : dirty1Base;
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        Modifier resolvedModifier;
        Function2 resolvedLeading;
        Function2 resolvedTrailing;
        PaddingValues resolvedPadding;
        ButtonSpec resolvedSpec;
        Function3 resolvedContent;
        // The call skips only when bit 0 is clear, every slot has its unchanged bit, and the
        // composer allows skipping. For example, text 2 and testTag 16 give 0x12 in the low bits,
        // matching 0x12492492. The raw arguments then feed the restart lambda.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
            tag = contentTag;
            resolvedLeading = leadingIcon;
            resolvedTrailing = trailingIcon;
            resolvedPadding = paddingValues;
            resolvedSpec = buttonSpec;
            resolvedContent = content;
        } else {
            // Defaults are computed inside their own group so a later pass can skip recomputing
            // them.
            composerStartRestartGroup.startDefaults();
            // Bit 0 set in changed together with still-valid defaults means the arguments are
            // already resolved values. The defaults group is skipped, and the slots of parameters
            // whose defaults were computed are cleared to carry no change information.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // This clears bits 22-24, the colors slot.
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                resolvedModifier = modifier;
                tag = contentTag;
                resolvedSpec = buttonSpec;
                resolvedLeading = leadingIcon;
                resolvedTrailing = trailingIcon;
                resolvedContent = content;
                resolvedPadding = paddingValues;
            } else {
                // On a first run every defaulted parameter is filled in, and each slot whose
                // default is computed here is cleared, because the caller's bits no longer
                // describe that value.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                // With contentTag defaulted, tag keeps the testTag value assigned at the top.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                } else {
                    tag = contentTag;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x40) != 0) {
                    // The default spec is built from null arguments.
                    resolvedSpec = new ButtonSpec(null, null, null, null, 15, null);
                    dirty &= ~0x380000;
                } else {
                    resolvedSpec = buttonSpec;
                }
                if ((defaults & 0x80) != 0) {
                    // The default colors are produced through the composer, so this has to run
                    // inside the defaults group.
                    resolvedColors = AppButtonDefaults.INSTANCE.primaryButtonColors_ro_MJ88(0L, 0L, 0L, 0L, composerStartRestartGroup, 24576, 15);
                    dirty &= 0xfe3fffff;
                }
                // Content defaults to null, which later selects the built-in text row.
                resolvedContent = null;
                if (leadingDefault != 0) {
                    resolvedLeading = null;
                } else {
                    resolvedLeading = leadingIcon;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null;
                } else {
                    resolvedTrailing = trailingIcon;
                }
                if (contentDefault == 0) {
                    resolvedContent = content;
                }
                // Padding is resolved last because it depends on the already resolved spec height
                // and on whether each icon is non-null.
                if ((defaults & 0x800) != 0) {
                    resolvedPadding = AppButtonDefaults.INSTANCE.buttonContentPadding(resolvedSpec.getHeight(), resolvedLeading != null, resolvedTrailing != null);
                    dirty1 &= ~0x70;
                } else {
                    resolvedPadding = paddingValues;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1880592959, dirty, dirty1, "com.pelmemex.core.uikit.button.FxPrimaryButton (FxPrimaryButton.kt:34)");
            }
            // An empty testTag gives 0 here and leaves the modifier untouched; otherwise the auto
            // test-id modifier is appended after the caller's modifier with then.
            int hasTestTag = testTag.length() > 0 ? 1 : 0;
            // A replace group around each conditional keeps the composition's slots aligned when
            // the branch taken changes between runs.
            composerStartRestartGroup.startReplaceGroup(1461047928);
            Modifier taggedModifier;
            if (hasTestTag != 0) {
                Modifier.Companion companion = Modifier.Companion;
                composerStartRestartGroup.startReplaceGroup(-1463166174);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1463166174, 6, -1, "com.pelmemex.core.uikit.button.FxPrimaryButton.<anonymous> (FxPrimaryButton.kt:37)");
                }
                Modifier modifierWithAutoTestResId = ModifierClickable.withAutoTestResId(companion, testTag, composerStartRestartGroup, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composerStartRestartGroup.endReplaceGroup();
                taggedModifier = resolvedModifier.then(modifierWithAutoTestResId);
            } else {
                taggedModifier = resolvedModifier;
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(1656159258);
            Function3 rowContent;
            // Without custom content, a remembered composable lambda draws the text and icons. The
            // resolved values are first copied into locals so the lambda captures those values.
            if (resolvedContent == null) {
                ButtonSpec contentSpec = resolvedSpec;
                boolean contentLoading = loading;
                String contentTagValue = tag;
                Function2 contentLeading = resolvedLeading;
                Function2 contentTrailing = resolvedTrailing;
                rowContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1884282034, true, new Function3() {
                    @Override
                    public Object invoke(Object rowScope, Object rowComposer, Object rowChanged) {
                        invoke((RowScope) rowScope, (Composer) rowComposer, ((Number) rowChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(RowScope rowScope, Composer rowComposer, int rowChanged) {
                        // rowChanged & 0x11 equal to 16 means the row scope is unchanged and bit 0
                        // is clear, so the lambda may skip.
                        if ((rowChanged & 0x11) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1884282034, rowChanged, -1, "com.pelmemex.core.uikit.button.FxPrimaryButton.<anonymous> (FxPrimaryButton.kt:47)");
                            }
                            // The text is wrapped as an AnnotatedString with no styles.
                            AnnotatedString annotatedText = new AnnotatedString(text, null, null, 6, null);
                            FxButtonKt.FxButtonContent(contentSpec.getHeight(), contentLoading, annotatedText, contentTagValue, true, contentLeading, contentTrailing, rowComposer, 24576, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }, composerStartRestartGroup, 54);
            } else {
                rowContent = resolvedContent;
            }
            composerStartRestartGroup.endReplaceGroup();
            // These shifts move each slot into FxButton's parameter order. Spec bits 19-21 shifted
            // right by 18 land at 1-3, enabled 13-15 shifted by 9 at 4-6, loading 16-18 at 7-9,
            // and colors 22-24 shifted by 12 at 10-12. Padding 4-6 shifted left by 9 lands at
            // 13-15, testTag 4-6 shifted left by 12 at 16-18, and onClick 7-9 shifted left by 12
            // at 19-21.
            int shifted = dirty >> 9;
            FxButtonKt.FxButton(resolvedSpec, enabled, loading, resolvedColors, resolvedPadding, testTag, onClick, taggedModifier, rowContent, composerStartRestartGroup,
                    dirty >> 18 & 0xe | shifted & 0x70 | shifted & 0x380 | dirty >> 12 & 0x1c00 | dirty1 << 9 & 0xe000
                    | 0x70000 & dirty << 12 | 0x380000 & dirty1 << 12, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the resolved
        // arguments and the original flags are stored so a restart repeats this call.
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FxPrimaryButtonRestartLambda(text, testTag, resolvedModifier, tag, enabled, loading, resolvedSpec, resolvedColors, resolvedLeading, resolvedTrailing, resolvedContent, resolvedPadding, onClick, changed, changed1, defaults));
        }
    }

    // Re-runs the button when its recompose scope restarts.
    public static Unit restartFxPrimaryButton(String text, String testTag, Modifier modifier, String contentTag, boolean enabled, boolean loading,
            ButtonSpec buttonSpec, ButtonColors buttonColors, Function2 leadingIcon, Function2 trailingIcon,
            Function3 content, PaddingValues paddingValues, Function0 onClick, int changed, int changed1, int defaults, Composer composer,
            int forceFlags) {
        // Forwards every argument unchanged to invokeFxPrimaryButton, which supplies the adjusted
        // flags.
        return invokeFxPrimaryButton(text, testTag, modifier, contentTag, enabled, loading, buttonSpec, buttonColors, leadingIcon, trailingIcon, content, paddingValues, onClick, changed, changed1, defaults,
                composer, forceFlags);
    }

    /**
     * changed1 is also passed through updateChangedFlags, while defaults passes through as is so
     * the same parameters stay defaulted.
     */
    private static final Unit invokeFxPrimaryButton(String text, String testTag, Modifier modifier, String contentTag, boolean enabled, boolean loading,
            ButtonSpec buttonSpec, ButtonColors buttonColors, Function2 leadingIcon, Function2 trailingIcon,
            Function3 content, PaddingValues paddingValues, Function0 onClick, int changed, int changed1, int defaults, Composer composer,
            int forceFlags) {
        // changed | 1 ORs in bit 0 before the RecomposeScopeImplKt.updateChangedFlags call, and the skip check at
        // 341 requires that bit to be clear.
        FxPrimaryButton(text, testTag, modifier, contentTag, enabled, loading, buttonSpec, buttonColors, leadingIcon, trailingIcon, content, paddingValues, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
