/*
 * Renders a column of buttons for a UI kit library screen, one per snackbar sample. Each click
 * builds a fixed FxSnackbarType sample, wraps it in UiKitLibraryScreenAction.OnShowSnackbarClicked
 * and passes it to the caller's onAction. The composable holds no state and shows no snackbar
 * itself; showing it is left to whoever handles the action. Each private click helper below owns
 * one sample's fixed arguments, so changing a sample means editing only that helper.
 */
package com.pelmemex.core.uikit.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.uikit.button.FxSecondaryBlueButton
import com.pelmemex.core.uikit.snackbar.FxSnackbarType

/**
 * Stateless: onAction is the only output, and each button tap calls it once with a newly built
 * action object.
 */
@Composable
fun SnackbarsScreen(
    modifier: Modifier = Modifier,
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    // Buttons stack top to bottom in the order declared and align to the start edge, which becomes
    // the right edge under a right-to-left layout direction.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every button reuses the same paddingBetweenComponents modifier and the same empty test
        // tag, so only the label and click helper tell them apart.
        FxSecondaryBlueButton(
            text = "Common Error",
            testTag = "",
            modifier = paddingBetweenComponents,
            onClick = { onCommonErrorClick(onAction) },
        )
        FxSecondaryBlueButton(
            text = "AddedToFavorites",
            testTag = "",
            modifier = paddingBetweenComponents,
            onClick = { onAddedToFavoritesClick(onAction) },
        )
        FxSecondaryBlueButton(
            text = "RemovedFromFavorites",
            testTag = "",
            modifier = paddingBetweenComponents,
            onClick = { onRemovedFromFavoritesClick(onAction) },
        )
        FxSecondaryBlueButton(
            text = "TradeIsClosed-Negative",
            testTag = "",
            modifier = paddingBetweenComponents,
            onClick = { onTradeClosedNegativeClick(onAction) },
        )
        FxSecondaryBlueButton(
            text = "TradeIsClosed-Positive",
            testTag = "",
            modifier = paddingBetweenComponents,
            onClick = { onTradeClosedPositiveClick(onAction) },
        )
        FxSecondaryBlueButton(
            text = "TradeIsClosed",
            testTag = "",
            modifier = paddingBetweenComponents,
            onClick = { onTradeIsClosedClick(onAction) },
        )
    }
}

/**
 * CommonError is built with no arguments, so it relies on whatever defaults that type declares.
 */
private fun onCommonErrorClick(
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    onAction(
        UiKitLibraryScreenAction.OnShowSnackbarClicked(
            snackbarType = FxSnackbarType.CommonError(),
        )
    )
}

/**
 * The button labelled TradeIsClosed is bound to this helper, which sends Trading.TradeWasNotPlaced
 * with its defaults rather than the TradeIsClosed type built by the last two helpers.
 */
private fun onTradeIsClosedClick(
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    onAction(
        UiKitLibraryScreenAction.OnShowSnackbarClicked(
            snackbarType = FxSnackbarType.Trading.TradeWasNotPlaced(),
        )
    )
}

/**
 * The add and remove samples pass the same placeholder instrument name, so the two snackbars
 * differ only by their type.
 */
private fun onAddedToFavoritesClick(
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    onAction(
        UiKitLibraryScreenAction.OnShowSnackbarClicked(
            snackbarType = FxSnackbarType.Trading.AddedToFavorites(instrumentName = "Instrument Name"),
        )
    )
}

private fun onRemovedFromFavoritesClick(
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    onAction(
        UiKitLibraryScreenAction.OnShowSnackbarClicked(
            snackbarType = FxSnackbarType.Trading.RemovedFromFavorites(instrumentName = "Instrument Name"),
        )
    )
}

/**
 * The negative and positive trade-closed samples match in every argument except Pnl.PnlState, so
 * comparing them shows what the state alone changes; the amount is "3" in both.
 */
private fun onTradeClosedNegativeClick(
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    onAction(
        UiKitLibraryScreenAction.OnShowSnackbarClicked(
            snackbarType = FxSnackbarType.Trading.TradeIsClosed(
                icon = ResourceIdsDrawable.tradeClosedIcon,
                descriptionResId = ResourceIds.tradeClosedTitle,
                positionId = "ID",
                isPartially = false,
                orderSize = "200",
                symbolName = "Name",
                price = "$2.00",
                pnl = FxSnackbarType.Trading.TradeIsClosed.Pnl(
                    state = FxSnackbarType.Trading.TradeIsClosed.Pnl.PnlState.NEGATIVE,
                    amount = "3",
                ),
            )
        )
    )
}

/**
 * Mirror of the negative sample with PnlState.POSITIVE; keep the other arguments in step so the
 * pair still differs only in that state.
 */
private fun onTradeClosedPositiveClick(
    onAction: (UiKitLibraryScreenAction) -> Unit,
) {
    onAction(
        UiKitLibraryScreenAction.OnShowSnackbarClicked(
            snackbarType = FxSnackbarType.Trading.TradeIsClosed(
                icon = ResourceIdsDrawable.tradeClosedIcon,
                descriptionResId = ResourceIds.tradeClosedTitle,
                positionId = "ID",
                isPartially = false,
                orderSize = "200",
                symbolName = "Name",
                price = "$2.00",
                pnl = FxSnackbarType.Trading.TradeIsClosed.Pnl(
                    state = FxSnackbarType.Trading.TradeIsClosed.Pnl.PnlState.POSITIVE,
                    amount = "3",
                ),
            )
        )
    )
}
