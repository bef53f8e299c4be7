/*
 * The instrument details screen's content (InstrumentDetailsFragment): the instrument's prices,
 * today's change with the day's high and low, its information and trading hours, the volume and the
 * sell and buy buttons, as InstrumentDetailsViewModel states them; and the creator that the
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.uikit.button.OrderSide
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.direct.R
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.garsaRen.instrumentdetails.presentation.screen.InstrumentDetailsFragment
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsState
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.Action
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.Event
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetailsViewModel

@Composable
fun InstrumentDetailsContent(instrumentName: String) {
    val viewModel: InstrumentDetailsViewModel = viewModelWithArgs("instrument_name" to instrumentName)
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
        .firstNotNullOfOrNull { it as? MainActivity }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is Event.OpenCreateOrder -> viewModel.currentModel.tradingStatus?.let {
                    activity?.router?.navigateTo(AppScreens.OrderNew(event.instrumentName, event.orderSide, event.volumeState.value, it))
                }
                Event.TradeWasNotPlaced -> Toast.makeText(context, ResourceIds.tradeNotPlacedTitle, Toast.LENGTH_LONG).show()
                Event.NotEnoughMargin -> Toast.makeText(context, R.string.notEnoughMarginTitle, Toast.LENGTH_LONG).show()
                Event.CommonError -> Toast.makeText(context, R.string.commonErrorTitle, Toast.LENGTH_LONG).show()
                Event.OpenFunds -> activity?.onFundClick()
                else -> Unit
            }
        }
    }
    val details = state.instrumentDetailsState
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(details.appBarUi.title, Modifier.testTag("instrumentDetailsTitle"))
        when (details) {
            is InstrumentDetailsState.Loading -> CircularProgressIndicator()
            is InstrumentDetailsState.Content -> {
                val ui = details.instrumentDetailsUi
                val today = ui.todayPriceUi
                Text(today.previousDayClosePrice.toString(), Modifier.testTag("instrumentDetailsDayChange"))
                Text("${stringResource(R.string.dayHigh)} ${today.highLowPrice.high}", Modifier.testTag("instrumentDetailsDayHigh"))
                Text("${stringResource(R.string.dayLow)} ${today.highLowPrice.low}", Modifier.testTag("instrumentDetailsDayLow"))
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
                OutlinedTextField(
                    ui.volumeState.value,
                    { viewModel.action(Action.Volume.ChangeVolume(it)) },
                    label = { Text(stringResource(ui.volumeState.labelResId)) },
                    supportingText = { Text(ui.volumeState.validation.message.ifEmpty { ui.volumeState.tradeSize }) }
                )
                ui.instrumentInformationUi.informationList.forEach {
                    Text(listOfNotNull(it.title, it.subtitle, it.value, it.subValue).joinToString(" "))
                }
                ui.tradingHoursUi.weekList.forEach { Text("${it.dayOfWeek} ${it.time}") }
            }
        }
    }
}

/** The instrument details screen of [symbol], as the "InstrumentDetails" key opens it. */
class DetailsFragmentCreator(private val symbol: String, defaults: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment =
        InstrumentDetailsFragment().apply { arguments = androidx.core.os.bundleOf("instrument_name" to symbol) }
}
