/*
 * Builds a single showcase screen that renders every button style of the UI kit in one column,
 * with a label beside or above the less obvious variants. ButtonsScreen places the primary and
 * empty buttons directly and delegates the other groups to FxSecondaryButtons, FxIconButtons,
 * FxOrderButtons and FxProgressButtons. The one enabled flag is passed down unchanged to every
 * button, so a single toggle switches the whole screen between enabled and disabled looks. Every
 * onClick is a reference to a private no-op handler at the end of the file, so interacting with
 * the screen changes no state.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.FxLabel
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsMain
import app.theme.FxTheme
import app.uikit.button.FxEmptyButton
import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxOrderButton
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxPrimaryIconButton
import app.uikit.button.FxProgressButton
import app.uikit.button.FxSecondaryBlueButton
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.button.FxSecondaryIconButton
import app.uikit.button.OrderSide
import app.uikit.button.ProgressButtonColors
import app.uikit.button.SpinnerSize
import app.uikit.button.Style
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.library.UiKitCenteredRow
import com.pelmemex.core.uikit.library.paddingBetweenComponents

/**
 * SpaceEvenly only spreads the groups apart when the caller's modifier gives the column more
 * height than its content needs; with wrap-content height the groups simply stack. The modifier is
 * applied to the outer column only, not to any child.
 */
@Composable
fun ButtonsScreen(
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FxPrimaryButton(
            text = "FxPrimaryButton",
            testTag = "",
            enabled = enabled,
            onClick = ::onPrimaryClick
        )
        FxSecondaryButtons(enabled = enabled)
        // Unlike the primary button above it, this button receives paddingBetweenComponents, so
        // the spacing around the two single buttons differs.
        FxEmptyButton(
            text = "FxEmptyButton",
            testTag = "",
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onEmptyClick
        )
        FxIconButtons(enabled = enabled)
        FxOrderButtons(enabled = enabled)
        FxProgressButtons(enabled = enabled)
    }
}

/**
 * Renders three label-and-icon-button rows that share the same icon, a SMALL height and a QUAD_40
 * radius, so the rows differ only in button type. The positional argument order differs between
 * calls: FxPrimaryIconButton takes the string first and the icon by name, while the secondary and
 * empty variants take the icon first, so check each signature before reordering arguments.
 */
@Composable
internal fun FxIconButtons(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = paddingBetweenComponents,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 16.dp end padding on the label is the only gap between the label and its button
            // in the row.
            FxLabel(
                "",
                text = "FxPrimaryIconButton",
                modifier = Modifier.padding(end = 16.dp),
                style = FxTheme.typography.labelL17
            )
            FxPrimaryIconButton(
                "",
                iconResId = ResourceIdsDrawable.buttonIcon,
                enabled = enabled,
                style = ButtonSpec(
                    height = ButtonHeight.SMALL,
                    radius = ButtonRadius.QUAD_40
                ),
                onClick = ::onPrimaryIconClick
            )
        }

        // The middle row uses UiKitCenteredRow instead of the explicit Row with
        // paddingBetweenComponents used by the first and third rows.
        UiKitCenteredRow {
            FxLabel(
                "",
                text = "FxSecondaryIconButton",
                modifier = Modifier.padding(end = 16.dp),
                style = FxTheme.typography.labelL17
            )
            FxSecondaryIconButton(
                ResourceIdsDrawable.buttonIcon,
                "",
                enabled = enabled,
                style = ButtonSpec(
                    height = ButtonHeight.SMALL,
                    radius = ButtonRadius.QUAD_40
                ),
                onClick = ::onSecondaryIconClick
            )
        }

        Row(
            modifier = paddingBetweenComponents,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            FxLabel(
                "",
                text = "FxEmptyIconButton",
                modifier = Modifier.padding(end = 16.dp),
                style = FxTheme.typography.labelL17
            )
            FxEmptyIconButton(
                ResourceIdsDrawable.buttonIcon,
                "",
                enabled = enabled,
                style = ButtonSpec(
                    height = ButtonHeight.SMALL,
                    radius = ButtonRadius.QUAD_40
                ),
                onClick = ::onEmptyIconClick
            )
        }
    }
}

