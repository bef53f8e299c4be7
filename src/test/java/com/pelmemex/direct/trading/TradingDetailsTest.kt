package com.pelmemex.direct.trading

import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import android.content.Intent
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import confirm.ConfirmOrderDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.garsaRen.instrumentdetails.presentation.screen.InstrumentDetailsFragment
import com.pelmemex.direct.ui.main.settings.trading.TradingDisclaimerDialog
import com.pelmemex.direct.ui.main.settings.trading.TradingSettingsFragment
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowToast
import com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.NewOrderFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.math.RoundingMode
import unnamed.DetailsFragmentCreator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.math.BigDecimal
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.direct.appGraph
import com.pelmemex.feature.trading.price_alerts.impl.presentation.create.CreatePriceAlertViewModel
import com.pelmemex.feature.trading.price_alerts.impl.presentation.edit.EditPriceAlertViewModel
import com.pelmemex.feature.trading.price_alerts.impl.presentation.list.PriceAlertListViewModel
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelmemex.shared.trading.presentation.news.viewmodel.NewsItemDetailsViewModel
import com.pelmemex.shared.trading.presentation.component.instrument.appbar.InstrumentAppBarViewModel
import unnamed.SelectionState
import app.trade.proto.TradeSide
import com.pelmemex.shared.trading.presentation.component.instrument.prices.InstrumentPricesViewModel
import unnamed.InstrumentNotFoundEffect
import unnamed.InstrumentPrices
import unnamed.LoadPricesAction
import unnamed.PriceInputAction
import unnamed.PriceStreamState
import unnamed.QuickTradeAction
import unnamed.ToggleTapped
import org.junit.Assert.assertFalse
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import unnamed.DetailsClosedEvent
import unnamed.NewsItemContentViewState
import unnamed.NewsItemHidden
import unnamed.RelatedInstrumentRequested
import unnamed.ScreenSource
import unnamed.ShowNewsDetails
import unnamed.CancelAlert
import unnamed.CreatePriceAlertAction
import unnamed.CreatePriceAlertState
import unnamed.EditPriceAlertAction
import unnamed.EditPriceAlertState
import unnamed.SelectSymbol
import unnamed.BalanceSource
import unnamed.PriceAlertsApi
import unnamed.PriceAlertsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.Submit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import stubserver.Trading
import com.pelmemex.shared.trading.presentation.component.trading_view_chart.TradingViewChartViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import unnamed.ChartMessageReceived
import unnamed.EvaluateJavascript

