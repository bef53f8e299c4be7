/*
 * Renders a single-line numeric volume input that takes its text from a VolumeUi and reports edits
 * as plain strings through onValueChange, so the caller owns the value and must feed updated text
 * back in. A BasicTextField draws the input, and its decoration box stacks a centered label above
 * it. One MutableInteractionSource is shared by the field, its indicator line and the label color.
 * A remembered focus flag turns focus transitions into a single onFocusLost callback.
 */
package app.fund

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.test.withAutoTestResId
import app.theme.FxTheme
import app.ui2.centerVertically
import app.uikit.textfield.EmptyTextToolbar
import app.uikit.textfield.fxTextFieldColors
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi

/**
 * The field keeps no text state of its own, so the caller must pass a new VolumeUi after each
 * onValueChange, or the shown text stays unchanged. It opens a number keyboard with a Done action,
 * and since KeyboardActions is empty, Done gets the default IME behavior.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun VolumeTextField(
    volume: VolumeUi,
    enabled: Boolean,
    testTag: String,
    onFocusLost: () -> Unit,
    modifier: Modifier = Modifier,
    colors: TextFieldColors = fxTextFieldColors(
        focusedLabelColor = FxTheme.color.text.c500,
        unfocusedLabelColor = FxTheme.color.text.c300
    ),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit
) {
    // Holds the focus state from the previous onFocusChanged call and is remembered so it survives
    // recomposition. Compose reports the initial unfocused state when the modifier attaches, and
    // this flag keeps that first report from counting as a focus loss.
    val wasFocused = remember { mutableStateOf(false) }
    // The field and its label get EmptyTextToolbar in place of the ambient text toolbar that would
    // otherwise offer copy and paste actions.
    CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
        // The value is rebuilt from volume.value on every recomposition with the cursor at the
        // end, so "12.5" gives TextRange(4). Because onValueChange forwards only the text, any
        // selection or cursor move the user makes is replaced by an end-of-text cursor.
        BasicTextField(
            value = TextFieldValue(volume.value, TextRange(volume.value.length)),
            onValueChange = { text -> onValueChange(text.text) },
            // indicatorLine is a member extension of TextFieldDefaults
            modifier = with(TextFieldDefaults) {
                    // The same source drives the indicator (3.dp focused, 2.dp unfocused) and the
                    // label color, so all of them follow one focus state. The error indicator
                    // shows whenever volume.isCreateOrderEnabled() is false. onFocusLost runs
                    // only when the field loses focus after having been focused.
                    modifier
                        .height(46.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(1.dp))
                        .background(color = colors.backgroundColor(enabled).value)
                        .indicatorLine(
                            enabled = enabled,
                            isError = volume.isCreateOrderEnabled.not(),
                            interactionSource = source,
                            colors = colors,
                            focusedIndicatorLineThickness = 3.dp,
                            unfocusedIndicatorLineThickness = 2.dp
                        )
                }
                    .onFocusChanged { focus ->
                        if (focus.isFocused.not() && wasFocused.value) onFocusLost()
                        // The flag is updated after the check so that the check still sees the
                        // previous state. Swapping the two lines would compare against the new
                        // state, and onFocusLost would never run.
                        wasFocused.value = focus.isFocused
                    }
                    .withAutoTestResId(testTag),
            enabled = enabled,
            readOnly = false,
            textStyle = FxTheme.typography.bodyMAccent15.copy(
                color = colors.textColor(enabled).value,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(),
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = source,
            cursorBrush = SolidColor(value = colors.cursorColor(enabled).value),
            decorationBox = { inputField ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label color passes false as the error flag, so the label changes only
                    // with enabled and focus, even while the indicator shows the error state.
                    Text(
                        text = stringResource(id = volume.labelResId),
                        modifier = Modifier.fillMaxWidth()
                            .withAutoTestResId("volumeTextFieldLabelText"),
                        style = FxTheme.typography
                            .captionM12
                            .copy(
                                color = colors.labelColor(
                                    enabled,
                                    false,
                                    source
                                ).value,
                                textAlign = TextAlign.Center
                            )
                            .centerVertically()
                    )
                    // The 5.dp vertical padding leaves 36.dp of the 46.dp height for the label and
                    // the input. The Box centers the input horizontally, which matches the
                    // centered text style.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) { inputField() }
                }
            }
        )
    }
}
