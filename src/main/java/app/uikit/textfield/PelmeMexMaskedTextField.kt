package app.uikit.textfield

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * Text field that shows value through mask and passes an edit on only when maskPredicate accepts it.
 * (Kotlin form of MaskedTextFieldKt.java, in the parameter forms its Kotlin callers use:
 * overrideTestId is testTag, label is labelContent, maskPredicate is maxLength.)
 */
@Composable
fun PelmeMexMaskedTextField(
    value: String,
    mask: String,
    testTag: String = "",
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    labelContent: @Composable () -> Unit = {},
    placeholderContent: @Composable () -> Unit = {},
    maxLength: (String) -> Boolean = { true },
    isError: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    colors: TextFieldColors = fxTextFieldColors(),
    overrideTestId: String = testTag,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    maskPredicate: (String) -> Boolean = maxLength,
) {
    // Rebuilt only when the filter or the callback changes.
    val filteredValueChange = remember(maskPredicate, onValueChange) {
        { text: String -> if (maskPredicate(text)) onValueChange(text) }
    }
    FxTextField(
        value = value,
        testTag = overrideTestId,
        modifier = modifier,
        onValueChange = filteredValueChange,
        isError = isError,
        label = label ?: labelContent,
        placeholder = placeholderContent,
        trailingIcon = trailingIcon,
        keyboardType = keyboardType,
        enabled = enabled,
        visualTransformation = MaskVisualTransformation(mask),
        colors = colors,
    )
}

/**
 * The form whose String label is the test tag (as in MaskedTextFieldKt.java); hintContent is the
 * placeholder, predicate the filter, error the same as isError.
 */
@Composable
fun PelmeMexMaskedTextField(
    value: String,
    mask: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    labelContent: @Composable () -> Unit = {},
    hintContent: @Composable () -> Unit = {},
    predicate: (String) -> Boolean = { true },
    isError: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    error: Boolean = isError,
) = PelmeMexMaskedTextField(
    value = value,
    mask = mask,
    testTag = label,
    onValueChange = onValueChange,
    modifier = modifier,
    labelContent = labelContent,
    placeholderContent = hintContent,
    maxLength = predicate,
    isError = error,
    keyboardType = keyboardType,
)