/** The Trade tab's screens past its lists, from the signed-in program's main shell, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class TradingDetailsTest {
    private lateinit var main: MainActivity
    private val email = "trader@example.com"

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn(email)
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
    }

    /** Opens a position from the quotes list, then its modify screen from the position's details; its view. */
    private fun openModifyScreen(): View {
        openPositionFromQuotes(main, email)
        click(tagged("positionItem")!!)
        waitFor { tagged("positionDetailsModifyButton") != null }
        click(tagged("positionDetailsModifyButton")!!)
        waitFor { main.supportFragmentManager.fragments.any { it is OrderModifyFragment && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is OrderModifyFragment }.requireView()
    }

    @Test
    fun aTakeProfitSetOnTheModifyScreenReachesThePosition() {
        val screen = openModifyScreen()
        // Switching take profit on fills in a level from the instrument's prices; the confirm button then sends it.
        screen.findViewById<CompoundButton>(R.id.switchTakeProfit).isChecked = true
        val confirm = screen.findViewById<View>(R.id.confirmButton)
        waitFor { confirm.isShown && confirm.isEnabled }
        // The button is drawn by Compose: its label is what the user taps.
        StartProgram.click(confirm, StartProgram.visibleTexts(confirm).single())
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        waitFor { Trading.positions(login).single().takeProfit != null }
        // The screen closes once the server answered.
        waitFor { main.supportFragmentManager.fragments.none { it is OrderModifyFragment } }
    }

    @Test
    fun aStopLossSwitchedOnOnTheModifyScreenStartsOnePipFromTheQuote() {
        val screen = openModifyScreen()
        screen.findViewById<CompoundButton>(R.id.switchStopLoss).isChecked = true
        val input = screen.findViewById<TextView>(R.id.stopLossInput)
        waitFor { input.isShown && input.text.isNotEmpty() }
        // EURUSD's pip is its fourth decimal: a buy's stop loss starts a pip below the instrument's ask (which moves
        // by at most 0.05 % around the buy's price), not a whole unit below it.
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        val open = Trading.positions(login).single().price
        val level = BigDecimal(input.text.toString())
        assertTrue("$level for $open", (open - level).abs() < BigDecimal("0.002"))
    }

    @Test
    fun anOrderThatTheServerRefusesShowsThatTheTradeWasNotPlaced() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemBuyButton") != null }
        click(tagged("instrumentItemBuyButton")!!)
        waitFor { tagged("orderDetailsRequiredMarginValueText") != null }
        // The balance drops on the server after the sheet showed the margin as covered: the server refuses the order.
        val account = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }
        synchronized(Server.state) { account.balance = java.math.BigDecimal.ONE }
        click(tagged("orderDetailsOrderButton")!!)
        val title = main.getString(app.resources2.ResourceIds.tradeNotPlacedTitle)
        waitFor { StartProgram.windowViews().any { title in StartProgram.visibleTexts(it) } }
        assertTrue(Trading.positions(account.login).isEmpty())
    }

    @Test
    fun aOneClickBuyOnTheInstrumentScreenLargerThanTheFreeMarginShowsNotEnoughMarginAndSendsNoOrder() {
        // One-click trading as the user turns it on: More, the trading settings, its switch and the disclaimer's confirm.
        click(tagged("nav_bar_more")!!)
        waitFor { main.findViewById<View>(R.id.layout11)?.isShown == true }
        main.findViewById<View>(R.id.layout11).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is TradingSettingsFragment && it.view != null } }
        waitFor { main.findViewById<CompoundButton>(R.id.quickTrading).isChecked }
        main.findViewById<View>(R.id.oneClickTradingItem).performClick()
        StartProgram.idle()
        val disclaimer = main.supportFragmentManager.findFragmentByTag(TradingDisclaimerDialog::class.java.name) as DialogFragment
        disclaimer.requireView().findViewById<View>(R.id.confirm_button).performClick()
        waitFor { main.findViewById<CompoundButton>(R.id.oneClickTrading).isChecked }
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        // The Trade tab takes its trading mode from those settings when it connects; then the instrument screen.
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        main.router.navigateTo(FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator("EURUSD", 18)))
        waitFor { tagged("instrumentDetailsBuyButton") != null }
        // 100 lots of EURUSD need more margin than the demo account's 10,000 EUR at leverage 500.
        fun editable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull { editable(it) }
        editable(tagged("instrumentDetailsTitle")!!.parent!!)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        StartProgram.idle()
        click(tagged("instrumentDetailsBuyButton")!!)
        // The screen's own margin check (the trading service's margin for the order against the free margin) stops it.
        val refusal = main.getString(R.string.notEnoughMarginTitle)
        waitFor { ShadowToast.getTextOfLatestToast() == refusal }
        // One-click buys without the order screen: nothing was opened, and no order reached the server.
        assertTrue(main.supportFragmentManager.fragments.none { it is NewOrderFragment })
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        assertTrue(Trading.positions(login).isEmpty())
    }

    @Test
    fun aSellOnTheInstrumentScreenOpensTheOrderSheetWithItsSizeWhoseOrderOpensThePosition() {
        openInstrumentScreenWithSize("0.05")
        // Not in one-click mode, the sell opens the create-order sheet with the screen's size; its apply button sends it.
        click(tagged("instrumentDetailsSellButton")!!)
        waitFor { tagged("createOrderApply") != null }
        // The size field holds the lots, and under it what they are worth in the instrument's unit: 0.05 lots of EURUSD are 5,000 EUR.
        fun typed(n: SemanticsNode): String? = n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: n.children.firstNotNullOfOrNull { typed(it) }
        assertEquals("0.05", typed(tagged("createOrderVolume")!!))
        assertTrue(texts(tagged("createOrderSheet")!!).toString(), "5,000 EUR" in texts(tagged("createOrderSheet")!!))
        click(tagged("createOrderApply")!!)
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        waitFor { Trading.positions(login).singleOrNull()?.let { it.symbol == "EURUSD" && !it.buy && it.lots.compareTo(BigDecimal("0.05")) == 0 } == true }
        // The sent order closes the sheet.
        waitFor { tagged("createOrderSheet") == null }
    }

    @Test
    fun aSheetOrderAboveTheFreeMarginShowsNotEnoughMarginAndTheServersRefusalOpensNoPosition() {
        // 100 lots of EURUSD need more margin than the demo account's 10,000 EUR at leverage 500.
        openInstrumentScreenWithSize("100")
        click(tagged("instrumentDetailsBuyButton")!!)
        // The sheet asks the trading service for the order's margin and shows that the free margin does not cover it.
        waitFor { tagged("createOrderNotEnoughMargin") != null }
        click(tagged("createOrderApply")!!)
        val refusal = main.getString(app.resources2.ResourceIds.tradeNotPlacedTitle)
        waitFor { ShadowToast.getTextOfLatestToast() == refusal }
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        assertTrue(Trading.positions(login).isEmpty())
    }

    private fun openInstrumentScreenWithSize(size: String) {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        main.router.navigateTo(FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator("EURUSD", 18)))
        waitFor { tagged("instrumentDetailsSellButton") != null }
        fun editable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull { editable(it) }
        editable(tagged("instrumentDetailsTitle")!!.parent!!)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(size))
        StartProgram.idle()
    }

    @Test
    fun anInstrumentOpenedFromTheQuotesListShowsItsDetailsAndPrices() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        click(tagged("instrumentItemHeader")!!)
        waitFor { main.supportFragmentManager.fragments.any { it is MarketsChartFragment && it.view != null } }
        val screen = main.supportFragmentManager.fragments.first { it is MarketsChartFragment }.requireView()
        assertTrue(StartProgram.visibleTexts(screen).toString(), "EURUSD" in StartProgram.visibleTexts(screen))
        // The instrument's details and its prices come from the trading service.
        val price = { screen.findViewById<TextView>(R.id.buyPrice).text.toString() }
        waitFor { price().matches(Regex("[\\d,]+\\.\\d+")) && screen.findViewById<TextView>(R.id.minSize).text.isNotBlank() }
        val first = price()
        waitFor { price() != first }
    }

    @Test
    fun theInstrumentDetailsScreenShowsTheInstrumentsMovingPriceAndItsDayHighAndLowFromTheServer() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // The newer instrument screen, under the key that the app's instrument links open it with.
        main.router.navigateTo(FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator("EURUSD", 18)))
        waitFor { tagged("instrumentDetailsDayHigh") != null }
        assertEquals(listOf("EURUSD"), texts(tagged("instrumentDetailsTitle")!!))
        // The day opened at the seed's bid and moves within 0.05 % of it on the server.
        val eurusd = Trading.instruments().first { it.symbol == "EURUSD" }
        fun day(factor: String) = eurusd.dayOpen.multiply(BigDecimal(factor)).setScale(eurusd.digits, RoundingMode.HALF_UP).toPlainString()
        assertEquals(listOf("${main.getString(R.string.dayHigh)} ${day("1.0005")}"), texts(tagged("instrumentDetailsDayHigh")!!))
        assertEquals(listOf("${main.getString(R.string.dayLow)} ${day("0.9995")}"), texts(tagged("instrumentDetailsDayLow")!!))
        val sell = { texts(tagged("instrumentDetailsSellButton")!!).single() }
        waitFor { sell().matches(Regex(".+ [\\d,]+\\.\\d+")) }
        val first = sell()
        waitFor { sell() != first }
    }

    @Test
    fun theInstrumentDetailsScreensStarKeepsTheInstrumentAmongTheAccountsFavouritesAndItsBackLeavesIt() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        main.router.navigateTo(FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator("EURUSD", 18)))
        waitFor { tagged("instrumentDetailsFavorite") != null }
        assertEquals(listOf("\u2606"), texts(tagged("instrumentDetailsFavorite")!!))
        click(tagged("instrumentDetailsFavorite")!!)
        waitFor { texts(tagged("instrumentDetailsFavorite")!!) == listOf("\u2605") }
        assertTrue(Trading.setting(email, "UserFavorites").orEmpty().contains("EURUSD"))
        click(tagged("instrumentDetailsBack")!!)
        waitFor { main.supportFragmentManager.fragments.none { it is InstrumentDetailsFragment } }
    }

    @Test
    fun aPositionClosedFromTheInstrumentDetailsScreenAfterItsConfirmationLeavesTheServerAndTheDetailsSheet() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemBuyButton") != null }
        click(tagged("instrumentItemBuyButton")!!)
        waitFor { tagged("orderDetailsRequiredMarginValueText") != null }
        click(tagged("orderDetailsOrderButton")!!)
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        waitFor { Trading.positions(login).isNotEmpty() }
        main.router.navigateTo(FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator(Trading.positions(login).single().symbol, 18)))
        // The instrument's open position, its details sheet, then the close component's confirmation dialog.
        waitFor { tagged("positionItem") != null }
        click(tagged("positionItem")!!)
        waitFor { tagged("positionDetailsCloseButton") != null }
        click(tagged("positionDetailsCloseButton")!!)
        waitFor { tagged("closeTradeDialogConfirmButton") != null }
        click(tagged("closeTradeDialogConfirmButton")!!)
        waitFor { Trading.positions(login).isEmpty() }
        // The close component's finish closes the sheet; with the position gone, its row leaves the screen.
        waitFor { tagged("positionDetailsBottomSheet") == null && tagged("closeTradeDialog") == null && tagged("positionItem") == null }
    }

    @Test
    fun turningTheDeviceToLandscapeOnAnInstrumentsChartOpensTheFullScreenChartWithItsMovingPrices() {
        // The device's accelerometer, which the chart's rotation watcher listens to, with auto-rotate on.
        val sensors = main.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        Settings.System.putInt(main.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        click(tagged("instrumentItemHeader")!!)
        waitFor { main.supportFragmentManager.fragments.any { it is MarketsChartFragment && it.isResumed } }
        fun tilt(x: Float, y: Float) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, 0f)).build())
            StartProgram.idle()
        }
        // Upright, then on its side: once the chart has its parameters, the full-screen chart opens.
        var started: Intent? = null
        waitFor { tilt(0f, 9.8f); tilt(9.8f, 0f); started = shadowOf(main).nextStartedActivity; started != null }
        assertTrue(started!!.component!!.className == FullscreenChartActivity::class.java.name)
        val full = Robolectric.buildActivity(FullscreenChartActivity::class.java, started).setup().get()
        val ask = { full.findViewById<TextView>(R.id.askPriceText).text.toString() }
        waitFor { ask().matches(Regex("[\\d,]+\\.\\d+")) }
        val first = ask()
        waitFor { ask() != first }
    }

    @Test
    fun aChartsOrderConfirmationOpenWhenTheScreenIsRecreatedClosesAndPlacesNoOrder() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        click(tagged("instrumentItemHeader")!!)
        waitFor { main.supportFragmentManager.fragments.any { it is MarketsChartFragment && it.isResumed } }
        // Quick trading, on by default, asks before a buy once the instrument's details have loaded.
        val chart = main.supportFragmentManager.fragments.first { it is MarketsChartFragment }
        fun asked() = chart.childFragmentManager.fragments.any { it is ConfirmOrderDialog }
        waitFor { if (!asked()) chart.requireView().findViewById<View>(R.id.tvBuy).performClick(); asked() }
        // A rotation: the screen's state is saved and a new screen is made from it.
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        StartProgram.idle()
        val restored = again.supportFragmentManager.fragments.first { it is MarketsChartFragment }
        waitFor { restored.isResumed && restored.childFragmentManager.fragments.none { it is ConfirmOrderDialog } }
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        assertTrue(Trading.positions(login).isEmpty())
    }

    @Test
    fun aTakeProfitOnTheLosingSideOfTheQuoteDisablesThePlaceButtonUntilTheSideFitsIt() {
        val screen = openNewOrder()
        val order = screen.findViewById<View>(R.id.sellBuyButton)
        waitFor { order.isEnabled }
        // Switched on, the take profit starts its default distance beyond the market price of the buy.
        screen.findViewById<CompoundButton>(R.id.takeProfitSwitch).isChecked = true
        val level = { screen.findViewById<TextView>(R.id.takeProfitTextView2).text.toString().replace(",", "").toDoubleOrNull() }
        waitFor { (level() ?: 0.0) > 0.5 && order.isEnabled }
        // A price level below the bid cannot be a buy's take profit; on the sell tab a level down there can.
        val type = screen.findViewById<AutoCompleteTextView>(R.id.takeProfitTypeAutoCompleteTextView)
        type.onItemClickListener.onItemClick(null, type, 1, 1L)
        val takeProfit = screen.findViewById<TextView>(R.id.takeProfitEditText)
        takeProfit.text = "0.5"
        waitFor { !order.isEnabled }
        screen.findViewById<View>(R.id.sell_tab).performClick()
        takeProfit.text = "0.6"
        waitFor { order.isEnabled }
    }

    private fun openNewOrder(): View {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemBuyButton") != null }
        click(tagged("instrumentItemBuyButton")!!)
        // The order sheet's more settings open the new-order screen.
        waitFor { tagged("orderDetailsMoreSettingsContainer") != null }
        click(tagged("orderDetailsMoreSettingsContainer")!!)
        waitFor { main.supportFragmentManager.fragments.any { it is NewOrderFragment && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is NewOrderFragment }.requireView()
    }

    @Test
    fun anOrderPlacedOnTheNewOrderScreenOpensAPosition() {
        val screen = openNewOrder()
        val order = screen.findViewById<View>(R.id.sellBuyButton)
        waitFor { order.isEnabled }
        order.performClick()
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        waitFor { Trading.positions(login).singleOrNull()?.let { it.symbol == "EURUSD" && it.buy } == true }
    }

    @Test
    fun aPriceTypedOverTheSelectedPriceOnTheNewOrderScreenReplacesIt() {
        val price = openNewOrder().findViewById<TextView>(R.id.priceEditText)
        waitFor { price.filters.isNotEmpty() }
        price.text = "1.1"
        // The whole text selected and a new price typed over it.
        price.editableText.replace(0, price.editableText.length, "1.2")
        assertEquals("1.2", price.text.toString())
    }

    @Test
    fun aSizeInUnitsThatIsNoWholeStepIsRefusedOnTheNewOrderScreen() {
        // Trade size in units as the user turns it on: More, the trading settings and its switch.
        click(tagged("nav_bar_more")!!)
        waitFor { main.findViewById<View>(R.id.layout11)?.isShown == true }
        main.findViewById<View>(R.id.layout11).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is TradingSettingsFragment && it.view != null } }
        waitFor { main.findViewById<CompoundButton>(R.id.quickTrading).isChecked }
        main.findViewById<View>(R.id.tradeSizeInUnitsItem).performClick()
        waitFor { main.findViewById<CompoundButton>(R.id.tradeSizeInUnits).isChecked }
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        val screen = openNewOrder()
        val size = screen.findViewById<TextView>(R.id.positionSizeEditText)
        waitFor { size.text.isNotEmpty() }
        // 1,500 EUR of EURUSD (contract size 100,000) are 0.015 lots: no whole step of 0.01 lots.
        size.text = "1500"
        waitFor { screen.findViewById<TextInputLayout>(R.id.positionSizeLayout).error != null }
    }

    @Test
    fun aSmallerSizeConfirmedOnTheModifyScreenClosesThatPartAndLeavesThePositionsDetails() {
        // A position of 0.02 lots: the order sheet's size field, then its order button.
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemBuyButton") != null }
        click(tagged("instrumentItemBuyButton")!!)
        waitFor { tagged("orderDetailsRequiredMarginValueText") != null }
        val margin = texts(tagged("orderDetailsRequiredMarginValueText")!!)
        fun editable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull { editable(it) }
        editable(tagged("text_sized_id")!!)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0.02"))
        waitFor { texts(tagged("orderDetailsRequiredMarginValueText")!!) != margin }
        click(tagged("orderDetailsOrderButton")!!)
        val login = Server.state.userByEmail(email)!!.accounts.first { it.kind == "demo" }.login
        waitFor { Trading.positions(login).isNotEmpty() }
        click(tagged("tradesSegment")!!)
        waitFor { tagged("positionItem") != null }
        click(tagged("positionItem")!!)
        waitFor { tagged("positionDetailsModifyButton") != null }
        click(tagged("positionDetailsModifyButton")!!)
        waitFor { main.supportFragmentManager.fragments.any { it is OrderModifyFragment && it.view != null } }
        val screen = main.supportFragmentManager.fragments.first { it is OrderModifyFragment }.requireView()
        // A take profit and half the size: the confirm sends both, the size as a close of the other half.
        screen.findViewById<CompoundButton>(R.id.switchTakeProfit).isChecked = true
        screen.findViewById<TextView>(R.id.positionSizeInput).text = "0.01"
        val confirm = screen.findViewById<View>(R.id.confirmButton)
        waitFor { confirm.isShown && confirm.isEnabled }
        StartProgram.click(confirm, StartProgram.visibleTexts(confirm).single())
        waitFor { Trading.positions(login).single().let { it.lots.compareTo(BigDecimal("0.01")) == 0 && it.takeProfit != null } }
        // A partly closed position closes the screen and, through its result, the position's details on the Trade tab.
        waitFor { main.supportFragmentManager.fragments.none { it is OrderModifyFragment } }
        waitFor { tagged("positionDetailsModifyButton") == null }
    }

    @Test
    fun aPriceAlertMadeOnAnInstrumentIsListedMovedToTheOtherSideAndCancelledOnTheServer() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // No screen of the tree hosts the price alerts: their view models come from the graph, as the instrument
        // screens' components would ask for them, and talk over the alerts' shared bus.
        val models = ViewModelProvider(main, appGraph().metroViewModelFactory.value)
        val list = models[PriceAlertListViewModel::class.java]
        val create = models[CreatePriceAlertViewModel::class.java]
        val edit = models[EditPriceAlertViewModel::class.java]
        appGraph().priceAlertsBus.value.dispatch(SelectSymbol("EURUSD"))
        waitFor { list.viewState.value.symbol == "EURUSD" }
        list.dispatch(Submit)
        waitFor { create.currentState() == CreatePriceAlertState.Quick && create.viewState.value.marketPrice != null }
        val market = create.viewState.value.marketPrice!!
        // A price typed above the market waits for the price to rise.
        create.dispatch(CreatePriceAlertAction.TextChanged(market.add(BigDecimal("0.01")).toPlainString().replace('.', ',')))
        create.dispatch(CreatePriceAlertAction.AdjustPrice)
        waitFor { Server.state.priceAlerts.size == 1 && create.currentState() == CreatePriceAlertState.Hidden }
        val alert = Server.state.priceAlerts.single()
        assertEquals(listOf("EURUSD", "ABOVE", market.add(BigDecimal("0.01")).toPlainString()), listOf(alert.symbol, alert.condition, alert.price.toPlainString()))
        waitFor { list.viewState.value.alerts.map { it.price } == listOf(market.add(BigDecimal("0.01")).toPlainString()) }
        // Opened from the list, the edit sheet loads it; a price below the market turns its side.
        list.dispatch(CancelAlert(alert.id))
        waitFor { edit.currentState().confirmedAlert?.id == alert.id && edit.viewState.value.marketPrice != null }
        edit.dispatch(EditPriceAlertAction.TextChanged(market.subtract(BigDecimal("0.01")).toPlainString()))
        edit.dispatch(EditPriceAlertAction.Save)
        waitFor { alert.condition == "BELOW" && edit.currentState() == EditPriceAlertState.Hidden }
        // Cancelled from the sheet, it leaves the server and the list.
        list.dispatch(CancelAlert(alert.id))
        waitFor { edit.currentState().confirmedAlert?.id == alert.id }
        edit.dispatch(EditPriceAlertAction.Cancel)
        waitFor { Server.state.priceAlerts.isEmpty() && list.viewState.value.alerts.isEmpty() }
    }

    @Test
    fun anAlertListThatCannotBeLoadedShowsAnError() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // The graph's list lends its parts to one whose alerts' server cannot be reached, as when the device is offline.
        val shared = ViewModelProvider(main, appGraph().metroViewModelFactory.value)[PriceAlertListViewModel::class.java]
        val offline = PriceAlertsRepository(Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(PriceAlertsApi::class.java))
        val bus = BalanceSource()
        val list = with(shared) { PriceAlertListViewModel(offline, symbolRepository, alertsFlowSource, settingsStore, offline, bus,
            stringResolver, navigator, analyticsTracker, priceFormatter, clock, resourceProvider) }
        bus.dispatch(SelectSymbol("EURUSD"))
        waitFor { list.viewState.value.error != null && list.viewState.value.marketPrice != null }
    }

    @Test
    fun aLoadedNewsItemShowsItsArticleListensToItsInstrumentsQuotesAndLetsThemGoWhenItsHostClosesIt() {
        // Nothing of the tree opens a news item: its view model comes from the graph, for an article that the news
        // articles loaded hold (from the content endpoint), and its host asks for quotes and closes it.
        val articles = appGraph().newsDataSource.value
        runBlocking { articles.load("news-5") }
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("news_id" to "news-5", "source" to ScreenSource.Default.name))
        }
        val item = ViewModelProvider(main.viewModelStore, appGraph().metroViewModelFactory.value, extras)[NewsItemDetailsViewModel::class.java]
        item.dispatch(ShowNewsDetails)
        waitFor { (item.viewState.value as? NewsItemContentViewState)?.content?.item?.let { it.headline to it.instruments } == ("marketNewsTitle5" to listOf("EURUSD")) }
        val channel = item.currentState().newsItem!!.quotesChannel
        appGraph().newsItemDetailsHost.value.send(RelatedInstrumentRequested(ScreenSource.Default, "EURUSD"))
        waitFor { item.subscriptionManager.subscribed(channel, item.instrumentsKey) == setOf("EURUSD") }
        appGraph().newsItemDetailsHost.value.send(DetailsClosedEvent)
        waitFor { item.viewState.value == NewsItemHidden && item.subscriptionManager.subscribed(channel, item.instrumentsKey).isEmpty() }
    }

    @Test
    fun theInstrumentAppBarsStarKeepsTheInstrumentAmongTheAccountsFavouritesOnTheServer() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // No screen of the tree shows the app bar component: it comes from the graph for the instrument of its
        // arguments, under the key that the instrument screen names it by.
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("instrument_name" to "EURUSD"))
        }
        val bar = ViewModelProvider(main.viewModelStore, appGraph().metroViewModelFactory.value, extras)[InstrumentAppBarViewModel::class.java]
        waitFor { bar.viewState.value.assetClass == "Euro vs US Dollar" }
        assertEquals(SelectionState.NOT_SELECTED, bar.viewState.value.selectionState)
        bar.dispatch(ToggleTapped)
        waitFor { bar.viewState.value.selectionState == SelectionState.SELECTED }
        assertTrue(Trading.setting(email, "UserFavorites").orEmpty().contains("EURUSD"))
        bar.dispatch(ToggleTapped)
        waitFor { bar.viewState.value.selectionState == SelectionState.NOT_SELECTED }
        assertFalse(Trading.setting(email, "UserFavorites").orEmpty().contains("EURUSD"))
    }

    @Test
    fun theInstrumentPricesComponentShowsTheServersMovingPricesAndHandsOnAQuickTradeOfTheVolumeTyped() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // No screen of the tree shows the prices component: it comes from the graph for the instrument of its arguments,
        // under the key that the instrument screen names it by.
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("instrument_name" to "EURUSD"))
        }
        val prices = ViewModelProvider(main.viewModelStore, appGraph().metroViewModelFactory.value, extras)[InstrumentPricesViewModel::class.java]
        prices.dispatch(LoadPricesAction(PriceStreamState(live = true)))
        fun content() = prices.viewState.value as? InstrumentPrices.ContentViewState
        waitFor { content() != null }
        val first = content()!!
        assertEquals("EURUSD", first.symbol)
        // The server's price moves on each tick; the component shows each new bid.
        waitFor { content()!!.sellPrice != first.sellPrice }
        // ... within the server's band around the seed's bid (its day open).
        val seed = Trading.instruments().first { it.symbol == "EURUSD" }.dayOpen
        assertTrue(content()!!.sellPrice.subtract(seed).abs() <= seed.multiply(BigDecimal("0.001")))
        prices.dispatch(PriceInputAction("0.5"))
        waitFor { content()!!.volume == BigDecimal("0.5") }
        val shown = content()!!
        assertEquals(BigDecimal("0.5").multiply(BigDecimal(100000)).multiply(shown.buyPrice).setScale(2, RoundingMode.HALF_UP), shown.value)
        prices.dispatch(QuickTradeAction(TradeSide.BUY))
        val request = appGraph().instrumentQuoteUpdater.value.requests
        waitFor { request.value != null }
        assertEquals("EURUSD", request.value!!.symbol)
        assertEquals(BigDecimal("0.5"), request.value!!.volume)
        assertTrue(request.value!!.isQuick)
    }

    @Test
    fun theInstrumentPricesComponentOfASymbolThatTheAccountHasNotSaysSoAndShowsNoPrices() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("instrument_name" to "NOSUCH"))
        }
        val prices = ViewModelProvider(main.viewModelStore, appGraph().metroViewModelFactory.value, extras)[InstrumentPricesViewModel::class.java]
        val effects = mutableListOf<Any>()
        val collecting = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { prices.events.collect { effects += it } }
        prices.dispatch(LoadPricesAction(PriceStreamState(live = true)))
        waitFor { InstrumentNotFoundEffect("NOSUCH") in effects }
        collecting.cancel()
        assertEquals(InstrumentPrices.LoadingViewState, prices.viewState.value)
    }
    @Test
    fun theWebChartAnswersItsPagesRequestForBarsWithTheServersBarsOfTheSymbol() {
        openPopularQuotes(main)
        waitFor { tagged("instrumentItemHeader") != null }
        // No screen of the tree shows the web chart: it comes from the graph for the instrument of its arguments.
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("instrument_name" to "EURUSD"))
        }
        val chart = ViewModelProvider(main.viewModelStore, appGraph().metroViewModelFactory.value, extras)[TradingViewChartViewModel::class.java]
        val scripts = java.util.concurrent.CopyOnWriteArrayList<String>()
        val collecting = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            chart.events.collect { (it as? EvaluateJavascript)?.let { e -> scripts += e.script } }
        }
        val from = 1_700_000_000L / 3600 * 3600
        // The page asks for the last four hourly bars of five hours and a bit.
        chart.dispatch(ChartMessageReceived(
            """{"type":"GetBars","requestId":"7","payload":{"symbolInfo":{"name":"EURUSD"},"fromDate":$from,""" +
                """"toDate":${from + 5 * 3600 + 60},"resolution":"60","countBack":4}}""",
        ))
        waitFor { scripts.any { "webkitCallbackEvent" in it } }
        collecting.cancel()
        val script = scripts.first { "webkitCallbackEvent" in it }
        val detail = Json.parseToJsonElement(script.substringAfter("', ").substringBefore(");\n")).jsonObject["detail"]!!.jsonObject
        assertEquals("7", detail["requestId"]!!.jsonPrimitive.content)
        val bars = detail["data"]!!.jsonArray.map { it.jsonObject }
        assertEquals((2..5).map { (from + it * 3600) * 1000 }, bars.map { it["time"]!!.jsonPrimitive.long })
        val seed = Trading.instruments().first { it.symbol == "EURUSD" }.dayOpen.toDouble()
        bars.forEach { bar ->
            val (open, high, low, close) = listOf("open", "high", "low", "close").map { bar[it]!!.jsonPrimitive.double }
            assertTrue(low <= minOf(open, close) && high >= maxOf(open, close))
            assertTrue(Math.abs(open - seed) <= seed * 0.0021)
        }
        // Each hour's bar opens where the one before it closed.
        bars.zipWithNext().forEach { (a, b) -> assertEquals(a["close"]!!.jsonPrimitive.double, b["open"]!!.jsonPrimitive.double, 1e-9) }
    }
}
