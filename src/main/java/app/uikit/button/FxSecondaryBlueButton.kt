/*
 * Builds the secondary blue button: FxButton with the secondary blue colours, wrapping an
 * FxButtonContent row with the label, the loading state and the optional leading and trailing
 * content. The default padding comes from the spec height and which of the two side slots are
 * non-null. testTag reaches only FxButton's testId.
 */
package app.uikit.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import button.AppButtonDefaults
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.button.common.FxButton
import com.pelmemex.core.uikit.button.common.FxButtonContent

/**
 * Kotlin form of SecondaryBlueButtonKt.java. The caller's modifier is passed on untagged and the label always carries "primary_button_content_id".
 */
@Composable
fun FxSecondaryBlueButton(
    text: String,
    testTag: String = "",
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonSpec: ButtonSpec = ButtonSpec(),
    buttonColors: ButtonColors = AppButtonDefaults.secondaryBlueButtonColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    paddingValues: PaddingValues = AppButtonDefaults.buttonContentPadding(
        buttonSpec.height,
        leadingContent != null,
        trailingContent != null
    ),
    onClick: () -> Unit,
) {
    // loading goes both to FxButton and to the content row, so the progress state stays consistent
    // between them.
    FxButton(
        spec = buttonSpec,
        enabled = enabled,
        isLoading = loading,
        colors = buttonColors,
        values = paddingValues,
        testId = testTag,
        onClick = onClick,
        modifier = modifier,
    ) {
        // Because this ID is fixed, several blue buttons on one screen share the same content tag;
        // only FxButton's testId tells them apart.
        FxButtonContent(
            size = buttonSpec.height,
            isLoading = loading,
            text = AnnotatedString(text),
            testId = "primary_button_content_id",
            leadingIcon = leadingContent,
            trailingIcon = trailingContent,
        )
    }
}
