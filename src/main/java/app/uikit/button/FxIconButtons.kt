/*
 * Three public icon buttons differ only in their default colors, and each passes every argument to
 * one private renderer. The renderer wraps a Material IconButton, routes clicks through a
 * remembered event cutter, and builds a modifier chain for shadow, size, rounded clip, background
 * and test id. It draws the icon inside the button with the given padding, the content color and
 * an optional badge text.
 */
package app.uikit.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.ClickEventCutter
import app.compose.util.rememberMultipleEventsCutter
import app.test.withAutoTestResId
import app.test.withPelmeMexShadow
import app.uikit.image.FxIcon
import button.AppButtonDefaults
import button.ButtonHeight
import com.pelmemex.core.uikit.button.common.ButtonSpec

/**
 * The default padding depends on style height, applied on all sides: ButtonHeight.LARGE gives
 * 12.dp, any other height gives 8.dp.
 */
@Composable
fun FxEmptyIconButton(
    @DrawableRes iconResId: Int,
    testTag: String,
    modifier: Modifier = Modifier,
    @StringRes badgeCount: Int? = null,
    enabled: Boolean = true,
    style: ButtonSpec = ButtonSpec(),
    colors: ButtonColors = AppButtonDefaults.emptyIconButtonColors(),
    padding: PaddingValues = PaddingValues(
        if (style.height == ButtonHeight.LARGE) 12.dp else 8.dp
    ),
    onClick: () -> Unit,
) = renderFxIconButton(
    testTag = testTag,
    iconResId = iconResId,
    badgeCount = badgeCount,
    enabled = enabled,
    style = style,
    colors = colors,
    padding = padding,
    modifier = modifier,
    onClick = onClick
)

/**
 * Unlike its two siblings, this signature puts testTag before iconResId, so positional calls must
 * use that order.
 */
@Composable
fun FxPrimaryIconButton(
    testTag: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    @StringRes badgeCount: Int? = null,
    enabled: Boolean = true,
    style: ButtonSpec = ButtonSpec(),
    colors: ButtonColors = AppButtonDefaults.primaryIconButtonColors(),
    padding: PaddingValues = PaddingValues(
        if (style.height == ButtonHeight.LARGE) 12.dp else 8.dp
    ),
    onClick: () -> Unit,
) = renderFxIconButton(
    testTag = testTag,
    iconResId = iconResId,
    badgeCount = badgeCount,
    enabled = enabled,
    style = style,
    colors = colors,
    padding = padding,
    modifier = modifier,
    onClick = onClick
)

/**
 * badgeCount is not a number here: it is a string resource id, and null means FxIcon gets no badge
 * text.
 */
@Composable
fun FxSecondaryIconButton(
    @DrawableRes iconResId: Int,
    testTag: String,
    modifier: Modifier = Modifier,
    @StringRes badgeCount: Int? = null,
    enabled: Boolean = true,
    style: ButtonSpec = ButtonSpec(),
    colors: ButtonColors = AppButtonDefaults.secondaryIconButtonColors(),
    padding: PaddingValues = PaddingValues(
        if (style.height == ButtonHeight.LARGE) 12.dp else 8.dp
    ),
    onClick: () -> Unit,
) = renderFxIconButton(
    testTag = testTag,
    iconResId = iconResId,
    badgeCount = badgeCount,
    enabled = enabled,
    style = style,
    colors = colors,
    padding = padding,
    modifier = modifier,
    onClick = onClick
)

/**
 * Both enabled flags come from one value: IconButton gets it for click handling, and colors gets
 * it to pick the background and content colors.
 */
@Composable
private fun renderFxIconButton(
    testTag: String,
    @DrawableRes iconResId: Int,
    @StringRes badgeCount: Int?,
    enabled: Boolean,
    style: ButtonSpec,
    colors: ButtonColors,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The cutter is remembered so its state survives recomposition, and onClick runs only through
    // its processEvent call.
    val clickEventCutter = rememberMultipleEventsCutter(
        ClickEventCutter.Mode.Sample
    )
    // Modifier order matters: the optional shadow comes before the clip so clipping does not
    // remove it, and the background follows the clip so it takes the rounded shape of
    // style.radius.
    IconButton(
        onClick = { clickEventCutter.processEvent(onClick) },
        modifier = modifier
            .then(other = style.shadowData?.let { Modifier.withPelmeMexShadow(it) } ?: Modifier)
            .size(size = style.height.value)
            .clip(shape = RoundedCornerShape(size = style.radius.radius))
            .background(color = colors.backgroundColor(enabled = enabled).value)
            .withAutoTestResId(testTag),
        enabled = enabled
    ) {
        // stringResource resolves the badge id only when it is non-null, and the icon tint follows
        // the enabled state.
        FxIcon(
            iconResId,
            "buttonIcon",
            Modifier.padding(paddingValues = padding),
            badgeCount?.let { stringResource(id = it) },
            colors.contentColor(enabled = enabled).value
        )
    }
}
