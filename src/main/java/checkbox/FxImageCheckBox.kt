/*
 * Draws checkbox images through FxIcon. The two public variants pass their green or mint drawable
 * pair to the private helper, which picks one drawable from checked, fixes the size and dims a
 * disabled box.
 */
package checkbox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.uikit.image.FxIcon

/**
 * Kotlin form of ImageCheckboxKt (same values): a 24dp image that shows the checked or unchecked
 * drawable. It takes no click handler; enabled only dims it.
 */
@Composable
fun FxGreenImageCheckBox(
    checked: Boolean,
    testTag: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The green variant attaches the auto-test id to the modifier itself and also passes testTag
    // on to FxIcon; the mint variant passes only testTag.
    FxImageCheckBox(
        checked,
        ResourceIdsDrawable.CHECKED_GREEN,
        ResourceIdsDrawable.UNCHECKED_GREEN,
        testTag,
        modifier.withAutoTestResId(testTag),
        enabled,
    )
}

@Composable
fun FxMintImageCheckBox(
    checked: Boolean,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    // There is no enabled parameter here, so the helper's default applies and the mint box is
    // always drawn at full opacity.
    FxImageCheckBox(checked, ResourceIdsDrawable.CHECKED_MINT, ResourceIdsDrawable.UNCHECKED_MINT, testTag, modifier)
}

@Composable
private fun FxImageCheckBox(
    checked: Boolean,
    @DrawableRes checkedRes: Int,
    @DrawableRes uncheckedRes: Int,
    testTag: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // A tint of Unspecified keeps the drawable's own colours, and a disabled box is drawn at 65%
    // opacity.
    FxIcon(
        id = if (checked) checkedRes else uncheckedRes,
        testTag = testTag,
        modifier = modifier.size(24.dp).alpha(if (enabled) 1f else 0.65f),
        contentDescription = "checkbox",
        tint = Color.Unspecified,
    )
}
