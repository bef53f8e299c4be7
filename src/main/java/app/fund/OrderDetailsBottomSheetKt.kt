/*
 * Renders the quick-order sheet for one instrument: the volume editor, required and free margin, a
 * link to the full order screen, and Cancel and order buttons. No state is kept here. The sheet
 * reads the instrument state flow held in OrderDetailsState.Visible, and every gesture becomes a
 * Quotes.Action passed to onAction, so the caller owns all changes and must emit new instrument
 * state for the sheet to update. Dismissing the sheet and pressing Cancel send the same
 * CloseOrderDetails action.
 */
package app.fund

import androidx.compose.material3.Text
import app.uikit.button.OrderSide
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.bottomsheet.FxBottomSheet
import button.ButtonHeight
import button.ButtonRadius
import app.uikit.button.FxOrderButton
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.button.OrderSide as ButtonOrderSide
import app.uikit.image.FxIcon
import ui.shimmer.PlaceholderBox
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.OrderDetailsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Public entry point that wraps the content in FxBottomSheet. Swiping or tapping outside does not
 * close the sheet by itself; it only sends CloseOrderDetails, and the caller decides whether the
 * Visible state goes away.
 */
@Composable
fun OrderDetailsBottomSheet(
    visible: OrderDetailsState.Visible,
    onAction: (Quotes.Action) -> Unit,
) {
    FxBottomSheet(
        onDismissRequest = { onAction(Quotes.Action.CloseOrderDetails) },
        testTag = "orderDetails",
    ) {
        Content(visible, onAction)
    }
}

/**
 * Builds the sheet body from the latest instrument snapshot. Each click lambda reads instrument
 * and orderSide from the composition that built it, so actions carry the values currently on
 * screen.
 */
