/*
 * Shows one market symbol's chart screen: its instrument specification, bid and ask quotes, daily
 * high and low, and a position-size input with buy and sell actions. bind() calls viewModel.init
 * with the fragment arguments and observes its streams, which feed bindInstrumentDetails,
 * bindQuotes and bindOhl. bindInstrumentDetails stores pipPosition and digits, which later quote
 * and high/low formatting reads. A buy or sell tap goes through submitOrder, which validates the
 * typed size and then either asks for confirmation, places the order at once, or opens the full
 * order screen, depending on the trading size mode. An auto-rotate watcher is active only between
 * onStart and onStop and opens a fullscreen chart.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart

import app.trading3.AccountType
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orientation.AutoRotateWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.chart.OrderAction
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenTpMarketsChartBinding
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedBottomSheet
import com.pelmemex.direct.ui.trading_chart.TradingChartComposeFragment
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import com.pelmemex.shared.trading.domain.model.TradingStatus
import confirm.ConfirmOrderDialog
import timing.AVERAGE_HUMAN_REACTION_DURATION
import dagger.hilt.android.AndroidEntryPoint
import designsystem.R as DesignR
import app.instrument.InstrumentDetails
import app.util3.EMPTY
import app.ui.observe
import app.util3.observe
import app.util3.observeNullable
import app.util3.orZero
import app.format.toAmountFormat
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import ixmezo.ui.VolumeAdapter
import app.di2.AppScreens
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import price.priceHighSpan
import price.priceLowSpan
import app.trading.details.TradingSizeFormatter
import app.bidask.Instrument
import app.bidask.OpenHighLow
import app.uikit.button.OrderSide
import app.trading.ui.sizeHint
import unnamed.args
import app.ui.failure
import app.ui.textChangesFlow
import trading.bidask.VolumeValidator
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.pow

@AndroidEntryPoint
class MarketsChartFragment : MarketsChartFragmentHilt(R.layout.screen_tp_markets_chart) {

    @Inject
    lateinit var validatePositionSizeUseCase: VolumeValidator

    @Inject
    lateinit var getSizeHintUseCase: TradingSizeFormatter

    /**
     * Each argument key must match the key written in newInstance; the symbol falls back to
     * String.EMPTY when absent.
     */
    private val symbol by args("ARGUMENT_SYMBOL", String.EMPTY)
    private val tradingStatus by args<TradingStatus>("ARGUMENT_TRADING_STATUS")
    private val isFavorite by args<Boolean>("ARGUMENT_IS_FAVORITE")
    /**
     * Optional starting size passed to viewModel.init as defaultPriceValue; it reaches the input
     * through defaultSymbolPrice.
     */
    private val positionSize by args<String?>("ARGUMENT_POSITION_SIZE")

    private val binding by viewBinding(ScreenTpMarketsChartBinding::bind)
    private val viewModel: MarketsChartViewModel by viewModels()

    private val adapter by lazy { VolumeAdapter() }

    /**
     * Stays null until instrument details arrive; while null, bindQuotes shows plain formatted
     * prices instead of pip-highlighted spans.
     */
    private var pipPosition: Int? = null
    /**
     * Fraction digits for quote and high/low formatting; 3 is used only until
     * bindInstrumentDetails replaces it with the instrument's digits.
     */
    private var digits = 3

    private val fullscreenHelper = AutoRotateWatcher()

    /**
     * Holds the collector of position-size text changes so each new details emission can cancel
     * the previous one.
     */
    private var textChangesJob: Job? = null

    private fun placeBuyOrder() {
        submitOrder(OrderSide.Buy)
    }

    private fun placeSellOrder() {
        submitOrder(OrderSide.Sell)
    }

    /**
     * When viewModel.isTradingAvailable() returns true, the trading-denied sheet is shown and no
     * order is made; without an activity the method returns silently.
     */
    private fun submitOrder(orderSide: OrderSide) {
        if (viewModel.isTradingAvailable()) {
            TradingDeniedBottomSheet().show(activity?.supportFragmentManager ?: return, TradingDeniedBottomSheet::class.java.name)
            return
        }
        // A null result means the text failed validation or details are not loaded yet;
        // validatePositionSize has already tinted the input, so the tap is ignored.
        val size = validatePositionSize(binding.positionSizeInput.text.toString()) ?: return
        // Quick mode needs a confirmation dialog with the loaded details, one-tap mode sends the
        // order straight to the view model, and any other mode opens the order screen with no size
        // prefilled.
        when (tradingStatus.mode) {
            is TradingSizeMode.QuickSizeMode -> {
                val details = viewModel.instrumentDetails.value ?: return
                confirmOrder(orderSide, size, details)
            }
            is TradingSizeMode.OneTapSizeMode -> {
                viewModel.placeOrder(size, orderSide, tradingStatus)
            }
            else -> {
                router.navigateTo(
                    AppScreens.OrderNew(
                        symbol = symbol,
                        orderSide = orderSide,
                        positionSize = null,
                        tradingStatus = tradingStatus,
                    )
                )
            }
        }
    }

    /**
     * Each spec value and its label share one visibility flag, so a row is shown or hidden as a
     * pair.
     */
    private fun bindVisibility(details: InstrumentDetails) = binding.run {
        val isVisiblePipValue = details.instrument.contractSize.toString().isNotBlank()
        val isVisibleStopsLevel = details.instrument.pipInt.toString().isNotBlank()
        val isVisibleContractSize = details.instrument.contractSize.toString().isNotBlank()
        val isVisibleScale = details.instrument.digits.toString().isNotBlank()
        val isVisibleMinSize = details.instrument.minVolume.toString().isNotBlank()
        val isVisibleMaxSize = details.instrument.maxVolume.toString().isNotBlank()
        val isVisibleMaxLotDeals = details.maxTotalStake.toString().isNotBlank()
        val isVisibleSwapLong = details.swapLong.toString().isNotBlank()
        val isVisibleSwapShort = details.swapShort.toString().isNotBlank()
        // Leverage and trading-hours rows depend on list contents: an empty list hides the label
        // together with its recycler or text.
        val isVisibleLeverage = details.leverageTierList.isNotEmpty()
        val isVisibleTradingHours = details.marketScheduleList.isNotEmpty()

        pipValue.isVisible = isVisiblePipValue
        pipValueLabel.isVisible = isVisiblePipValue
        stopsLevel.isVisible = isVisibleStopsLevel
        stopsLevelLabel.isVisible = isVisibleStopsLevel

        contractSize.isVisible = isVisibleContractSize
        contractSizeLabel.isVisible = isVisibleContractSize

        scale.isVisible = isVisibleScale
        scaleLabel.isVisible = isVisibleScale

        minSize.isVisible = isVisibleMinSize
        minSizeLabel.isVisible = isVisibleMinSize

        maxSize.isVisible = isVisibleMaxSize
        maxSizeLabel.isVisible = isVisibleMaxSize

        maxTotalStake.isVisible = isVisibleMaxLotDeals
        maxTotalStakeLabel.isVisible = isVisibleMaxLotDeals

        swapLong.isVisible = isVisibleSwapLong
        swapLongLabel.isVisible = isVisibleSwapLong

        swapShort.isVisible = isVisibleSwapShort
        swapShortLabel.isVisible = isVisibleSwapShort

        leverageLabel.isVisible = isVisibleLeverage
        leverageRecycler.isVisible = isVisibleLeverage

        tradingHoursLabel.isVisible = isVisibleTradingHours
        tradingHours.isVisible = isVisibleTradingHours
    }

    @OptIn(FlowPreview::class)
    private fun bindInstrumentDetails(details: InstrumentDetails) {
        bindVisibility(details)
        val screen = binding

        screen.aboutSize.text = tradingStatus.sizeHint(requireContext(), details.instrument.unitOfMeasure)

        adapter.submitList(details.leverageTierList)

        // Saved for bindQuotes and bindOhl, which run later from other observers and have no
        // details object of their own.
        pipPosition = details.instrument.pipPosition
        digits = details.instrument.digits

        // Two Calendar instances are reused across all schedule entries; only DAY_OF_WEEK is set
        // on them before the weekday name is read.
        val openFrom = Calendar.getInstance()
        val openTo = Calendar.getInstance()
        // Schedule entries count minutes from the start of the week. For startMinute 1530: 1530 %
        // 1440 = 90 gives 01:30, and 1530 / 1440 + 1 = 2 is Calendar.MONDAY, so the text starts
        // with the short Monday name. Each entry ends with three line breaks.
        val tradingHours = details.marketScheduleList.joinToString("") {
            val startTimeMs = it.startMinute % 1440
            val endTimeMs = it.endMinute % 1440
            val startH = startTimeMs / 60
            val endH = endTimeMs / 60
            val startM = it.startMinute % 60
            val endM = it.endMinute % 60
            openFrom[Calendar.DAY_OF_WEEK] = it.startMinute / 1440 + 1
            openTo[Calendar.DAY_OF_WEEK] = it.endMinute / 1440 + 1
            val startDayOfWeek = openFrom.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            val displayStartH = "%02d".format(startH)
            val displayStartM = "%02d".format(startM)
            val endDayOfWeek = openTo.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            val displayEndH = "%02d".format(endH)
            val displayEndM = "%02d".format(endM)
            "$startDayOfWeek $displayStartH:$displayStartM — $endDayOfWeek $displayEndH:$displayEndM\n\n\n"
        }


        // Both formatters use US symbols, so the output always has a comma for grouping and a dot
        // for decimals. The second keeps at least two decimals, so 1500 prints as 1,500.00.
        val pipNumberFormat = DecimalFormat("#,###.#######", DecimalFormatSymbols(Locale.US))
        val tradingSizeFormatter = DecimalFormat("#,##0.00#####", DecimalFormatSymbols(Locale.US))
        // Smallest price step from the instrument's digits: digits 3 gives 1 / 10^3 = 0.001,
        // wrapped as BigDecimal("0.001") through its string form.
        val scale = BigDecimal((1 / 10.0.pow(details.instrument.digits)).toString())


        // The pip value is 10 to the minus pipPosition, with a null position treated as zero:
        // pipPosition 4 prints 0.0001 and null prints 1.
        screen.pipValue.text = getString(
            DesignR.string.pip_value_format,
            pipNumberFormat.format(1 / 10.0.pow(details.instrument.pipPosition.orZero())),
            details.instrument.pipPosition
        )

        // The unit falls back to Points when missing or blank, and a trailing s is dropped when
        // purePip equals BigDecimal.ONE, so 1 with Points reads "1 Point". BigDecimal equality
        // also compares scale, so 1.0 keeps the plural.
        screen.stopsLevel.text = details.instrument.purePip.toString() + " " + (details.instrument.stopsLevelUnit?.takeIf { it.isNotBlank() } ?: "Points").let { value ->
            if (value.endsWith("s") && details.instrument.purePip == BigDecimal.ONE)
                value.dropLast(1)
            else
                value
        }

        // Spread-bet accounts hide the contract size, use stake labels, and append the account
        // currency to the min, max and total-stake values.
        val isSpbetAccount = tradingStatus.accountData.accountType is AccountType.SpbetType

        // Set after bindVisibility, so for spread-bet accounts this overrides the visibility
        // chosen there.
        screen.contractSizeLabel.isVisible = !isSpbetAccount
        screen.contractSize.isVisible = !isSpbetAccount

        screen.contractSize.text = pipNumberFormat.format(details.instrument.contractSize)
        screen.scale.text = pipNumberFormat.format(scale)
        screen.minSize.text = buildString {
            append(pipNumberFormat.format(details.instrument.minVolume))
            if (isSpbetAccount) {
                append(" ${tradingStatus.accountData.currency}")
            }
        }
        screen.maxSize.text = buildString {
            append(tradingSizeFormatter.format(details.instrument.maxVolume))
            if (isSpbetAccount) {
                append(" ${tradingStatus.accountData.currency}")
            }
        }
        screen.maxTotalStake.text = buildString {
            // Long division by 100 drops any remainder, so 250 gives 2. A zero result is appended
            // as a plain 0 rather than through the formatter.
            val stake = details.maxTotalStake / 100
            append(if (stake != 0L) tradingSizeFormatter.format(stake) else 0)
            if (isSpbetAccount) {
                append(" ${tradingStatus.accountData.currency}")
            }
        }

        screen.minSizeLabel.text = getString(if (isSpbetAccount) DesignR.string.spbet_min_stake else DesignR.string.min_volume)
        screen.maxSizeLabel.text = getString(if (isSpbetAccount) DesignR.string.spbet_max_stake else DesignR.string.max_volume)
        screen.maxTotalStakeLabel.text = getString(if (isSpbetAccount) DesignR.string.spbet_max_total_stake else DesignR.string.max_total_volume)

        screen.swapLong.text = details.swapLong.toAmountFormat(false)
        screen.swapShort.text = details.swapShort.toAmountFormat(false)
        // weekdayOf3DaysSwap's number goes to threeten DayOfWeek, which accepts 1 for Monday
        // through 7 for Sunday, and the English full name is shown; a missing value shows "-".
        screen.tripleSwapDay.text = details.weekdayOf3DaysSwap?.let {
            DayOfWeek.of(it.number).getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        } ?: "-"
        screen.tradingHours.text = tradingHours

        // Caps the size input at 12 characters.
        screen.positionSizeInput.filters = arrayOf(InputFilter.LengthFilter(12))
        // Fills the hint once for the current text, because sampled text changes only arrive after
        // the user edits.
        screen.sizeHintText.text = getSizeHintUseCase(screen.positionSizeInput.text?.toString(), tradingStatus, details.instrument)
        textChangesJob?.cancel()
        // Cancelling first keeps a single collector across repeated details emissions. sample
        // emits at most one value per AVERAGE_HUMAN_REACTION_DURATION period, so validation and
        // the hint run after a pause in typing rather than on every keystroke. The job lives in
        // the view lifecycle scope.
        textChangesJob = screen.positionSizeInput.textChangesFlow().sample(AVERAGE_HUMAN_REACTION_DURATION).onEach {
            validatePositionSize(it)
            screen.sizeHintText.text = getSizeHintUseCase(it, tradingStatus, details.instrument)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindOhl(ohl: OpenHighLow) = binding.run {
        // The block is hidden only when both high and low are zero or negative; one positive value
        // keeps it shown.
        ohlContainer.isGone = ohl.high <= BigDecimal.ZERO && ohl.low <= BigDecimal.ZERO
        highPrice.text = ohl.high.toAmountFormat(minFractionDigits = digits, maxLength = 10)
        lowPrice.text = ohl.low.toAmountFormat(digits)
    }

    /**
     * Quotes update only when both formatted prices are non-empty, so a half-filled quote leaves
     * the previous prices in place.
     */
    private fun bindQuotes(instrument: Instrument) {
        val bid = instrument.bid.toAmountFormat(digits, false)
        val ask = instrument.ask.toAmountFormat(digits, false)
        if (bid.isEmpty() || ask.isEmpty()) return
        val pipPos = pipPosition
        if (pipPos != null) {
            binding.sellPrice.priceLowSpan(instrument.bid, digits, pipPos)
            binding.buyPrice.priceHighSpan(instrument.ask, digits, pipPos)
        } else {
            binding.sellPrice.text = bid
            binding.buyPrice.text = ask
        }
    }

    /**
     * Returns the validated size, or null when the input is invalid or instrument details are not
     * loaded. In both null cases the text and underline take the error color. Callers use it both
     * for live feedback while typing and to gate order submission.
     */
    private fun validatePositionSize(positionSize: String): BigDecimal? {
        val instrument = viewModel.instrumentDetails.value?.instrument
        val validation = instrument?.let { validatePositionSizeUseCase(positionSize, tradingStatus.isTradingSizeInUnits, it) }
        val errorTextColor = if (validation?.isValid == true) DesignR.color.text_primary else DesignR.color.error
        val errorEditTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (validation?.isValid == true) DesignR.color.input_underline else DesignR.color.error))
        binding.positionSizeInput.setTextColor(ContextCompat.getColor(requireContext(), errorTextColor))
        binding.positionSizeInput.backgroundTintList = errorEditTextColor
        return validation?.size
    }

    /**
     * The order is placed only from the dialog's place-order callback, using the size and side
     * captured here.
     */
    private fun confirmOrder(side: OrderSide, size: BigDecimal, instrumentDetails: InstrumentDetails) {
        ConfirmOrderDialog(
            orderSide = side,
            size = size,
            instrument = instrumentDetails.instrument,
            tradingStatus = tradingStatus,
            onPlaceOrderClick = { viewModel.placeOrder(size, side, tradingStatus) },
        ).show(childFragmentManager, null)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility", "LongMethod")
    override fun initViews(view: View) = with(binding) {
        toolBar.title = symbol
        toolBar.setNavigationOnClickListener { router.exit() }
        viewFavorites.setOnClickListener { viewModel.updateFavorite() }

        val status = tradingStatus
        val isDemo = status is TradingStatus.Demo
        val isReadOnly = status is TradingStatus.ReadOnly
        val isRegularMode = status.mode is TradingSizeMode.RegularSizeMode
        val isControlsEnabled = !isRegularMode && !isReadOnly

        // Price-change views get placeholder content and are then hidden right below, so none of
        // it is shown.
        bitcoinLoader.setImageResource(DesignR.drawable.ic_price_change)
        deltaLabel.text = "2.02"
        changeLabelPercent.text = "-%%"
        changeLabelPercent.setTextColor(ContextCompat.getColor(changeLabelPercent.context, DesignR.color.price_change))

        bitcoinLoader.isVisible = false
        deltaLabel.isVisible = false
        changeLabelPercent.isVisible = false

        tvSell.setOnClickListener { placeSellOrder() }
        tvBuy.setOnClickListener { placeBuyOrder() }

        demoLabel.isVisible = isDemo
        readOnlyLabel.isVisible = isReadOnly

        val tradingTextColor = ContextCompat.getColor(buyOrderButton.context, if (isControlsEnabled) DesignR.color.button_text else DesignR.color.button_text_disabled)
        buyOrderButton.setTextColor(tradingTextColor)
        sellOrderButton.setTextColor(tradingTextColor)

        infoButton.setOnClickListener {
            showPopupInfoScreen(
                getString(DesignR.string.info_popup_title),
                getString(DesignR.string.info_popup_message),
                firstButton = getString(DesignR.string.ok),
            )
        }

        leverageRecycler.layoutManager = LinearLayoutManager(leverageRecycler.context, RecyclerView.VERTICAL, false)
        leverageRecycler.adapter = adapter
        leverageRecycler.isNestedScrollingEnabled = false


        tradingControls.isVisible = isControlsEnabled

        tvSell.setBackgroundResource(if (isControlsEnabled) DesignR.drawable.bg_sell_button else DesignR.drawable.bg_sell_button_disabled)
        tvBuy.setBackgroundResource(if (isControlsEnabled) DesignR.drawable.bg_buy_button else DesignR.drawable.bg_buy_button_disabled)

        val tradingButtonAmountTextColor = ContextCompat.getColor(requireContext(), if (isControlsEnabled) DesignR.color.button_text else DesignR.color.text_primary)
        sellPrice.setTextColor(tradingButtonAmountTextColor)
        buyPrice.setTextColor(tradingButtonAmountTextColor)

        // This button always opens the order screen on the sell side, carrying the current input
        // text as the prefilled size.
        newOrderButton.setOnClickListener {
            router.navigateTo(
                AppScreens.OrderNew(
                    symbol = symbol,
                    orderSide = OrderSide.Sell,
                    positionSize = positionSizeInput.text?.toString(),
                    tradingStatus = status,
                )
            )
        }
        // Returning false leaves the touch to the scroll view, so scrolling still works while any
        // focus on the size input is cleared.
        scrollContainer.setOnTouchListener { _, _ ->
            if (positionSizeInput.hasFocus()) positionSizeInput.clearFocus()
            false
        }
    }

    override fun bind() {
        viewModel.run {
            // init runs before any observer is attached, so the streams below are set up for this
            // symbol and trading status when observed.
            init(
                tradingStatus = this@MarketsChartFragment.tradingStatus,
                symbol = this@MarketsChartFragment.symbol,
                defaultPriceValue = this@MarketsChartFragment.positionSize,
            )

            observe(defaultSymbolPrice) {
                // The default size is written only into an empty input, so a value the user typed
                // is never overwritten.
                if (binding.positionSizeInput.text.length == 0) {
                    binding.positionSizeInput.setText(it)
                }
            }

            observe(instrumentDetails) {
                it?.run {
                    bindInstrumentDetails(it)
                    bindQuotes(it.instrument)
                }
            }

            observe(ohl) {
                // Only high/low data whose symbol equals this screen's symbol is bound.
                if (it?.symbol == this@MarketsChartFragment.symbol) {
                    bindOhl(it)
                }
            }

            observeNullable(tradingChartParams) {
                it?.run {
                    // Chart parameters go to the chart fragment hosted in chartContainer and are
                    // ignored while null.
                    binding.chartContainer.getFragment<TradingChartComposeFragment>()
                        .setChartParams(it, this@MarketsChartFragment.tradingStatus, OrderAction.Other)
                }
            }

            observeNullable(isFavorite) {
                binding.viewFavorites.isChecked = it ?: false
            }

            loading(loading)
            failure(failure) {
                this@MarketsChartFragment.handleFailure(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model the favorite flag from the arguments, which the isFavorite observer
        // in bind then shows on the toggle.
        viewModel.submitIsFavorite(isFavorite)
    }

    override fun onStart() {
        super.onStart()
        // The watcher runs only while the fragment is started; its callback opens the landscape
        // fullscreen chart and does nothing until chart parameters exist.
        fullscreenHelper.init(activity, true) {
            val chartParams = viewModel.tradingChartParams.value ?: return@init
            router.navigateTo(AppScreens.FullscreenChart(tradingStatus, chartParams, isLandscape = true))
        }
    }

    override fun onStop() {
        super.onStop()
        fullscreenHelper.disable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System messages are collected in the view lifecycle scope, so collection stops when the
        // view is destroyed.
        viewModel.messageEvent.onEach {
            showSystemMessage(it, true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun doOnKeyboardShown() {
        super.doOnKeyboardShown()
        // The hint container appears with the keyboard only if hint text exists, and
        // doOnKeyboardHidden always hides it.
        binding.sizeHintContainer.isVisible = binding.sizeHintText.text.isNotBlank()
    }

    override fun doOnKeyboardHidden() {
        super.doOnKeyboardHidden()
        binding.sizeHintContainer.isVisible = false
    }

    companion object {

        fun newInstance(
            symbol: String,
            tradingStatus: TradingStatus,
            positionSize: String?,
            isFavorite: Boolean,
        ) = MarketsChartFragment().apply {
            // The keys must match the ones read by the args delegates at the top of the class, or
            // the fragment falls back to defaults or fails to read its arguments.
            arguments = bundleOf(
                "ARGUMENT_SYMBOL" to symbol,
                "ARGUMENT_POSITION_SIZE" to positionSize,
                "ARGUMENT_TRADING_STATUS" to tradingStatus,
                "ARGUMENT_IS_FAVORITE" to isFavorite,
            )
        }
    }
}
