/*
 * Renders a password input as a column holding a text field and a caption line below it. Masking
 * is driven by a local visibility flag that starts from initialPasswordVisible and flips on each
 * tap of the trailing icon button, and the icon image follows the same flag. Text is not held
 * here: each edit goes to onValueChange, and the caller must pass the new value back through text
 * for it to show.
 */
package app.uikit.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.image.FxIcon
import app.util3.EMPTY
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.KeyboardType

/**
 * The caller's modifier sizes the whole column, while the inner field always fills the column's
 * width.
 */
@Composable
fun FxPasswordTextField(
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    initialPasswordVisible: Boolean = false,
    isError: Boolean = false,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    errorMessage: String? = null,
) {
    // The caption below uses the danger color whenever isError is true, and otherwise a neutral
    // text color.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no keys, so initialPasswordVisible is read only on the first composition,
        // and later changes to that argument do not reset the flag.
        var showPassword by remember { mutableStateOf(initialPasswordVisible) }
        // Masking changes only what is drawn, so onValueChange still receives the unmasked
        // characters.
        val visualTransformation =
            if (showPassword) VisualTransformation.None else PasswordVisualTransformation()
        FxTextField(
            value = text,
            testTag = testTag,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = onValueChange,
            isError = isError,
            leadingIcon = leadingIcon,
            placeholder = placeholder,
            trailingIcon = {
                IconButton(onClick = { showPassword = !showPassword }) {
                    // The icon shows the current state, so the visible image appears while the
                    // password is shown.
                    val image =
                        if (showPassword) ResourceIdsDrawable.ic_password_visible else ResourceIdsDrawable.ic_password_hidden
                    FxIcon(image, String.EMPTY, tint = FxTheme.color.stroke.c400)
                }
            },
            keyboardType = KeyboardType.Password,
            singleLine = singleLine,
            enabled = enabled,
            visualTransformation = visualTransformation
        )
        // Composed even when errorMessage is null, so the empty line keeps the field's height
        // steady when an error message appears or clears.
        Text(
            errorMessage ?: "",
            Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp),
            color = if (isError) FxTheme.color.danger.c500 else FxTheme.color.text.c400,
            style = FxTheme.typography.captionM12
        )
    }
}