@Composable
private fun Content(visible: OrderDetailsState.Visible, onAction: (Quotes.Action) -> Unit) {
    // collectAsStateWithLifecycle recomposes on each emission and pauses collection while the
    // lifecycle is below STARTED, so the sheet does not follow a flow the screen cannot show.
    val instrument by visible.instrumentUi.collectAsStateWithLifecycle()
    val volumeState = instrument.volumeUi
    // orderSide comes from the Visible state, not from the flow, so it stays fixed while the sheet
    // is open even as instrument prices change.
    val orderSide = visible.orderSide
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom alignment lines up the lower edges of the 17-size title and the 15-size trade
        // size text.
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom
        ) {
            // Weight 1f lets the title take all width left over by the trade size, which pushes
            // the trade size to the right edge.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .withAutoTestResId("orderDetailsTitleText"),
                text = stringResource(visible.tradeSizeTitleRes),
                style = FxTheme.typography.titleM17,
                color = FxTheme.color.text.c500
            )

            Text(
                modifier = Modifier.withAutoTestResId("orderDetailsTradeSizeText"),
                text = volumeState.tradeSize,
                style = FxTheme.typography.bodyM15,
                color = FxTheme.color.text.c400
            )

        }
        Spacer(Modifier.height(10.dp))
        // The stepper only reports intent. Each callback sends the instrument name, and the field
        // shows whatever volumeState.value the caller emits next. The error flag follows
        // isMarginEnough rather than the validation result, so the field turns red whenever margin
        // is short.
        VolumeWithStepperTextField(
            value = volumeState.value,
            autoTestResId = "text_sized_id",
            onFocusLost = {
                onAction(Quotes.Action.VolumeFocusLost(instrument.name))
            },
            onPlus = { onAction(Quotes.Action.IncreaseVolume(instrument.name)) },
            onMinus = { onAction(Quotes.Action.DecreaseVolume(instrument.name)) },
            enabled = true,
            isError = !volumeState.isMarginEnough,
            errorMessage = volumeState.validation.message,
            onValueChange = { volume -> onAction(Quotes.Action.ChangeVolume(instrument.name,volume)) }
        )

        Spacer(Modifier.height(24.dp))

        // Both margin columns have weight 1f, so each takes half the row: required margin on the
        // left, free margin right-aligned on the right.
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withAutoTestResId("orderDetailsRequiredMarginText"),
                    text = stringResource(ResourceIds.requiredMargin),
                    style = FxTheme.typography.bodyM15,
                    color = FxTheme.color.text.c400
                )

                // An empty requiredMargin string shows a 90×20 dp shimmer in place of the value.
                // AnimatedContent animates between the shimmer and the value when the string
                // becomes empty or non-empty.
                AnimatedContent(
                    volumeState.requiredMargin.isEmpty(),
                    label = "requiredMarginPlaceholder"
                ) {
                    if (it) {
                        PlaceholderBox(
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .width(90.dp)
                                .height(20.dp)
                                .withAutoTestResId("list_first_shimmer_id")
                        )
                    } else {
                        // The value is drawn in the danger color when margin is not enough.
                        // animateColorAsState fades between the two colors instead of switching at
                        // once.
                        val targetColor =
                            if (volumeState.isMarginEnough) FxTheme.color.text.c600
                            else FxTheme.color.text.danger
                        val color by animateColorAsState(targetColor, label = "requiredMarginColor")
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .withAutoTestResId("orderDetailsRequiredMarginValueText"),
                            text = volumeState.requiredMargin,
                            style = FxTheme.typography.bodyMAccent15,
                            color = color
                        )

                    }
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withAutoTestResId("orderDetailsFreeMarginText"),
                    text = stringResource(ResourceIds.freeMargin),
                    style = FxTheme.typography.bodyM15,
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.End
                )

                // Same placeholder rule as required margin, with a wider 108 dp shimmer and no top
                // padding. The free margin value always uses the plain c600 color.
                AnimatedContent(
                    volumeState.freeMargin.isEmpty(),
                    label = "freeMarginPlaceholder"
                ) { isEmpty ->
                    if (isEmpty) {
                        PlaceholderBox(
                            modifier = Modifier
                                .width(108.dp)
                                .height(20.dp)
                                .withAutoTestResId("list_second_shimmer_id")
                        )
                    } else {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .withAutoTestResId("orderDetailsFreeMarginValueText"),
                            text = volumeState.freeMargin,
                            style = FxTheme.typography.bodyMAccent15,
                            color = FxTheme.color.text.c600,
                            textAlign = TextAlign.End
                        )

                    }
                }
            }
        }

        Spacer(Modifier.height(10.dp))

        // The whole full-width row is the tap target. It sends the instrument snapshot and side so
        // the full order screen can open with them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .safeClickable(
                    onClick = { onAction(Quotes.Action.OpenCreatingOrderScreen(instrument, orderSide)) })
                .withAutoTestResId("orderDetailsMoreSettingsContainer"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.withAutoTestResId("orderDetailsMoreSettingsText"),
                text = stringResource(ResourceIds.moreSettings),
                style = FxTheme.typography.titleM17,
                color = FxTheme.color.text.c600
            )
            FxIcon(
                id = ResourceIdsDrawable.arrowDown,
                testTag = "orderDetailsBottomSheetArrowDownIcon",
                tint = FxTheme.color.text.c600
            )
        }

        Spacer(Modifier.height(24.dp))


        // After the 12 dp spacer, the rest of the width is split 1 : 2.5 between Cancel and the
        // order button. For example, a 328 dp row leaves 316 dp, which gives Cancel about 90 dp
        // and the order button about 226 dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            FxSecondaryGrayButton(
                modifier = Modifier.Companion.weight(1f),
                text = stringResource(ResourceIds.cancel),
                testTag = "orderDetailsCancelButton",
                onClick = { onAction(Quotes.Action.CloseOrderDetails) },
                buttonSpec = ButtonSpec(
                    radius = ButtonRadius.QUAD_48,
                    height = ButtonHeight.LARGE,
                )
            )

            Spacer(Modifier.width(12.dp))

            // The order button shows the buy price for a Buy sheet and the sell price for a Sell
            // sheet. These three mappings require orderSide to be Buy or Sell: a Close side throws
            // during composition.
            val text = when (orderSide) {
                OrderSide.Buy -> instrument.buyPriceUi.text
                OrderSide.Sell -> instrument.sellPriceUi.text
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

            val placeOrderText = when (orderSide) {
                OrderSide.Buy -> stringResource(ResourceIds.buy)
                OrderSide.Sell -> stringResource(ResourceIds.sell)
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
            // Maps the state's side to the button's side value with the same name, which sets how
            // FxOrderButton styles itself.
            val side = when (orderSide) {
                OrderSide.Buy -> ButtonOrderSide.Buy
                OrderSide.Sell -> ButtonOrderSide.Sell
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

            // Both flags must hold. For example, enough margin with isCreateOrderEnabled false
            // still leaves the button inactive.
            val isEnabled = volumeState.isMarginEnough && volumeState.isCreateOrderEnabled

            // Pressing the button sends CreateQuickOrder with the current instrument snapshot and
            // side. Placing the order and closing the sheet are left to whoever handles the
            // action.
            FxOrderButton(
                modifier = Modifier.weight(2.5f),
                price = text,
                title = placeOrderText,
                side = side,
                active = isEnabled,
                testTag = "orderDetailsOrderButton",
                onClick = { onAction(Quotes.Action.CreateQuickOrder(instrument, orderSide)) }
            )
        }
    }
}