/**
 * Shows the three OrderSide variants with identical title pattern and price, so only the side
 * changes the appearance. The screen's enabled flag is passed as the active parameter here, not as
 * enabled.
 */
@Composable
internal fun FxOrderButtons(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FxOrderButton(
            title = "FxOrderButton - Buy type",
            price = "2.22",
            testTag = "",
            side = OrderSide.Buy,
            active = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onBuyClick
        )
        FxOrderButton(
            title = "FxOrderButton - Sell type",
            price = "2.22",
            side = OrderSide.Sell,
            testTag = "",
            active = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onSellClick
        )
        FxOrderButton(
            title = "FxOrderButton - Close type",
            price = "2.22",
            side = OrderSide.Close,
            testTag = "",
            active = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onCloseClick
        )
    }
}

/**
 * Shows the progress button in both loading states with the same SMALL spinner size and the same
 * colour set, so any visual difference between the two comes only from loading.
 */
@Composable
fun FxProgressButtons(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // then appends the shared padding after the caller's modifier, so the caller's settings take
    // effect first in the chain and the padding is always added on top of them.
    Column(
        modifier = modifier.then(paddingBetweenComponents),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FxLabel(
            "",
            text = "FxProgressButton",
            style = FxTheme.typography.labelL17
        )
        // loading is fixed to true regardless of enabled, so this button always shows its spinner
        // state.
        FxProgressButton(
            text = "FxProgressButton",
            enabled = enabled,
            loading = true,
            style =
            Style(
                buttonSize = SpinnerSize.SMALL,
                buttonColors = ProgressButtonColors.Regular(
                    backgroundColor = ResourceIdsMain.progressActiveColor,
                    disabledBackgroundColor = ResourceIdsMain.progressDisabledColor,
                    textColor = ResourceIdsMain.progressSpinnerColor
                )
            ),
            modifier = Modifier.padding(top = 4.dp),
            onClick = ::onProgressClick
        )
        // The embedded newline makes the text span two lines, and loading = false shows the
        // button's idle state next to the loading one above.
        FxProgressButton(
            text = "FxProgressButton\nprogress = false",
            enabled = enabled,
            loading = false,
            style =
            Style(
                buttonSize = SpinnerSize.SMALL,
                buttonColors = ProgressButtonColors.Regular(
                    backgroundColor = ResourceIdsMain.progressActiveColor,
                    disabledBackgroundColor = ResourceIdsMain.progressDisabledColor,
                    textColor = ResourceIdsMain.progressSpinnerColor
                )
            ),
            modifier = paddingBetweenComponents,
            onClick = ::onProgressDisabledClick
        )
    }
}

/**
 * Stacks the blue and gray secondary variants, each with paddingBetweenComponents so they keep the
 * same spacing as the other groups on the screen.
 */
@Composable
fun FxSecondaryButtons(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FxSecondaryBlueButton(
            text = "FxSecondaryBlueButton",
            testTag = "",
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onSecondaryBlueClick
        )
        FxSecondaryGrayButton(
            text = "FxSecondaryGrayButton",
            testTag = "",
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onSecondaryGrayClick
        )
    }
}

// Showcase click handlers; they intentionally do nothing.
private fun onPrimaryClick() {}
private fun onSecondaryBlueClick() {}
private fun onSecondaryGrayClick() {}
private fun onEmptyClick() {}
private fun onPrimaryIconClick() {}
private fun onSecondaryIconClick() {}
private fun onEmptyIconClick() {}
/**
 * Each order side has its own handler, so behaviour for Buy, Sell or Close can be attached to one
 * button without affecting the other two.
 */
private fun onBuyClick() {}
private fun onSellClick() {}
private fun onCloseClick() {}
private fun onProgressClick() {}
private fun onProgressDisabledClick() {}
