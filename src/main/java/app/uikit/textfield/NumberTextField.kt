/*
 * Compose text field for entering a BigDecimal that the caller owns and updates through
 * onValueChange. It keeps its own remembered text and the last number it emitted, so the caller
 * echoing that number back does not overwrite the text being typed. An edit is accepted only when
 * the text is empty, or when it parses and validate approves it; rejected keystrokes leave the
 * previous text in place. Digits are shown grouped, and the optional supporting and error texts
 * render below the field.
 */
package app.uikit.textfield

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.components.FxLabel
import app.theme.AppTheme
import formatting.GroupingSeparatorTransformation
import java.math.BigDecimal

/**
 * By default supportingText shows the errorRes string when errorRes is set. isError depends only
 * on errorText, not on errorRes.
 */
@Composable
fun PelmeMexNumberTextField(
    decimal: BigDecimal?,
    @StringRes
    errorRes: Int?,
    label: String,
    onValueChange: (decimal: BigDecimal?) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    errorText: String? = null,
    supportingText: @Composable (() -> Unit)? = {
        if (errorRes != null) {
            FxLabel("text_error_label_text_id", stringResource(errorRes))
        }
    },
    validate: (BigDecimal) -> Boolean,
) {
    // Holds the last number this field sent through onValueChange. It starts null, so a non-null
    // initial decimal counts as a change from outside the field.
    val decimalState = remember { mutableStateOf(null as BigDecimal?) }
    val textFieldState = remember { mutableStateOf(TextFieldValue()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val layoutDirection = LocalLayoutDirection.current

    // When the caller's value differs from the last emitted one, for example on a reset to null,
    // the text is rebuilt from decimal.toString() with the cursor at the end. decimalState is not
    // written here, so this repeats on each recomposition while the two differ.
    if (decimalState.value != decimal) {
        textFieldState.value =
            decimal
                ?.toString()
                .orEmpty()
                .let { TextFieldValue(it, TextRange(it.length)) }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        FxTextField(
            value = textFieldState.value,
            testTag = "",
            label = { Text(text = label) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        // Gaining focus keeps the text but moves the cursor to the end, for
                        // example after a tap in the middle of "1234".
                        if (it.isFocused) {
                            // Move cursor to the end of the text on focus
                            with(textFieldState.value) {
                                textFieldState.value =
                                    TextFieldValue(text, TextRange(text.length))
                            }
                        }
                    },
            textStyle =
                AppTheme.typography.bodyL17
                    .copy(
                        textAlign =
                            when (layoutDirection) {
                                // Alignment follows the layout direction, Start for LTR and End
                                // for RTL, while textDirection stays Ltr so digits always read
                                // left to right.
                                LayoutDirection.Ltr -> TextAlign.Start
                                LayoutDirection.Rtl -> TextAlign.End
                            },
                        textDirection = TextDirection.Ltr,
                    ),
            onValueChange = {
                val newDecimal = it.text.toBigDecimalOrNull()

                if (it.text.isEmpty() || newDecimal != null && validate(newDecimal)) {
                    // decimalState is set before the callback, so when the caller passes
                    // newDecimal back the check above finds equal values and leaves the text
                    // alone. Empty text emits null, and text such as "abc" never reaches here.
                    textFieldState.value = it
                    decimalState.value = newDecimal
                    onValueChange(newDecimal)
                }
            },
            isError = errorText != null,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Decimal,
            style =
                KeyboardActions(onDone = {
                    keyboardController?.hide()
                }),
            singleLine = singleLine,
            visualTransformation = GroupingSeparatorTransformation('.', ','),
        )
        // The supporting content is drawn below the field, so with the default it can appear
        // together with errorText.
        supportingText?.invoke()

        // errorText is drawn below the field in the danger colour, padded to sit under the field's
        // start edge.
        errorText?.let { text ->
            Text(
                text = text,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 4.dp,
                        ),
                style =
                    AppTheme.typography.captionM12
                        .copy(color = AppTheme.color.danger.c500),
            )
        }
    }
}
