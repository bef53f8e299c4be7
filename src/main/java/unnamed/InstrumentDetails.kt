/*
 * The instrument details screen's content (InstrumentDetailsFragment): the instrument's prices,
 * today's change with the day's high and low, its information and trading hours, the volume and the
 * sell and buy buttons, as InstrumentDetailsViewModel states them, with the open position on the
 * instrument, its details sheet and the close dialog of ClosingPositionViewModel, the screen's close
 * component, the create-order sheet that its buy and sell open (or the fund sheet, for an account that
 * needs funding), the app bar's back and favourite star; and the creator that the
 * FragmentScreen("InstrumentDetails") key opens it with.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.AppScreens
import app.fund.FundAccountBottomSheet
import appbar.AppBarUi
import app.resources2.ResourceIds
import app.uikit.button.OrderSide
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.direct.R
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.garsaRen.instrumentdetails.presentation.screen.InstrumentDetailsFragment
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.FundDetailsState as FundSheetState
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.Action
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.Event
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetailsViewModel
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.ViewState.TradesState
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItem
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import com.pelmemex.shared.trading.presentation.component.closeposition.ClosingPosition
import com.pelmemex.shared.trading.presentation.model.FundDetailsState
import com.pelmemex.shared.trading.presentation.model.toVolumeState
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderAction
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderEvent
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderViewModel
import com.pelmemex.shared.trading.presentation.component.closeposition.ClosingPositionViewModel
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialog
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsBottomSheet
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState

/**
 * Shows one instrument's details screen from three view models: the details one, keyed by the
 * instrument name, and the create-order and position-closing ones, made without arguments. Each
 * view model's events are collected in a LaunchedEffect keyed by that view model, so a collector
 * restarts only when the instance changes. The scrolling column holds the title, back and star,
 * then a loader or the prices, volume, information and hours, then any open position. The order
 * sheet, fund sheet, position sheet and close dialog come after the column, so they are drawn
 * outside it.
 */
