/*
 * The instrument details screen's create-order sheet (CreateOrderViewModel), drawn while its state
 * is Visible: the instrument, the volume with its trade size and margin, take profit and stop loss
 * with their errors and tooltips, the apply button (the order's title and price, or the deposit
 * action) and close.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.direct.R
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderAction
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderViewModel
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState

/**
 * Draws the sheet only from the view model's state: each input sends an action rather than keeping
 * local state, so what the fields show is whatever the view model hands back.
 */
@Composable
internal fun CreateOrderSheet(viewModel: CreateOrderViewModel) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Any state other than Visible returns early and draws nothing, so the sheet disappears as
    // soon as the state leaves Visible.
    val sheet = state.createOrderState as? CreateOrderState.Visible ?: return
    val volume = sheet.volumeState
    Column(Modifier.testTag("createOrderSheet").padding(8.dp)) {
        Text("${sheet.instrumentName} ${sheet.instrumentDescription}")
        Row {
            // Both steppers send a fixed 1.0; how that step changes the volume is up to the view
            // model.
            Text("-", Modifier.padding(8.dp).clickable { viewModel.action(CreateOrderAction.DecreaseVolume(1.0)) })
            // The supporting text shows the validation message when it is non-empty, otherwise the
            // trade size.
            OutlinedTextField(
                volume.value,
                { viewModel.action(CreateOrderAction.ChangeVolume(it)) },
                Modifier.testTag("createOrderVolume"),
                label = { Text(stringResource(sheet.tradeSizeTitleResId)) },
                supportingText = { Text(volume.validation.message.ifEmpty { volume.tradeSize }) }
            )
            Text("+", Modifier.padding(8.dp).clickable { viewModel.action(CreateOrderAction.IncreaseVolume(1.0)) })
        }
        Text("${volume.requiredMargin} / ${volume.freeMargin}", Modifier.testTag("createOrderMargin"))
        // An empty required margin hides the warning, so no not-enough-margin note appears before
        // a margin value exists.
        if (!volume.isMarginEnough && volume.requiredMargin.isNotEmpty()) {
            Text(stringResource(R.string.notEnoughMarginTitle), Modifier.testTag("createOrderNotEnoughMargin"))
        }
        // Take profit and stop loss share one field composable; only the test tag and the action
        // sent differ.
        TakeProfitStopLossField(sheet.takeProfitState, "createOrderTakeProfit") { viewModel.action(CreateOrderAction.ChangeTakeProfit(it)) }
        TakeProfitStopLossField(sheet.stopLossState, "createOrderStopLoss") { viewModel.action(CreateOrderAction.ChangeStopLoss(it)) }
        // A CreateOrder state shows an order button enabled by its own flag, labelled with the
        // title and price text; a Deposit state shows the deposit action instead.
        when (val apply = sheet.applyState) {
            is CreateOrderState.Visible.ApplyState.CreateOrder -> Button(
                { viewModel.action(CreateOrderAction.CreateOrder) }, Modifier.testTag("createOrderApply"), enabled = apply.isEnabled
            ) { Text("${apply.title} ${apply.priceState.text}") }
            CreateOrderState.Visible.ApplyState.Deposit -> Button({ viewModel.action(CreateOrderAction.Deposit) }) {
                Text(stringResource(R.string.deposit))
            }
        }
        Text(stringResource(R.string.close), Modifier.padding(8.dp).clickable { viewModel.action(CreateOrderAction.Hide) })
    }
}

@Composable
private fun TakeProfitStopLossField(
    state: CreateOrderState.Visible.TakeProfitStopLossState,
    tag: String,
    onChange: (String) -> Unit,
) {
    // The label takes the type at selectedIndex, or blank when the index is outside the list (for
    // example -1). The supporting text shows the error, or, when there is none, the tooltips
    // joined with spaces.
    OutlinedTextField(
        state.text,
        onChange,
        Modifier.testTag(tag),
        label = { Text(state.types.getOrElse(state.selectedIndex) { "" }) },
        supportingText = { Text(state.error.ifEmpty { state.tooltips.joinToString(" ") }) }
    )
}
