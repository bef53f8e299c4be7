/*
 * Wraps the Material TextField in the app's themed look, in two overloads: one holds a
 * TextFieldValue, which carries selection and composition, and one holds a plain String. Both
 * build KeyboardOptions from keyboardType and imeAction, stretch the field to full width, tag it
 * for tests through withAutoTestResId, and turn a null visualTransformation into
 * VisualTransformation.None. The TextFieldValue overload always uses fxTextFieldColors() with its
 * defaults. The String overload takes the colors from the caller.
 */
package app.uikit.textfield

import app.test.withAutoTestResId
import app.theme.FxTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Maps theme colors onto TextFieldDefaults.textFieldColors. The disabled text, trailing icon and
 * placeholder reuse their enabled colors, so disabling a field does not change how they look. The
 * cursor stays primaryColor even when isError is true; only the indicator line switches to
 * errorIndicatorColor.
 */
@Composable
fun fxTextFieldColors(
    textColor: Color = FxTheme.color.text.c600,
    placeholderColor: Color = FxTheme.color.text.c300,
    primaryColor: Color = FxTheme.color.primary.c500,
    backgroundColor: Color = FxTheme.color.fill.c150,
    errorIndicatorColor: Color = FxTheme.color.danger.c500,
    trailingIconColor: Color = FxTheme.color.stroke.c600,
    unfocusedIndicatorColor: Color = FxTheme.color.stroke.c100,
    focusedLabelColor: Color = FxTheme.color.text.primary500,
    unfocusedLabelColor: Color = FxTheme.color.text.c400
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = textColor,
    disabledTextColor = textColor,
    backgroundColor = backgroundColor,
    cursorColor = primaryColor,
    errorCursorColor = primaryColor,
    focusedIndicatorColor = primaryColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
    errorIndicatorColor = errorIndicatorColor,
    trailingIconColor = trailingIconColor,
    disabledTrailingIconColor = trailingIconColor,
    focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor,
    placeholderColor = placeholderColor,
    disabledPlaceholderColor = placeholderColor,
)

/**
 * The default onValueChange drops every edit. Because the shown text always comes from value, a
 * caller who does not pass a callback that updates value gets a field that never changes.
 */
@Composable
fun FxTextField(
    value: TextFieldValue,
    testTag: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = FxTheme.typography.bodyL17,
    onValueChange: (TextFieldValue) -> Unit = {},
    isError: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    style: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation? = null,
) {
    // Other KeyboardOptions settings keep their library defaults. With the default ImeAction.Next,
    // the keyboard shows a next action rather than done.
    val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)

    // The caller's modifier comes first, then fillMaxWidth and the test id, so the field always
    // asks for the full width that earlier modifiers allow. The parameter style is passed on as
    // keyboardActions.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .withAutoTestResId(testTag),
        textStyle = textStyle,
        isError = isError,
        readOnly = readOnly,
        singleLine = singleLine,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = style,
        enabled = enabled,
        colors = fxTextFieldColors(),
        visualTransformation = visualTransformation ?: VisualTransformation.None,
    )
}

/**
 * Unlike the TextFieldValue overload, this one lets the caller replace the colors. The default is
 * still fxTextFieldColors().
 */
@Composable
fun FxTextField(
    value: String,
    testTag: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    textStyle: TextStyle = FxTheme.typography.bodyL17,
    isError: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    style: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation? = null,
    colors: TextFieldColors = fxTextFieldColors(),
) {
    // Builds the keyboard options the same way as the TextFieldValue overload, so both overloads
    // behave the same for a given keyboardType and imeAction.
    val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)

    // The String overload of TextField owns the cursor and selection itself, and onValueChange
    // receives only the new text.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .withAutoTestResId(testTag),
        textStyle = textStyle,
        isError = isError,
        readOnly = readOnly,
        singleLine = singleLine,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = style,
        enabled = enabled,
        colors = colors,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
    )
}
