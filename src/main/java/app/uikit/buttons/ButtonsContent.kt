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
import app.uikit.button.ButtonStyle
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
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.library.UiKitCenteredRow
import com.pelmemex.core.uikit.library.paddingBetweenComponents

/**
 * Catalogue of the button components. One enabled flag drives every button, so the whole screen
 * switches between enabled and disabled looks at once.
 */
@Composable
fun ButtonsScreen(
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // SpaceEvenly spreads the groups over whatever height the caller's modifier gives the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FxPrimaryButton(
            title = "FxPrimaryButton",
            subtitle = "",
            enabled = enabled,
            onClick = ::onPrimaryClick
        )
        FxSecondaryButtons(enabled = enabled)
        FxEmptyButton(
            title = "FxEmptyButton",
            subtitle = "",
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
 * Each row pairs a label with one icon button. All three buttons use the same small height and 40
 * width spec, so only their styling differs.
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
            FxLabel(
                "",
                title = "FxPrimaryIconButton",
                modifier = Modifier.padding(end = 16.dp),
                fxTextStyle = FxTheme.typography.labelL17
            )
            FxPrimaryIconButton(
                "",
                icon = ResourceIdsDrawable.buttonIcon,
                enabled = enabled,
                style = ButtonSpec(
                    height = ButtonHeight.SMALL,
                    width = ButtonRadius.QUAD_40
                ),
                onClick = ::onPrimaryIconClick
            )
        }

        // This row uses UiKitCenteredRow; the other two rows are built by hand with shared spacing
        // and vertical centering.
        UiKitCenteredRow {
            FxLabel(
                "",
                title = "FxSecondaryIconButton",
                modifier = Modifier.padding(end = 16.dp),
                fxTextStyle = FxTheme.typography.labelL17
            )
            // The icon comes first here and the empty string second, the reverse of the positional
            // order used for FxPrimaryIconButton above.
            FxSecondaryIconButton(
                ResourceIdsDrawable.buttonIcon,
                "",
                enabled = enabled,
                style = ButtonSpec(
                    height = ButtonHeight.SMALL,
                    width = ButtonRadius.QUAD_40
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
                title = "FxEmptyIconButton",
                modifier = Modifier.padding(end = 16.dp),
                fxTextStyle = FxTheme.typography.labelL17
            )
            FxEmptyIconButton(
                ResourceIdsDrawable.buttonIcon,
                "",
                enabled = enabled,
                style = ButtonSpec(
                    height = ButtonHeight.SMALL,
                    width = ButtonRadius.QUAD_40
                ),
                onClick = ::onEmptyIconClick
            )
        }
    }
}

/**
 * All three order buttons show the same price, so only the order side changes between them.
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
            subtitle = "",
            orderSide = OrderSide.Buy,
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onBuyClick
        )
        FxOrderButton(
            title = "FxOrderButton - Sell type",
            price = "2.22",
            orderSide = OrderSide.Sell,
            subtitle = "",
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onSellClick
        )
        FxOrderButton(
            title = "FxOrderButton - Close type",
            price = "2.22",
            orderSide = OrderSide.Close,
            subtitle = "",
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onCloseClick
        )
    }
}

@Composable
fun FxProgressButtons(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the shared spacing is added after it in the chain; the
    // other groups instead pass the caller's modifier through unchanged.
    Column(
        modifier = modifier.then(paddingBetweenComponents),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FxLabel(
            "",
            title = "FxProgressButton",
            fxTextStyle = FxTheme.typography.labelL17
        )
        // The two progress buttons share one style and differ only in the progress flag, so the
        // spinner state can be compared with the plain state.
        FxProgressButton(
            title = "FxProgressButton",
            enabled = enabled,
            progress = true,
            buttonStyle =
            ButtonStyle(
                size = SpinnerSize.SMALL,
                colors = ProgressButtonColors.RegularColors(
                    spinnerColor = ResourceIdsMain.progressSpinnerColor,
                    active = ResourceIdsMain.progressActiveColor,
                    disabled = ResourceIdsMain.progressDisabledColor
                )
            ),
            modifier = Modifier.padding(top = 4.dp),
            onClick = ::onProgressClick
        )
        FxProgressButton(
            title = "FxProgressButton\nprogress = false",
            enabled = enabled,
            progress = false,
            buttonStyle =
            ButtonStyle(
                size = SpinnerSize.SMALL,
                colors = ProgressButtonColors.RegularColors(
                    spinnerColor = ResourceIdsMain.progressSpinnerColor,
                    active = ResourceIdsMain.progressActiveColor,
                    disabled = ResourceIdsMain.progressDisabledColor
                )
            ),
            modifier = paddingBetweenComponents,
            onClick = ::onProgressDisabledClick
        )
    }
}

/**
 * The blue and gray variants are stacked with the same spacing so they can be compared directly.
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
            title = "FxSecondaryBlueButton",
            subtitle = "",
            enabled = enabled,
            modifier = paddingBetweenComponents,
            onClick = ::onSecondaryBlueClick
        )
        FxSecondaryGrayButton(
            title = "FxSecondaryGrayButton",
            subtitle = "",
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
private fun onBuyClick() {}
private fun onSellClick() {}
private fun onCloseClick() {}
private fun onProgressClick() {}
private fun onProgressDisabledClick() {}
