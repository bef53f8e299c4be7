/*
 * Builds the primary button: FxButton with the primary colours, a test tag on the modifier when
 * testTag is non-empty, and a default content row. Unless the caller passes content, the row is
 * FxButtonContent with the text, the loading state and the optional icons. Both FxButton and the
 * row receive loading and the spec height, so the button and its label stay in step.
 */
package app.uikit.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.test.withAutoTestResId
import button.AppButtonDefaults
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.button.common.FxButton
import com.pelmemex.core.uikit.button.common.FxButtonContent

/**
 * Kotlin form of FxPrimaryButtonKt.java. The content tag falls back to the test tag, and the
 * default padding follows the spec's height and which icons are present.
 */
@Composable
fun FxPrimaryButton(
    text: String,
    testTag: String = "",
    modifier: Modifier = Modifier,
    contentTag: String = testTag,
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonSpec: ButtonSpec = ButtonSpec(),
    buttonColors: ButtonColors = AppButtonDefaults.primaryButtonColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
    paddingValues: PaddingValues = AppButtonDefaults.buttonContentPadding(
        buttonSpec.height,
        leadingIcon != null,
        trailingIcon != null
    ),
    onClick: () -> Unit,
) {
    // An empty testTag adds no tag modifier; the tag goes after the caller's modifier.
    val taggedModifier = if (testTag.isNotEmpty()) modifier.then(Modifier.withAutoTestResId(testTag)) else modifier
    // testId receives testTag even when it is empty; only the modifier tag is skipped.
    FxButton(
        spec = buttonSpec,
        enabled = enabled,
        isLoading = loading,
        colors = buttonColors,
        values = paddingValues,
        testId = testTag,
        onClick = onClick,
        modifier = taggedModifier,
        content = content ?: {
            // Used only when content is null. A custom content therefore drops leadingIcon and
            // trailingIcon, although the default padding still counts them. The label is tagged
            // with contentTag, which equals testTag unless set.
            FxButtonContent(
                size = buttonSpec.height,
                isLoading = loading,
                text = AnnotatedString(text),
                testId = contentTag,
                lightProgress = true,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
            )
        }
    )
}
