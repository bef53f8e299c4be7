/*
 * Renders the label text shown with a text field, in error styling or plain label styling
 * according to isError. Four TextFieldLabel overloads are provided: two take a string resource id
 * and resolve it with StringResources.stringResource, then hand off to the matching String
 * overload, so the string overloads do the drawing. The TextStyle overload draws through
 * AppTextKt.FxErrorText or FxLabel, while the Modifier overload draws TextKt.Text with a theme
 * colour and a test id attached to the modifier. Each overload registers a matching private
 * restart helper that calls it again with bit 0 of changed set.
 */
package app.uikit.textfield;

import app.res.StringResources;

import app.text.TextKt;

import app.runtime.ComposeUtils;

import androidx.annotation.StringRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.test.ModifierClickable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.components.AppTextKt;

import app.theme.AppTheme;

public abstract class TextFieldLabelKt {
    /**
     * Resource-id overload with an optional style: isError defaults to false and textStyle to the
     * ambient LocalTextStyle.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TextFieldLabel(@StringRes int textId, boolean isError, @Nullable TextStyle textStyle, @Nullable Composer composer, final int changed, final int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-31097719);
        int dirty;
        // Each parameter's state takes a 3-bit slot from bit 1: 6 when defaulted, 4 when changed,
        // 2 when unchanged, or the state the caller passed in changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(textId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int isErrorDefault = defaults & 2;
        if (isErrorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(isError) ? 32 : 16;
        }
        // The style slot records 2 (unchanged) while omitted; its real value is only known after
        // the composition local is read below.
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) == 0 && startRestartGroup.changed(textStyle) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bit of each of the three slots; equality with 146 means no
        // force flag and every argument unchanged or defaulted, so drawing can be skipped.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // On a restart (bit 0 of changed set) the style resolved earlier is passed back in, so
            // LocalTextStyle is not read again; only the flag slot is reset.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 clears bits 7-9, making the style's state unknown instead of falsely
                    // unchanged.
                    dirty &= -897;
                }
            } else {
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if ((defaults & 4) != 0) {
                    // Reading the composition local must happen inside the defaults group so
                    // Compose can invalidate this scope when the ambient style changes.
                    textStyle = (TextStyle) startRestartGroup.consume(TextKt.getLocalTextStyle());
                    dirty &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-31097719, dirty, -1, "com.example.core.uikit.textfield.TextFieldLabel (TextFieldLabel.kt:22)");
            }
            // Only slot 0 (dirty & 14) goes to stringResource, as the id is its first argument;
            // the delegate receives slots 1-2 (dirty & 1008) while the resolved string's slot
            // stays unknown, and defaults 0 because every argument is given.
            TextFieldLabel(StringResources.stringResource(textId, startRestartGroup, dirty & 14), isError, textStyle, startRestartGroup, dirty & 1008, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        boolean finalIsError = isError;
        TextStyle finalTextStyle = textStyle;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> restartLabelResource(textId, finalIsError, finalTextStyle, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Restart helpers for the four overloads; each re-enters its overload with bit 0 of changed
     * set and the original defaults mask.
     */
    private static final Unit restartLabelResource(final int textId, final boolean isError, final TextStyle textStyle, final int changed, final int defaults, final Composer composer, final int force) {
        TextFieldLabel(textId, isError, textStyle, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartLabelText(final String str, final boolean isError, final TextStyle textStyle, final int changed, final int defaults, final Composer composer, final int force) {
        TextFieldLabel(str, isError, textStyle, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartModifierLabelText(final String str, final Modifier modifier, final boolean isError, final int changed, final int defaults, final Composer composer, final int force) {
        TextFieldLabel(str, modifier, isError, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartModifierLabelResource(final int textId, final Modifier modifier, final boolean isError, final int changed, final int defaults, final Composer composer, final int force) {
        TextFieldLabel(textId, modifier, isError, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * String overload with an optional style: draws via FxErrorText when isError, otherwise
     * FxLabel, both tagged with a fixed test id.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TextFieldLabel(@NotNull String str, boolean isError, @Nullable TextStyle textStyle, @Nullable Composer composer, final int changed, final int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(1023302561);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int isErrorDefault = defaults & 2;
        if (isErrorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(isError) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) == 0 && startRestartGroup.changed(textStyle) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if ((defaults & 4) != 0) {
                    textStyle = (TextStyle) startRestartGroup.consume(TextKt.getLocalTextStyle());
                    dirty &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1023302561, dirty, -1, "com.example.core.uikit.textfield.TextFieldLabel (TextFieldLabel.kt:35)");
            }
            // Each branch is in its own replace group with a distinct key so that switching
            // between error and label swaps the composed content instead of mismatching slots.
            if (isError) {
                startRestartGroup.startReplaceGroup(1297248183);
                int shifted = dirty << 3;
                // Shifting by 3 moves str's slot from position 0 to 1 (mask 112) and textStyle's
                // from 2 to 3 (mask 7168), matching the callee's argument order; 6 marks the
                // literal test id static, and 20 (bits 2 and 4) marks the null and 0L arguments as
                // defaulted.
                AppTextKt.FxErrorText_yrwZFoE_2("text_error_text_id", str, null, textStyle, 0L, startRestartGroup, (shifted & 112) | 6 | (shifted & 7168), 20);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1297389109);
                int shifted = dirty << 3;
                // Same slot remapping as the error branch; defaults 4 marks only the third
                // argument, the null, as defaulted.
                AppTextKt.FxLabel("text_error_label_text_id", str, null, textStyle, startRestartGroup, (shifted & 112) | 6 | (shifted & 7168), 4);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        boolean finalIsError = isError;
        TextStyle finalTextStyle = textStyle;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> restartLabelText(str, finalIsError, finalTextStyle, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * String overload with a Modifier: draws plain TextKt.Text in the theme's danger colour when
     * isError, otherwise in the c500 text colour, each with a test id added to the modifier.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TextFieldLabel(@NotNull String str, @Nullable Modifier modifier, boolean isError, @Nullable Composer composer, final int changed, final int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(437894942);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int isErrorDefault = defaults & 4;
        if (isErrorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isError) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Both defaults are constants that need no composition read, so they are applied
            // directly without a defaults group.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(437894942, dirty, -1, "com.example.core.uikit.textfield.TextFieldLabel (TextFieldLabel.kt:56)");
            }
            if (isError) {
                startRestartGroup.startReplaceGroup(1297665071);
                // The modifier's slot moves from 1 to 0 ((dirty >> 3) & 14) because it is the
                // first argument here; 48 marks the literal test id static in slot 1.
                Modifier withAutoTestResId = ModifierClickable.withAutoTestResId(modifier, "text_error_text_id", startRestartGroup, ((dirty >> 3) & 14) | 48);
                // The colour is read from the theme on each composition that is not skipped, so a
                // theme change reaches the label on its next recomposition.
                long dangerColor = AppTheme.INSTANCE.getColor(startRestartGroup, 6).getText().getDanger_0d7_KjU();
                // Only str's slot is passed (dirty & 14); the default mask 131064 sets bits 3-16,
                // marking every argument after the colour as defaulted.
                TextKt.Text__4IGK_g(str, withAutoTestResId, dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty & 14, 0, 131064);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1297845832);
                // Non-error branch tags the modifier with a different test id and uses the c500
                // colour; otherwise identical to the error branch.
                Modifier withAutoTestResId2 = ModifierClickable.withAutoTestResId(modifier, "demo_account_deposit_label", startRestartGroup, ((dirty >> 3) & 14) | 48);
                long labelColor = AppTheme.INSTANCE.getColor(startRestartGroup, 6).getText().getC500_0d7_KjU();
                TextKt.Text__4IGK_g(str, withAutoTestResId2, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty & 14, 0, 131064);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier;
            boolean finalIsError = isError;
            endRestartGroup.updateScope((nextComposer, force) -> restartModifierLabelText(str, finalModifier, finalIsError, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Resource-id overload with a Modifier: resolves the id to a string and delegates to the
     * String and Modifier overload.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TextFieldLabel(@StringRes int i, @Nullable Modifier modifier, boolean isError, @Nullable Composer composer, final int changed, final int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(680976694);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(i) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int isErrorDefault = defaults & 4;
        if (isErrorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isError) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(680976694, dirty, -1, "com.example.core.uikit.textfield.TextFieldLabel (TextFieldLabel.kt:77)");
            }
            // The resolved string's slot is left unknown while the modifier and isError slots
            // (dirty & 1008) pass through; defaults 0 because all arguments are filled in.
            TextFieldLabel(StringResources.stringResource(i, startRestartGroup, dirty & 14), modifier, isError, startRestartGroup, dirty & 1008, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        Modifier finalModifier = modifier;
        boolean finalIsError = isError;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier and isError so a restart keeps the defaults applied
            // in this pass.
            endRestartGroup.updateScope((nextComposer, force) -> restartModifierLabelResource(i, finalModifier, finalIsError, changed, defaults, nextComposer, (int) force));
        }
    }
}