@Composable
fun InstrumentDetailsContent(instrumentName: String) {
    // The "instrument_name" key is the same one DetailsFragmentCreator puts into the fragment's
    // arguments.
    val viewModel: InstrumentDetailsViewModel = viewModelWithArgs("instrument_name" to instrumentName)
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val createOrder: CreateOrderViewModel = viewModelWithArgs()
    val closing: ClosingPositionViewModel = viewModelWithArgs()
    // Only the close dialog at the end reads this state, to decide whether the dialog shows.
    val closingState by closing.viewState.collectAsStateWithLifecycle()
    // The position whose close the dialog asks to confirm.
    var closingPosition by remember { mutableStateOf<trading.state.ClosingPosition?>(null) }
    // Stores the position before sending the click, with its do-not-ask flag false, because the
    // dialog's confirm copies closingPosition. If nothing were stored, confirm would send nothing.
    // Both the position row and the details sheet close through this lambda.
    val close = { name: String, id: Long ->
        closingPosition = trading.state.ClosingPosition(name, id, false)
        closing.action(ClosingPosition.Action.PositionCloseClick(name, id, AnalyticsScreen.InstrumentDetails))
    }
    val context = LocalContext.current
    // Follows baseContext through each ContextWrapper until it finds MainActivity. A context that
    // is not a wrapper maps to null, which ends the sequence. If no MainActivity is found,
    // activity is null and the fund and deposit events below do nothing.
    val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
        .firstNotNullOfOrNull { it as? MainActivity }
    // Collects for as long as this composable stays composed with the same view model instance.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                // The sheet below takes the order with the screen's side, size and prices.
                is Event.OpenCreateOrder -> createOrder.action(
                    CreateOrderAction.Open(
                        event.entry, event.instrumentName, event.orderSide, event.visibleType,
                        event.volumeState.toVolumeState(context.getString(event.volumeState.labelResId)),
                        event.buyPriceState, event.sellPriceState,
                    )
                )
                // Each failure event shows a long toast. The trade-not-placed text comes from
                // ResourceIds, the others from R.string.
                Event.TradeWasNotPlaced -> Toast.makeText(context, ResourceIds.tradeNotPlacedTitle, Toast.LENGTH_LONG).show()
                Event.NotEnoughMargin -> Toast.makeText(context, R.string.notEnoughMarginTitle, Toast.LENGTH_LONG).show()
                Event.CommonError -> Toast.makeText(context, R.string.commonErrorTitle, Toast.LENGTH_LONG).show()
                // Funding is handled by the activity, not this screen. Without a MainActivity, the
                // event is dropped.
                Event.OpenFunds -> activity?.onFundClick()
                else -> Unit
            }
        }
    }
    // The order sheet reports its own failures and its deposit request the same way as the details
    // events above.
    LaunchedEffect(createOrder) {
        createOrder.events.collect { event ->
            when (event) {
                CreateOrderEvent.TradeWasNotPlaced -> Toast.makeText(context, ResourceIds.tradeNotPlacedTitle, Toast.LENGTH_LONG).show()
                CreateOrderEvent.OpenDepositScreen -> activity?.onFundClick()
                // The closed sheet hands its size back to the screen's volume.
                is CreateOrderEvent.UpdateVolumeState -> (viewModel.currentView.instrumentDetailsState as? InstrumentDetailsState.Content)
                    ?.instrumentDetailsUi?.volumeState?.let {
                        // Only the typed value and trade size come from the sheet; every other
                        // field of the screen's volume state is kept. While the details are still
                        // loading, the cast gives null and the update is dropped.
                        viewModel.action(Action.Volume.ChangeVolumeState(it.copy(value = event.volumeState.value, tradeSize = event.volumeState.tradeSize)))
                    }
                else -> Unit
            }
        }
    }
    // Every event from the closing view model gives the same toast, whatever its type.
    LaunchedEffect(closing) {
        // A close that the trading service refused.
        closing.events.collect { Toast.makeText(context, R.string.commonErrorTitle, Toast.LENGTH_LONG).show() }
    }
    val details = state.instrumentDetailsState
    // The 16 dp padding and vertical scroll cover the whole column, the position row included.
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        // appBarUi belongs to every details state, so the title shows while loading as well.
        Text(details.appBarUi.title, Modifier.testTag("instrumentDetailsTitle"))
        // The app bar's back and its star (whether the instrument is among the account's favourites, once known).
        Row {
            Text("back", Modifier.testTag("instrumentDetailsBack").clickable { viewModel.action(Action.AppBar.OnBackClicked) }.padding(8.dp))
            // A null favourite state draws no star at all, so the star only appears once its state
            // is set.
            details.appBarUi.favoriteState?.let { star ->
                Text(
                    if (star == AppBarUi.FavoriteState.SELECTED) "\u2605" else "\u2606",
                    Modifier.testTag("instrumentDetailsFavorite").clickable { viewModel.action(Action.AppBar.OnFavoriteClicked) }.padding(8.dp),
                )
            }
        }
        // Only the loader or the content is drawn here; the title, back and position row above and
        // below stay in both cases.
        when (details) {
            is InstrumentDetailsState.Loading -> CircularProgressIndicator()
            is InstrumentDetailsState.Content -> {
                val ui = details.instrumentDetailsUi
                val today = ui.todayPriceUi
                // Shows the value's toString with no label, unlike the day high and low below.
                Text(today.previousDayClosePrice.toString(), Modifier.testTag("instrumentDetailsDayChange"))
                Text("${stringResource(R.string.dayHigh)} ${today.highLowPrice.high}", Modifier.testTag("instrumentDetailsDayHigh"))
                Text("${stringResource(R.string.dayLow)} ${today.highLowPrice.low}", Modifier.testTag("instrumentDetailsDayLow"))
                // Sell, spread and buy sit in one row. A sell or buy click only sends
                // OpenOrderDetails with its side; the order sheet is filled when the view model
                // answers with OpenCreateOrder, handled above.
                Row {
                    Text(
                        "${stringResource(R.string.sell)} ${ui.sellPriceState.text}",
                        Modifier.testTag("instrumentDetailsSellButton").padding(8.dp)
                            .clickable { viewModel.action(Action.BuySell.OpenOrderDetails(OrderSide.Sell)) }
                    )
                    Text(ui.spread, Modifier.padding(8.dp))
                    Text(
                        "${stringResource(R.string.buy)} ${ui.buyPriceState.text}",
                        Modifier.testTag("instrumentDetailsBuyButton").padding(8.dp)
                            .clickable { viewModel.action(Action.BuySell.OpenOrderDetails(OrderSide.Buy)) }
                    )
                }
                // The field shows the view model's value, so a typed character appears only once
                // the state comes back. Each change sends the raw text.
                OutlinedTextField(
                    ui.volumeState.value,
                    { viewModel.action(Action.Volume.ChangeVolume(it)) },
                    label = { Text(stringResource(ui.volumeState.labelResId)) },
                    supportingText = { Text(ui.volumeState.validation.message.ifEmpty { ui.volumeState.tradeSize }) }
                )
                // Null parts are dropped before joining. For example, title "Spread", subtitle
                // null and value "0.2" give "Spread 0.2".
                ui.instrumentInformationUi.informationList.forEach {
                    Text(listOfNotNull(it.title, it.subtitle, it.value, it.subValue).joinToString(" "))
                }
                // One line per entry of the week list, the day followed by its hours.
                ui.tradingHoursUi.weekList.forEach { Text("${it.dayOfWeek} ${it.time}") }
            }
        }
        (state.tradesState as? TradesState.Data)?.positionItem?.let { item ->
            PositionItem(item, true, { action ->
                when (action) {
                    is Trades.Action.PositionItemClick -> viewModel.action(Action.OpenPosition.PositionItem.PositionItemClick(action.positionItem))
                    is Trades.Action.PositionCloseClick -> close(action.symbolName, action.positionId)
                    else -> Unit
                }
            })
        }
    }
    // Always composed; whether the sheet shows comes from the create-order view model's own state,
    // which OpenCreateOrder sets.
    CreateOrderSheet(createOrder)
    // An account that needs funding gets the fund sheet (the quotes list's) in place of an order.
    (state.fundDetailsState as? FundDetailsState.Visible)?.let { fund ->
        FundAccountBottomSheet(FundSheetState.Visible(fund.fundingEnabled, fund.transferVisible)) { action ->
            viewModel.action(
                when (action) {
                    // Deposit, transfer and contact map one to one. Any other sheet action closes
                    // the popup.
                    Quotes.Action.OnDepositClick -> Action.FundBottomSheet.DepositClick
                    Quotes.Action.OnTransferFromWalletClick -> Action.FundBottomSheet.TransferFromWalletClick
                    Quotes.Action.OnContactClick -> Action.FundBottomSheet.ContactClick
                    else -> Action.FundBottomSheet.CloseFundPopup
                }
            )
        }
    }
    (state.positionDetailsState as? PositionDetailsState.VisiblePositionDetailsState)?.let { details ->
        PositionDetailsBottomSheet(
            state = details,
            onModify = { _, id -> viewModel.action(Action.OpenPosition.PositionItem.PositionDetailsModifyClick(id)) },
            onClose = { name, id -> viewModel.action(Action.OpenPosition.PositionItem.PositionCloseClick); close(name, id) },
            onDismiss = { viewModel.action(Action.OpenPosition.PositionItem.PositionDetailsCancelClick) },
        )
    }
    (closingState.closeTradeDialogState as? CloseTradeDialogState.VisibleCloseTradeDialogState)?.let { dialog ->
        CloseTradeDialog(
            dialogState = dialog,
            onConfirm = { _, doNotAsk ->
                closingPosition?.let {
                    // Sends the position stored by close, with the dialog's do-not-ask choice
                    // copied in. If no position was stored, nothing is sent and the dialog stays
                    // as the closing state leaves it.
                    closing.action(ClosingPosition.Action.ClosingConfirmClick(it.copy(doNotAskChecked = doNotAsk), AnalyticsScreen.InstrumentDetails))
                }
            },
            onCancel = { closing.action(ClosingPosition.Action.ClosingCancelClick) },
            onDismiss = { closing.action(ClosingPosition.Action.ClosingCancelClick) },
        )
    }
}

/** The instrument details screen of [symbol], as the "InstrumentDetails" key opens it. */
class DetailsFragmentCreator(private val symbol: String, defaults: Int) : Creator<FragmentFactory, Fragment> {
    /**
     * Ignores both the factory argument and defaults. Each call makes a new fragment whose only
     * argument is the symbol under "instrument_name", the key that InstrumentDetailsContent passes
     * to its view model.
     */
    override fun create(argument: FragmentFactory): Fragment =
        InstrumentDetailsFragment().apply { arguments = androidx.core.os.bundleOf("instrument_name" to symbol) }
}
