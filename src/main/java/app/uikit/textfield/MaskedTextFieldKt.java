/*
 * Draws a masked text input by filling in defaults and handing everything on to
 * AppTextFieldKt.FxTextField. Each parameter's change state is tracked as a 3-bit slot in two
 * packed ints, `dirty` for the first ten parameters and `dirty1` for the last five, so that
 * Compose can skip the call when nothing changed. The caller's onValueChange is wrapped in a
 * remembered lambda that first asks inputFilter, so text the filter rejects never reaches the
 * caller. A restart lambda re-enters the same function with the resolved values when Compose
 * recomposes only this scope.
 */
package app.uikit.textfield;

import app.style.TextFieldStyle;

import app.runtime.ComposeUtils;

import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ime.ImeActions;

import androidx.compose.ui.text.input.KeyboardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MaskedTextFieldKt {
    /**
     * Public entry point; the trailing composer, changed, changed1 and defaults arguments carry
     * the Compose runtime state, and bit k of defaults says that parameter k was omitted and must
     * take its default value.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable]]")
    public static final void PelmeMexMaskedTextField_Gw1WgtQ(@NotNull String value, @NotNull String mask, @NotNull String label, @NotNull Function1<? super String, Unit> onValueChange, @Nullable Modifier modifier, @Nullable Function2<? super Composer, ? super Integer, Unit> leadingIcon, @Nullable Function2<? super Composer, ? super Integer, Unit> trailingIcon, @Nullable Function1<? super String, Boolean> inputFilter, @Nullable MaskVisualTransformation maskVisualTransformation, boolean enabled, boolean singleLine, int imeAction, int keyboardType, @Nullable TextFieldStyle textFieldStyle, @Nullable TextFieldColors textFieldColors, @Nullable Composer composer, final int changed, final int changed1, final int defaults) {
        // Opens this call's restart group under a fixed key; it must be closed by endRestartGroup
        // below on every path, including the skipped one.
        Composer startRestartGroup = composer.startRestartGroup(355369944);
        int dirty;
        // Slot 0 (bits 1-3) holds the state of value: 6 when defaulted, 4 when Composer.changed
        // reports a new value, 2 when equal; if the caller already supplied a state in changed,
        // that state is kept. For example, a value that changed gives dirty slot 4, whose low bit
        // 2 is clear, so the skip test below fails.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(mask) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onValueChange) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        int leadingIconDefault = defaults & 32;
        if (leadingIconDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changedInstance(leadingIcon) ? 131072 : 65536;
        }
        int trailingIconDefault = defaults & 64;
        if (trailingIconDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changedInstance(trailingIcon) ? 1048576 : 524288;
        }
        int inputFilterDefault = defaults & 128;
        if (inputFilterDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(inputFilter) ? 8388608 : 4194304;
        }
        // No default shortcut here, because the default transformation is built from mask later;
        // while omitted it counts as unchanged (slot value 2, bit 25), and that state is cleared
        // once the real default exists.
        if ((changed & 100663296) == 0) {
            dirty |= (defaults & 256) == 0 && startRestartGroup.changed(maskVisualTransformation) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 512;
        if (enabledDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 536870912 : 268435456;
        }
        int singleLineDefault = defaults & 1024;
        int dirty1;
        // Parameters 10-14 (singleLine to textFieldColors) reuse the same 3-bit layout from bit 1
        // upward in a second word, seeded from changed1.
        if (singleLineDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(singleLine) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int imeActionDefault = defaults & 2048;
        if (imeActionDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= startRestartGroup.changed(imeAction) ? 32 : 16;
        }
        int keyboardTypeDefault = defaults & 4096;
        if (keyboardTypeDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= startRestartGroup.changed(keyboardType) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= (defaults & 8192) == 0 && startRestartGroup.changed(textFieldStyle) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= (defaults & 16384) == 0 && startRestartGroup.changed(textFieldColors) ? 16384 : 8192;
        }
        Modifier modifier2;
        Function2 leadingIcon2;
        Function2 trailingIcon2;
        Function1 inputFilter2;
        MaskVisualTransformation maskVisualTransformation2;
        TextFieldStyle textFieldStyle2;
        TextFieldColors textFieldColors2;
        // Skips only when bit 0 (force) is clear and the low bit of every slot is set, meaning
        // each parameter is unchanged or defaulted; 306783379 picks bits 0,1,4,…,28 over the ten
        // slots, 9363 does the same over the five slots of dirty1.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            leadingIcon2 = leadingIcon;
            trailingIcon2 = trailingIcon;
            inputFilter2 = inputFilter;
            maskVisualTransformation2 = maskVisualTransformation;
            textFieldStyle2 = textFieldStyle;
            textFieldColors2 = textFieldColors;
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 of changed is set by the restart path, which already passes the resolved
            // defaults back in, so unless the defaults were invalidated the previous values are
            // reused as given.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 256) != 0) {
                    // Clears bits 25-27 so the state of maskVisualTransformation becomes unknown
                    // rather than claimed unchanged.
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 8192) != 0) {
                    dirty1 &= -7169;
                }
                modifier2 = modifier;
                leadingIcon2 = leadingIcon;
                trailingIcon2 = trailingIcon;
                inputFilter2 = inputFilter;
                maskVisualTransformation2 = maskVisualTransformation;
                dirty1 = (defaults & 16384) != 0 ? dirty1 & -57345 : dirty1;
                textFieldStyle2 = textFieldStyle;
                textFieldColors2 = textFieldColors;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (leadingIconDefault != 0) {
                    leadingIcon2 = null;
                } else {
                    leadingIcon2 = leadingIcon;
                }
                if (trailingIconDefault != 0) {
                    trailingIcon2 = null;
                } else {
                    trailingIcon2 = trailingIcon;
                }
                if (inputFilterDefault != 0) {
                    // The accept-all filter is stored in the slot table and so keeps one lambda
                    // identity across recompositions; a fresh lambda each time would make the
                    // callback check below see a change every pass.
                    startRestartGroup.startReplaceGroup(1934306155);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function1<String, Boolean>) text -> acceptAll(text);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    inputFilter2 = (Function1) rememberedValue;
                    startRestartGroup.endReplaceGroup();
                } else {
                    inputFilter2 = inputFilter;
                }
                if ((defaults & 256) != 0) {
                    // The default transformation is built from mask; a new instance is made each
                    // time defaults are evaluated, and its flag slot is then reset to unknown.
                    maskVisualTransformation2 = new MaskVisualTransformation(mask);
                    dirty &= 0xf1ffffff;
                } else {
                    maskVisualTransformation2 = maskVisualTransformation;
                }
                // Defaults: enabled true, multi-line (singleLine false), Next IME action and Text
                // keyboard type.
                enabled = enabledDefault != 0 ? true : enabled;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (imeActionDefault != 0) {
                    imeAction = ImeActions.Companion.getNext_eUduSuo();
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = KeyboardType.Companion.getText_PjHm6EE();
                }
                if ((defaults & 8192) != 0) {
                    // Default style with all its own fields left at their defaults; its slot (bits
                    // 10-12 of dirty1) is reset to unknown because a new object is made here.
                    textFieldStyle2 = new TextFieldStyle(null, null, null, null, null, null, 63, null);
                    dirty1 &= -7169;
                } else {
                    textFieldStyle2 = textFieldStyle;
                }
                if ((defaults & 16384) != 0) {
                    // Default colours come from fxTextFieldColors, which reads the composer, so
                    // this must run inside the defaults group; the colours' slot (bits 13-15) is
                    // then reset.
                    textFieldColors2 = AppTextFieldKt.fxTextFieldColors_J08w3_E(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 511);
                    dirty1 &= -57345;
                } else {
                    textFieldColors2 = textFieldColors;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(355369944, dirty, dirty1, "com.example.core.uikit.textfield.PelmeMexMaskedTextField (PelmeMexMaskedTextField.kt:37)");
            }
            startRestartGroup.startReplaceGroup(1934320878);
            // Rebuild the callback when either the filter or onValueChange changed
            boolean callbacksChanged = (dirty & 29360128) == 8388608 || (dirty & 7168) == 2048;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // An empty slot means this is the first composition, so the lambda must be created
            // even when neither callback changed.
            if (callbacksChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                Function1 filter = inputFilter2;
                // The filter is copied into a local so the lambda captures the value resolved
                // above, not a later one.
                rememberedValue2 = (Function1<String, Unit>) text -> filterValueChange(filter, onValueChange, text);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 filteredValueChange = (Function1) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            // The slots are re-packed to FxTextField's parameter order: value stays in slot 0,
            // label moves from slot 2 to 1, modifier from 4 to 2, singleLine to 5, leadingIcon to
            // 8; in the second word trailingIcon goes to 0, imeAction 2, keyboardType 3,
            // textFieldStyle 4, enabled 5, transformation 6, colours 7.
            int dirtyShifted = dirty >> 6;
            int dirty1Shifted = dirty1 << 3;
            // The wrapped callback gets no slot, so its state stays unknown; 2768 sets bits 4, 6,
            // 7, 9 and 11, marking the null and false placeholders at those argument positions as
            // defaulted.
            AppTextFieldKt.FxTextField_ivj9ARg(value, label, modifier2, filteredValueChange, null, singleLine, false, false, leadingIcon2, null, trailingIcon2, null, imeAction, keyboardType, textFieldStyle2, enabled, maskVisualTransformation2, textFieldColors2, startRestartGroup,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirtyShifted & 0x380 | dirty1 << 15 & 0x70000 | dirty << 9 & 0xe000000,
                    dirty >> 12 & 0x70000 | (dirty1Shifted & 0x380 | dirty >> 18 & 0xe | dirty1Shifted & 0x1c00 | 0xe000 & dirty1Shifted) | 0x380000 & dirtyShifted
                    | dirty1 << 9 & 0x1c00000, 2768);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Copies into effectively final locals so the restart lambda can capture the values that
        // were actually used, including filled-in defaults.
        boolean finalEnabled = enabled;
        boolean finalSingleLine = singleLine;
        int finalImeAction = imeAction;
        int finalKeyboardType = keyboardType;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope alone is invalidated, Compose calls this lambda with a new composer
            // to re-run the function with the same arguments.
            endRestartGroup.updateScope((nextComposer, force) -> restartMaskedTextField(value, mask, label, onValueChange, modifier2, leadingIcon2, trailingIcon2, inputFilter2, maskVisualTransformation2, finalEnabled, finalSingleLine, finalImeAction, finalKeyboardType, textFieldStyle2, textFieldColors2, changed, changed1, defaults, nextComposer, (int) force));
        }
    }

    // Passes the new value on only when the filter accepts it
    private static final Unit filterValueChange(final Function1 filter, final Function1 onValueChange, final String str) {
        // The filter's Boolean result is unboxed here; only when it is true does the caller's
        // onValueChange receive the new text, otherwise the caller gets nothing and keeps its
        // previous value.
        if ((Boolean) filter.invoke(str)) {
            onValueChange.invoke(str);
        }
        return Unit.INSTANCE;
    }

    // Default filter: every input is accepted
    private static final boolean acceptAll(final String str) {
        return true;
    }

    /**
     * Restart path: sets bit 0 of changed so the defaults group above reuses the resolved values,
     * and passes defaults unchanged so omitted parameters keep their default slot states.
     */
    private static final Unit restartMaskedTextField(String value, String mask, String label, Function1 onValueChange, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, Function1 inputFilter, MaskVisualTransformation maskVisualTransformation, boolean enabled, boolean singleLine, int imeAction, int keyboardType, TextFieldStyle textFieldStyle, TextFieldColors colors, int changed, int changed1, int defaults, Composer composer, int force) {
        PelmeMexMaskedTextField_Gw1WgtQ(value, mask, label, onValueChange, modifier, leadingIcon, trailingIcon, inputFilter, maskVisualTransformation, enabled, singleLine, imeAction, keyboardType, textFieldStyle, colors, composer, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
