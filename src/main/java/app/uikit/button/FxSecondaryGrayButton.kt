/*
 * Builds the secondary gray button: FxButton with the secondary gray colours and an
 * FxButtonContent row with the label, the loading state and the optional side content. The default
 * padding follows the spec height and the presence of each side slot. testTag reaches three
 * places: FxButton's testId, the modifier tag and the label's testId.
 */
package app.uikit.button

import androidx.compose.foundation.layout.PaddingValues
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
 * Kotlin form of SecondaryGrayButtonKt.java. An empty testTag adds no tag modifier; the tag goes after the caller's modifier.
 */
@Composable
fun FxSecondaryGrayButton(
    text: String,
    testTag: String = "",
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonSpec: ButtonSpec = ButtonSpec(),
    buttonColors: ButtonColors = AppButtonDefaults.secondaryGrayButtonColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    paddingValues: PaddingValues = AppButtonDefaults.buttonContentPadding(
        buttonSpec.height,
        leadingContent != null,
        trailingContent != null
    ),
    onClick: () -> Unit,
) {
    // The loading flag is shared with the content row below, so the button and its label switch to
    // loading together.
    FxButton(
        spec = buttonSpec,
        enabled = enabled,
        isLoading = loading,
        colors = buttonColors,
        values = paddingValues,
        testId = testTag,
        onClick = onClick,
        modifier = if (testTag.isNotEmpty()) modifier.then(Modifier.withAutoTestResId(testTag)) else modifier,
    ) {
        // Unlike the blue button, the label's test ID follows testTag, so each gray button's
        // content can be found by its own tag.
        FxButtonContent(
            size = buttonSpec.height,
            isLoading = loading,
            text = AnnotatedString(text),
            testId = testTag,
            leadingIcon = leadingContent,
            trailingIcon = trailingContent,
        )
    }
}
