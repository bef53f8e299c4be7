/*
 * Shows a confirmation dialog for closing a position, with its order size, current price and
 * profit taken from the visible dialog state, a "do not ask again" checkbox, and cancel and
 * confirm buttons. CloseTradeDialog owns the checkbox state and passes it down to DoNotAskCheckBox
 * as a value plus a setter. On confirm, it reports the position id together with the checkbox
 * value at that moment. The row helpers are layered: the string overload wraps its text in
 * CloseTradeDialogValue and delegates to the slot overload, which places a weighted label beside
 * any content.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import button.ButtonHeight
import button.ButtonRadius
import checkbox.FxCheckbox
import com.pelmemex.core.uikit.button.common.ButtonSpec
import app.components.FxPriceText
import app.resources2.ResourceIds
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryGrayButton

/**
 * The opt-in is required because BasicAlertDialog is marked as experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CloseTradeDialog(
    dialogState: CloseTradeDialogState.VisibleCloseTradeDialogState,
    onConfirm: (positionId: String, doNotAskAgain: Boolean) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Outside taps and back presses go to onDismiss, which is a separate callback from the cancel
    // button's onCancel. With the platform default width turned off, the dialog can be wider than
    // the usual dialog limit, and the 8dp padding serves as its outer margin.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .padding(8.dp)
            .withAutoTestResId("closeTradeDialog"),
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The state is created inside the dialog content, so it starts unchecked each time the
        // dialog enters composition. rememberSaveable keeps the value across activity recreation
        // while the dialog stays shown.
        val doNotAskCheckBoxState = rememberSaveable { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(color = FxTheme.color.fill.c100)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The position id is formatted into the title string resource as its argument.
            CloseTradeDialogTitle(positionId = dialogState.positionId)
            CloseTradeDialogRow(
                labelStringId = ResourceIds.closeTradeDialogOrderSize,
                labelTag = "closeTradeDialogOrderSizeLabelText",
                valueTag = "closeTradeDialogOrderSizeValueText",
                value = dialogState.orderSize,
                modifier = Modifier
                    .padding(top = 16.dp),
            )
            CloseTradeDialogRow(
                labelStringId = ResourceIds.closeTradeDialogPrice,
                labelTag = "closeTradeDialogPriceLabelText",
                valueTag = "closeTradeDialogPriceValueText",
                value = dialogState.currentPrice,
                modifier = Modifier
                    .padding(top = 8.dp),
            )
            // The profit row uses the slot overload because its value is drawn by FxPriceText from
            // dialogState.profit instead of plain text, and colored is set to false.
            CloseTradeDialogRow(
                labelStringId = ResourceIds.closeTradeDialogProfit,
                labelTag = "closeTradeDialogProfitLabelText",
                modifier = Modifier
                    .padding(top = 8.dp),
            ) {
                FxPriceText(
                    testTag = "closeTradeDialogProfitValueText",
                    price = dialogState.profit,
                    colored = false,
                )
            }
            DoNotAskCheckBox(
                checked = doNotAskCheckBoxState.value,
                onCheckedChange = { doNotAskCheckBoxState.value = it },
                modifier = Modifier
                    .padding(top = 8.dp),
            )
            // The lambda reads doNotAskCheckBoxState.value when the button is clicked, not when it
            // is composed, so the choice the user made last is the one sent with the position id.
            CloseTradeDialogButtons(
                onConfirm = {
                    onConfirm(dialogState.positionId, doNotAskCheckBoxState.value)
                },
                onCancel = onCancel,
                modifier = Modifier
                    .padding(top = 24.dp),
            )
        }
    }
}

@Composable
private fun CloseTradeDialogTitle(
    positionId: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(
            ResourceIds.closeTradeDialogTitle,
            positionId,
        ),
        modifier = modifier
            .withAutoTestResId("closeTradeDialogTitleText"),
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17,
    )
}

/**
 * This is the plain-text overload. It wraps the value in CloseTradeDialogValue and hands it to the
 * slot overload, so both row kinds share one label layout.
 */
@Composable
private fun CloseTradeDialogRow(
    labelStringId: Int,
    labelTag: String,
    valueTag: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    CloseTradeDialogRow(
        labelStringId = labelStringId,
        labelTag = labelTag,
        modifier = modifier,
    ) {
        CloseTradeDialogValue(
            value = value,
            valueTag = valueTag,
        )
    }
}

/**
 * The slot overload lays out the label and then the content. Because the label has weight 1f, it
 * takes all width the content leaves over, which pushes the content to the row's end edge.
 */
@Composable
private fun CloseTradeDialogRow(
    labelStringId: Int,
    labelTag: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight comes from RowScope. It is measured after the unweighted content, so a long value
        // shrinks the label, not the other way round.
        Text(
            text = stringResource(labelStringId),
            modifier = Modifier
                .weight(1f)
                .withAutoTestResId(labelTag),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15,
        )
        content()
    }
}

@Composable
private fun CloseTradeDialogValue(
    value: String,
    valueTag: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = value,
        modifier = modifier
            .withAutoTestResId(valueTag),
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.bodyMAccent15,
    )
}

@Composable
private fun CloseTradeDialogButtons(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons have weight 1f, so they split the width left after the 12dp gap into equal
    // halves.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // One ButtonSpec is shared by both buttons so that they always have the same large height
        // and corner radius.
        val height = ButtonHeight.LARGE
        val buttonSizeSpec = ButtonSpec(
            height = height,
            radius = ButtonRadius.QUAD_48,
        )
        FxSecondaryGrayButton(
            text = stringResource(ResourceIds.cancel),
            onClick = onCancel,
            modifier = Modifier
                .weight(1f),
            buttonSpec = buttonSizeSpec,
            testTag = "closeTradeDialogCancelButton",
        )
        FxPrimaryButton(
            text = stringResource(ResourceIds.confirm),
            onClick = onConfirm,
            modifier = Modifier
                .weight(1f),
            buttonSpec = buttonSizeSpec,
            testTag = "closeTradeDialogConfirmButton",
        )
    }
}

@Composable
private fun DoNotAskCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FxCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            testTag = "closeTradeDialogDoNotAskCheckBox",
        )
        // Tapping the label toggles the box by sending the inverse of checked. This only takes
        // effect if the caller writes the new value back into the state that feeds checked. The
        // 8dp top padding shifts the text down relative to the checkbox in this top-aligned row.
        Text(
            text = stringResource(ResourceIds.closeTradeDialogDoNotAsk),
            modifier = Modifier
                .padding(top = 8.dp)
                .safeClickable(
                    onClick = {
                        onCheckedChange(!checked)
                    },
                )
                .withAutoTestResId("closeTradeDialogDoNotAskText"),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15,
        )
    }
}
