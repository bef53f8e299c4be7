/*
 * Holds two fixed composable lambdas that draw FxSearchTextField at full width with 16 dp padding.
 * Both use the test id "preview" and callbacks that do nothing. One passes empty text and the
 * other passes "Test".
 */
package app.uikit.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("PrivatePropertyName", "ClassName")
internal object ComposableSingletons {
    /**
     * An empty value makes the decoration box show the search placeholder instead of text.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        FxSearchTextField(
            value = "",
            testId = "preview",
            onTextChanged = { },
            onClear = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
    /**
     * A non-empty value hides the placeholder and shows the text itself.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        FxSearchTextField(
            value = "Test",
            testId = "preview",
            onTextChanged = { },
            onClear = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}
