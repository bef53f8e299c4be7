/*
 * Draws a single-line search field on BasicTextField with Material TextFieldDefaults styling: a 36
 * dp rounded background, an indicator line that thickens on focus, a localized placeholder and a
 * trailing clear icon. The caller owns the text, since each edit goes to onTextChanged and the
 * icon calls onClear, while the field only shows what value holds. One interaction source is
 * shared by the indicator line, the inner field and the decoration box, so all three react to the
 * same focus state.
 */
package app.uikit.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.uikit.image.FxIcon
import app.theme.FxTheme

/**
 * The field never changes value itself, so the caller must feed the text from onTextChanged back
 * in, or typing appears to do nothing. The default interactionSource is remembered so it survives
 * recomposition, and passing one in lets the caller watch focus. isError only affects the
 * indicator line and cursor colour, because the decoration box always gets isError false.
 */
@Composable
fun FxSearchTextField(
    value: String,
    testId: String,
    onTextChanged: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    colors: TextFieldColors = fxTextFieldColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // singleLine and VisualTransformation.None are given both here and to the decoration box,
    // because the decoration box lays out its padding and placeholder from the values the inner
    // field uses.
    BasicTextField(
        value = value,
        onValueChange = onTextChanged,
        modifier = with(TextFieldDefaults) {
            // Clip comes before background so the fill takes the rounded shape, with 4 dp top
            // corners and 2 dp bottom corners. indicatorLine then reads focus from
            // interactionSource and draws the bottom line, 3 dp when focused and 2 dp otherwise.
            // The test resource id is attached last, to the whole field.
            modifier
                .height(36.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomEnd = 2.dp,
                        bottomStart = 2.dp
                    )
                )
                .background(colors.backgroundColor(enabled).value)
                .indicatorLine(
                    enabled,
                    isError = isError,
                    interactionSource,
                    colors,
                    focusedIndicatorLineThickness = 3.dp,
                    unfocusedIndicatorLineThickness = 2.dp
                )
                .withAutoTestResId(testId)
        },
        textStyle = FxTheme.typography.bodyL17.copy(
            color = FxTheme.color.text.c600,
            fontWeight = FontWeight.W400
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = stringResource(ResourceIds.searchPlaceholder),
                        color = FxTheme.color.text.c300,
                        fontWeight = FontWeight.W400,
                        style = FxTheme.typography.bodyL17
                    )
                },
                trailingIcon = {
                    FxIcon(
                        ResourceIdsDrawable.clearIcon,
                        testTag = "searchTrailingIcon",
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                end = 6.dp,
                                bottom = 6.dp,
                                top = 6.dp
                            )
                            .safeClickable {
                                // This only tells the caller. The shown text changes only when a
                                // new value is passed in, and the icon stays visible even when
                                // value is empty.
                                onClear()
                            },
                        tint = FxTheme.color.stroke.c700
                    )
                },
                isError = false,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = 0.dp,
                    bottom = 0.dp
                ),
                colors = colors
            )
        }
    )
}
