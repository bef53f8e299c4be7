/*
 * Renders a single-line numeric volume field with minus and plus stepper buttons and an error
 * caption beneath it. The caller owns the text: each edit goes out through onValueChange as a
 * plain string, and the field is rebuilt from value on every composition. BasicTextField draws its
 * frame through VolumeTextFieldDecorator, which calls decorationBox. That layout measures the
 * inner text area and writes its width into a shared state, and the caption reads that state to
 * size itself. Focus loss and stepper taps are only passed on as callbacks, with no value
 * arithmetic here.
 */
package app.fund

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.uikit.image.FxIcon
import resources.R
import app.uikit.textfield.EmptyTextToolbar
import app.uikit.textfield.fxTextFieldColors
import app.theme.AppTheme
import app.util3.EMPTY
import app.util3.pxToDp

/**
 * Numeric volume input with −/+ stepper buttons; a non-empty [errorMessage] is faded in below the field.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VolumeWithStepperTextField(
    value: String,
    autoTestResId: String,
    onFocusLost: () -> Unit,
    onPlus: () -> Unit,
    onMinus: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String = String.EMPTY,
    colors: TextFieldColors = fxTextFieldColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit,
) {
    // Stacks the field above the caption. textFieldWidth starts at 0.dp, so the caption has zero
    // width until the decoration box has been measured once.
    Column(modifier = modifier) {
        // Width of the inner text field area, reported by the decoration box; the error text uses it.
        val textFieldWidth = remember { mutableStateOf(0.dp) }
        // Swaps in EmptyTextToolbar as the text toolbar for everything inside this block,
        // including the field's selection popup.
        CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
            // with(TextFieldDefaults) is needed because indicatorLine is a member extension there,
            // and that API is the reason for the ExperimentalMaterialApi opt-in.
            val fieldModifier = with(TextFieldDefaults) {
                // The line under the field is 3.dp when focused; when unfocused it is 3.dp on
                // error and 2.dp otherwise.
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(4.dp, 4.dp, 2.dp, 2.dp))
                    .background(colors.backgroundColor(enabled).value)
                    .indicatorLine(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        focusedIndicatorLineThickness = 3.dp,
                        unfocusedIndicatorLineThickness = if (isError) 3.dp else 2.dp,
                    )
            }
                .onFocusChanged { if (!it.isFocused) onFocusLost() }
                .withAutoTestResId(autoTestResId)
            // The caret is put at the end of value on every composition, so a cursor move or
            // selection made by the user is not kept; for "12" the range is 2..2.
            val textFieldValue = TextFieldValue(value, TextRange(value.length))
            val textStyle = AppTheme.typography.bodyXLAccent20.copy(
                color = colors.textColor(enabled).value,
                textAlign = TextAlign.Center,
            )
            // Only it.text reaches the caller, so selection-only changes still call onValueChange,
            // with an unchanged string.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { onValueChange(it.text) },
                modifier = fieldModifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(),
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    VolumeTextFieldDecorator(enabled, colors, interactionSource, onPlus, onMinus, textFieldWidth)
                        .Content(innerTextField)
                },
            )
        }
        // Shown whenever errorMessage is non-empty, whatever isError is; isError only changes the
        // indicator line.
        AnimatedVisibility(
            visible = errorMessage.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column {
                Spacer(Modifier.height(4.dp))
                // The width follows the decoration box report, after a 4.dp start inset, so the
                // centred caption spans the text area plus the fixed extra width.
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .width(textFieldWidth.value),
                    color = AppTheme.color.text.danger,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.captionM12,
                )
            }
        }
    }
}

/**
 * Lays out the field interior as a spacer, a weighted text box, the minus button and the plus
 * button. The horizontal space outside the weighted box is fixed at 148.dp: padding of 16 and 8,
 * spacers of 16, 10, 10 and 8, and two 40.dp buttons. For a 300.dp row the box gets 152.dp.
 */
@Composable
internal fun decorationBox(
    enabled: Boolean,
    colors: TextFieldColors,
    interactionSource: MutableInteractionSource,
    onPlus: () -> Unit,
    onMinus: () -> Unit,
    onWidthChanged: (Dp) -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        // Runs on each size change of this box, including the first layout, and that first call is
        // what moves the caption width off 0.dp; if pxToDp gives 152, the reported width is
        // 190.dp.
        Box(
            modifier = Modifier
                .weight(1f)
                // Reports the measured width in dp plus a fixed 38.dp.
                .onSizeChanged { onWidthChanged(Dp(pxToDp(it.width.toFloat())) + 38.dp) },
            contentAlignment = Alignment.Center,
        ) {
            innerTextField()
        }
        Spacer(Modifier.width(10.dp))
        // Both buttons follow enabled and are tinted with trailingIconColor with isError fixed to
        // false, so the icons never take the error colour.
        IconButton(
            onClick = onMinus,
            modifier = Modifier.size(40.dp),
            enabled = enabled,
        ) {
            FxIcon(
                R.drawable.ic_minus,
                "volumeTextFieldMinusIcon",
                tint = colors.trailingIconColor(enabled, false, interactionSource).value,
            )
        }
        Spacer(Modifier.width(10.dp))
        IconButton(
            onClick = onPlus,
            modifier = Modifier.size(40.dp),
            enabled = enabled,
        ) {
            FxIcon(
                R.drawable.ic_plus,
                "volumeTextFieldPlusIcon",
                tint = colors.trailingIconColor(enabled, false, interactionSource).value,
            )
        }
        Spacer(Modifier.width(8.dp))
    }
}
