package app.uikit.textfield

import androidx.annotation.StringRes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.components.FxErrorText
import app.components.FxLabel
import app.test.withAutoTestResId
import app.theme.AppTheme

/**
 * Kotlin form of TextFieldLabelKt.java: a text field label from a string resource or a plain
 * string, styled by a TextStyle or placed by a Modifier, in the error look when isError is true.
 */
@Composable
fun TextFieldLabel(
    @StringRes id: Int,
    isError: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    TextFieldLabel(stringResource(id), isError, textStyle)
}

/**
 * Each state has its own fixed test tag.
 */
@Composable
fun TextFieldLabel(
    value: String,
    isError: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    if (isError) {
        FxErrorText(testTag = "text_error_text_id", text = value, style = textStyle)
    } else {
        FxLabel(testTag = "text_error_label_text_id", text = value, style = textStyle)
    }
}

/**
 * Draws the text directly, in the theme's danger text colour or its c500 text colour.
 */
@Composable
fun TextFieldLabel(
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    if (isError) {
        Text(label, modifier.withAutoTestResId("text_error_text_id"), color = AppTheme.color.text.danger)
    } else {
        Text(label, modifier.withAutoTestResId("demo_account_deposit_label"), color = AppTheme.color.text.c500)
    }
}

@Composable
fun TextFieldLabel(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    TextFieldLabel(stringResource(id), modifier, isError)
}
