/*
 * Shows a form for placing a new trading order and relays every user input to OrderNewViewModel.
 * The screen's state comes back through the observers in bind and is written into the views.
 * initViews wires listeners and dropdowns once, and bind subscribes to the view model's streams.
 * Several fields link the two: priceDecimals is set by setInstrument and used for price and
 * bid/ask text, priceHelperText is set by minDistanceParams and reused by isPriceValid, and
 * orderExpiration caches the last expiration for the expiration buttons. Picking an expiry chains
 * a date picker into a time picker before the view model hears of it, and the fullscreen-chart
 * watcher is started in onStart, stopped in onStop, and enabled only while the chart is shown.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenTpOrderNewBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedBottomSheet
import com.pelmemex.direct.ui.trading_chart.TradingChartComposeFragment
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import com.pelmemex.shared.trading.domain.model.TradingStatus
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.resources2.ResourceIdsStyle
import unnamed.args
import app.ui.failure
import app.ui.observeEvent
import app.ui.TextViewExtensions
import app.ui.textChangesFlow
import app.trading.GetValidationModeForProfitLossDataUseCase
import app.trading.ui.tradingPositionHint
import app.di2.AppScreens
import app.di.chart.OrderAction
import app.order.di.LongClickRepeater
import app.order.di.PlaceOrderResult
import app.ui.input.DecimalInputFilter2
import app.format.toAmountFormat
import app.currency.Currency2
import app.util3.balanceSpan
import app.ui.observe
import app.util3.observe
import app.util3.observeNullable
import app.util3.orZero
import app.datetime.createLocalDateTimeFromMillis
import app.datetime.millis
import timing.AVERAGE_HUMAN_REACTION_DURATION
import app.orientation.AutoRotateWatcher
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import sltp.input.SltpInputFilters
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NewOrderFragment : OrderNewFragmentBase(R.layout.screen_tp_order_new) {

    /**
     * Read from the fragment arguments under the key that newInstance writes; the same holds for
     * symbol and orderSide below.
     */
    private val tradingStatus by args<TradingStatus>(ARGUMENT_TRADING_STATUS)
    private val symbol by args<String>(ARGUMENT_SYMBOL)
    private val orderSide by args<OrderSide>(ARGUMENT_ORDER_SIDE)

    /**
     * Resolved on first use from the account data. It feeds the SL/TP input filters and decides
     * whether profit/loss amounts use 0 (JPY) or 2 decimals.
     */
    private val currency by lazy {
        tradingStatus.accountData.currency
    }

    /**
     * Falls back to 3 decimals until setInstrument replaces it with the instrument's digits, so
     * price or bid/ask values observed before the instrument arrives are formatted with 3 places.
     */
    private var priceDecimals = 3

    /**
     * US symbols force a dot as the decimal separator whatever the device locale, and the pattern
     * keeps at least one integer digit and exactly two fraction digits, e.g. 1234.5 becomes
     * "1234.50" and 0.456 becomes "0.46". It is used only for the margin texts.
     */
    private val priceFormat: DecimalFormat =
        DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))

    /**
     * mutableSetOf keeps insertion order, and that order is both the dropdown order in the two
     * adapters and the index lookup in onTakeProfitTypeSelected and onStopLossTypeSelected.
     * Reordering here changes both sides together, so a position still maps to the type it shows.
     */
    private val sltpTypes = mutableSetOf(
        SltpType.Distance,
        SltpType.PriceLevel,
        SltpType.ProfitLossLevel
    )

    @Inject
    lateinit var getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Binds lazily to the fragment's current view, so it may only be touched while the view
     * exists, between view creation and destruction.
     */
    private val binding by viewBinding(
        { fragment -> ScreenTpOrderNewBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    private val viewModel by viewModels<OrderNewViewModel>()

    /**
     * Watches device rotation to open the fullscreen chart; it is initialised in onStart, turned
     * off in onStop, and enabled only while the chart section is visible.
     */
    private val chartFullscreenController = AutoRotateWatcher()

    /**
     * Last expiration emitted by the view model; null until the first emission, in which case
     * expirationClick does nothing.
     */
    private var orderExpiration: OrderExpiration? = null

    /**
     * Minimum-distance hint text, kept so isPriceValid can show it either as helper text or as the
     * error.
     */
    private var priceHelperText: String? = null

    /**
     * The take-profit dropdown uses buyAdapter and the stop-loss dropdown uses sellAdapter; they
     * differ only in the boolean passed to format. Both stay null if the fragment has no context.
     */
    private var buyAdapter: ArrayAdapter<String>? = null
    private var sellAdapter: ArrayAdapter<String>? = null

    override fun initViews(view: View) {
        // The initial tab is selected before the listener is added, so this first selection does
        // not call setOrderSide.
        when (orderSide) {
            OrderSide.Sell -> binding.sellBuyTabLayout.getTabAt(0)?.select()
            OrderSide.Buy -> binding.sellBuyTabLayout.getTabAt(1)?.select()
            // A new order can only be a sell or a buy; the Close side throws here and in
            // updateOrderTypeAndSide.
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        binding.sellBuyTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions match assignTabIds: 0 is sell and 1 is buy.
                when (tab.position) {
                    0 -> viewModel.setOrderSide(OrderSide.Sell)
                    1 -> viewModel.setOrderSide(OrderSide.Buy)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        assignTabIds(binding.sellBuyTabLayout)

        // Forwards the raw text on every change. That includes text set by setPositionSize, which
        // sends the formatted value back to the view model.
        binding.positionSizeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.positionSizeChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.positionSizeMinusIcon.setOnClickListener { positionSizeMinusClick() }
        // The long press runs the same view model step as the plain click, wrapped in
        // LongClickRepeater; take profit and stop loss only have plain clicks.
        binding.positionSizeMinusIcon.setOnLongClickListener(LongClickRepeater {
            positionSizeMinusLong()
        })

        binding.positionSizePlusIcon.setOnLongClickListener(LongClickRepeater {
            positionSizePlusLong()
        })
        binding.positionSizePlusIcon.setOnClickListener { positionSizePlusClick() }

        binding.takeProfitMinusIcon.setOnClickListener { profitMinusClick() }

        binding.takeProfitPlusIcon.setOnClickListener { profitPlusClick() }

        // The debounce passes the price on only after the text has stopped changing for
        // AVERAGE_HUMAN_REACTION_DURATION, and distinctUntilChanged drops unchanged repeats. Text
        // that does not parse, such as "" after clearing the field or "1.2.3", shows invalid_price
        // and is not forwarded. Collection is tied to the view lifecycle scope, so it ends when
        // the view is destroyed.
        binding.priceEditText.textChangesFlow()
            .debounce(AVERAGE_HUMAN_REACTION_DURATION)
            .distinctUntilChanged()
            .onEach {
                val price = it.toBigDecimalOrNull()

                if (price != null) {
                    viewModel.priceChosen(price)
                } else {
                    showSystemMessage(ResourceIds.invalid_price)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.pricePlusIcon.setOnClickListener { pricePlusClick() }
        binding.priceMinusIcon.setOnClickListener { priceMinusClick() }

        binding.pricePlusIcon.setOnLongClickListener(
            LongClickRepeater {
                pricePlusLong()
            }
        )
        binding.priceMinusIcon.setOnLongClickListener(LongClickRepeater {
            priceMinusLong()
        })

        // Like the position size watcher, this also fires on text set by the profitValues
        // observer.
        binding.takeProfitEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.profitMutableChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.stopLossMinusIcon.setOnClickListener { lossMinusClick() }
        binding.stopLossPlusIcon.setOnClickListener { lossPlusClick() }
        binding.stopLossEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.lossMutableChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The take-profit, stop-loss and chart switches only inform the view model, and their
        // sections are shown by the hasTakeProfit, hasStopLoss and chartVisible observers. The
        // pending switch instead changes visibility directly in pendingChecked.
        binding.takeProfitSwitch.setOnCheckedChangeListener { _, isChecked -> takeProfitChecked(isChecked) }
        binding.stopLossSwitch.setOnCheckedChangeListener { _, isChecked -> stopLossChecked(isChecked) }
        binding.chartSwitch.setOnCheckedChangeListener { _, isChecked -> chartChecked(isChecked) }
        binding.pendingSelector.setOnCheckedChangeListener { _, isChecked -> pendingChecked(isChecked) }

        // Sections start hidden and appear only once the view model reports them as enabled.
        setTakeProfitVisible(false)
        setStopLossVisible(false)
        setChartVisible(false)

        binding.symbol.text = symbol

        binding.closeButton.setOnClickListener { closeClick() }

        binding.sellBuyButton.setOnClickListener { sellBuyClick() }

        binding.expirationButton.setOnClickListener {
            expirationClick()
        }

        binding.expirationToggle.setOnClickListener {
            expirationToggleClick()
        }

        // The demo label appears only for a Demo trading status.
        binding.demoTextView.isVisible = tradingStatus is TradingStatus.Demo

        binding.showHelpTextView.setOnClickListener { showHelpClick() }

        context?.let { ctx ->
            buyAdapter = ArrayAdapter<String>(ctx, R.layout.item_sltp_type_dropdown)
            buyAdapter?.setDropDownViewResource(R.layout.item_sltp_type_dropdown)
            buyAdapter?.addAll(sltpTypes.map { it.format(resourceProvider, true) })

            sellAdapter = ArrayAdapter<String>(ctx, R.layout.item_sltp_type_dropdown)
            sellAdapter?.setDropDownViewResource(R.layout.item_sltp_type_dropdown)
            sellAdapter?.addAll(sltpTypes.map { it.format(resourceProvider, false) })
        }

        // The hint string is placed as the field's text, so it shows until a type is picked from
        // the dropdown.
        binding.takeProfitTypeAutoCompleteTextView.setText(ResourceIds.sltp_type_hint)
        binding.takeProfitTypeAutoCompleteTextView.setAdapter(buyAdapter)
        // The clicked position is an index into sltpTypes, in the same order the adapter was
        // filled.
        binding.takeProfitTypeAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            onTakeProfitTypeSelected(i)
        }

        binding.stopLossTypeAutoCompleteTextView.setText(ResourceIds.sltp_type_hint)
        binding.stopLossTypeAutoCompleteTextView.setAdapter(sellAdapter)
        binding.stopLossTypeAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            onStopLossTypeSelected(i)
        }
    }

    override fun bind() {
        with(viewModel) {
            // The bid/ask stream may carry other symbols; only updates for this screen's symbol
            // reach the tab labels.
            observe(bidAskSymbol) {
                if (it.symbol == symbol) {
                    updateBidAsk(it)
                }
            }
            observe(instrument) {
                setInstrument(it)
            }
            observe(positionSize) {
                // The pair's first flag decides whether the value is written into the field; when
                // it is false, the field keeps its current text.
                if (it.first) {
                    setPositionSize(it.second)
                }
            }
            observe(hasStopLoss) {
                setStopLossVisible(it)
            }
            observe(chartVisible) {
                onChartVisibleChanged(it)
            }
            observe(hasTakeProfit) {
                setTakeProfitVisible(it)
            }
            observe(isButtonAvailable) {
                binding.sellBuyButton.isEnabled = it
            }
            observe(marginValue) {
                // Pending layout transitions on the root are finished first, so the margin texts
                // appear at once rather than being animated.
                TransitionManager.endTransitions(binding.rootLayout)
                with(binding) {
                    TextViewExtensions.setColor(
                        requiredTextView,
                        if (it.marginRequired > it.marginFree) {
                            ResourceIdsMain.margin_insufficient
                        } else {
                            ResourceIdsMain.margin_sufficient
                        }
                    )
                    requiredTextView.text = it.displayRequiredMargin(priceFormat)
                        .balanceSpan(context, 12, true, true)
                    freeTextView.text = it.displayAvailableMargin(priceFormat)
                        .balanceSpan(context, 12, true, true)
                }
            }
            observe(estimatedMutableTakeProfit) {
                updateTakeProfitFields(it)
            }
            // A null stop-loss estimate is skipped, leaving the previously shown values in place.
            observeNullable(estimatedMutableStopLoss) {
                it?.let { sltp ->
                    updateStopLossFields(sltp)
                }
            }
            observe(expiration) {
                // Gtd shows the date group and rotates the toggle icon 45 degrees; any other
                // expiration shows the no-expiration text with the icon unrotated.
                val gtd = it is OrderExpiration.Gtd
                TransitionManager.beginDelayedTransition(binding.rootLayout)
                with(binding) {
                    expirationToggle.rotation = if (gtd) {
                        45f
                    } else {
                        0f
                    }
                    noExpirationTextView.isVisible = !gtd
                    expirationGroup.isVisible = gtd
                    expirationButtonTextView.isVisible = gtd
                    if (gtd) {
                        expirationButtonTextView.text = (it as OrderExpiration.Gtd).displayDate()
                    }
                }
                // Cached after the views are updated, for expirationClick and
                // expirationToggleClick.
                orderExpiration = it
            }
            observe(minDistanceParams) {
                // The two values of the pair fill the min_distance_hint placeholders in order.
                priceHelperText = getString(
                    ResourceIds.min_distance_hint,
                    it.first,
                    it.second
                )

                binding.pricePickerLayout.helperText = priceHelperText
            }
            observe(price) {
                // Formats with the instrument's digits, e.g. 1.2 with 5 digits, then moves the
                // cursor to the end so further typing appends.
                binding.priceEditText.setText(it.toAmountFormat(false, 0, priceDecimals))
                binding.priceEditText.setSelection(binding.priceEditText.text?.length ?: 0)
            }
            observe(typeSide) { (type, side) ->
                updateOrderTypeAndSide(type, side)
            }
            observe(isPriceValid) {
                // Both branches show the same hint text, once as helper text and once as an error.
                if (it) {
                    binding.pricePickerLayout.helperText = priceHelperText
                } else {
                    binding.pricePickerLayout.error = priceHelperText
                }
            }
            observe(positionSizeValidation) {
                // A null reason gives a null error, which removes the error from the layout.
                binding.positionSizeLayout.error = it.reason?.error(context)
            }
            observe(profitValues) {
                val (sltpInstrument, type, value) = it
                // The input filter is rebuilt on every emission, because the allowed input depends
                // on the selected SL/TP type, the instrument's digits and the currency.
                binding.takeProfitEditText.filters =
                    arrayOf(
                        SltpInputFilters.inputFilter(
                            type,
                            sltpInstrument.distanceDigits,
                            sltpInstrument.digits,
                            currency
                        )
                    )
                // The decimals follow the type: a price level uses the instrument's digits, a
                // distance uses distanceDigits, and a profit/loss amount uses 0 for JPY or 2
                // otherwise.
                when (type) {
                    is SltpType.PriceLevel -> {
                        binding.takeProfitEditText.setText(
                            value.toAmountFormat(false, 0, sltpInstrument.digits)
                        )
                    }

                    is SltpType.Distance -> binding.takeProfitEditText.setText(
                        value.toAmountFormat(false, 0, sltpInstrument.distanceDigits)
                    )

                    is SltpType.ProfitLossLevel -> binding.takeProfitEditText.setText(
                        value.toAmountFormat(
                            false,
                            0,
                            if (Currency2.isJPY(currency)) 0 else 2
                        )
                    )
                }

                with(binding.takeProfitEditText) {
                    // Moves the cursor to the end of the newly set text; orZero gives position 0
                    // when there is no text.
                    setSelection(text?.length.orZero())
                }
            }
            observe(lossValues) {
                val (sltpInstrument, type, value) = it
                // Applies the same filter and decimal rules as take profit, plus the key listener
                // below.
                binding.stopLossEditText.filters =
                    arrayOf(
                        SltpInputFilters.inputFilter(
                            type,
                            sltpInstrument.distanceDigits,
                            sltpInstrument.digits,
                            currency
                        )
                    )
                when (type) {
                    is SltpType.PriceLevel -> binding.stopLossEditText.setText(
                        value.toAmountFormat(false, 0, sltpInstrument.digits)
                    )

                    is SltpType.Distance -> binding.stopLossEditText.setText(
                        value.toAmountFormat(false, 0, sltpInstrument.distanceDigits)
                    )

                    is SltpType.ProfitLossLevel -> {
                        binding.stopLossEditText.setText(
                            value.toAmountFormat(
                                false,
                                0,
                                if (Currency2.isJPY(currency)) 0 else 2
                            )
                        )
                    }
                }

                with(binding.stopLossEditText) {
                    setSelection(text?.length.orZero())
                }

                // A profit/loss level may be negative, so the minus sign is allowed only for it
                binding.stopLossEditText.keyListener = DigitsKeyListener.getInstance(
                    if (type is SltpType.ProfitLossLevel) "0123456789.,-" else "0123456789.,"
                )
            }
            observeEvent(events) {
                onNewOrderEvent(it)
            }
            // The chart fragment is hosted inside chartCastView, and each non-null parameter set
            // is pushed into it as a new-order chart; null is skipped.
            observeNullable(tradingChartParams) {
                it?.let { params ->
                    binding.chartCastView.getFragment<TradingChartComposeFragment>()
                        .setChartParams(params, tradingStatus, OrderAction.NewOrder)
                }
            }
            // Failures go to the base class handleFailure through onFailure.
            failure(failure) {
                onFailure(it)
            }
            loading(loading)
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback opens the fullscreen chart; it does nothing while no chart parameters have
        // been emitted.
        chartFullscreenController.init(activity) {
            openFullscreenChart()
        }
    }

    override fun onStop() {
        super.onStop()
        chartFullscreenController.disable()
    }

    private fun setInstrument(instrument: Instrument) {
        // The position size hint is built from the trading status together with the instrument's
        // unit of measure.
        binding.positionSizeHintTextView.text = tradingStatus.tradingPositionHint(
            requireContext(),
            instrument.unitOfMeasure
        )
        // Stored before the price filter is replaced, so later price and bid/ask texts use the
        // same number of decimals the filter accepts.
        priceDecimals = instrument.digits
        binding.priceEditText.filters =
            arrayOf<InputFilter>(
                DecimalInputFilter2(instrument.digits, null)
            )
    }

    /**
     * Limit and stop orders get the same button label for either side, while a market order's
     * label depends on the side. The pending toggle text and the button tint always follow the
     * side.
     */
    private fun updateOrderTypeAndSide(type: OrderType, side: OrderSide) {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        val sellBuyText = when (type) {
            OrderType.Limit -> ResourceIds.limit_order_button
            OrderType.Stop -> ResourceIds.stop_order_button
            OrderType.Market -> when (side) {
                OrderSide.Sell -> ResourceIds.sell_market_button
                OrderSide.Buy -> ResourceIds.buy_market_button
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }

        // Runs inside the delayed transition started above, so the label change is animated with
        // the layout.
        binding.sellBuyButton.setText(sellBuyText)

        val toggleText = when (side) {
            OrderSide.Sell -> ResourceIds.pending_sell_order
            OrderSide.Buy -> ResourceIds.pending_buy_order
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        binding.pendingSelector.setText(toggleText)

        val colorId = when (side) {
            OrderSide.Sell -> ResourceIdsMain.sell_button
            OrderSide.Buy -> ResourceIdsMain.buy_button
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        binding.sellBuyButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), colorId)
    }

    private fun setTakeProfitVisible(isChecked: Boolean) {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.takeProfitLayout.isVisible = isChecked
    }

    private fun setPositionSize(it: BigDecimal) {
        // Formats without the cursor handling of the price field, then moves the cursor to the end
        // when there is text.
        binding.positionSizeEditText.setText(it.toAmountFormat(false))
        binding.positionSizeEditText.text?.apply {
            binding.positionSizeEditText.setSelection(this.length)
        }
    }

    private fun updateBidAsk(it: BidAskSymbol) {
        // The sell tab shows the bid and the buy tab the ask, both formatted with priceDecimals.
        binding.sellBuyTabLayout.getTabAt(0)?.text = getString(
            ResourceIds.sell_with_price,
            it.bid.toAmountFormat(priceDecimals, true)
        )
        binding.sellBuyTabLayout.getTabAt(1)?.text = getString(
            ResourceIds.buy_with_price,
            it.ask.toAmountFormat(priceDecimals, true)
        )
    }

    private fun openFullscreenChart() {
        // Navigates only when chart parameters exist, passing the latest ones to the fullscreen
        // screen.
        viewModel.tradingChartParams.value?.let {
            router.navigateTo(
                AppScreens.FullscreenChart(
                    tradingStatus,
                    it,
                    OrderAction.NewOrder,
                    true
                )
            )
        }
    }

    /**
     * Rotation opens the fullscreen chart only while the inline chart is visible.
     */
    private fun onChartVisibleChanged(it: Boolean) {
        setChartVisible(it)
        if (it) {
            chartFullscreenController.enable()
        } else {
            chartFullscreenController.disable()
        }
    }

    private fun setStopLossVisible(isChecked: Boolean) {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.stopLossLayout.isVisible = isChecked
    }

    private fun setChartVisible(isChecked: Boolean) {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.chartLayout.isVisible = isChecked
    }

    private fun updateStopLossFields(data: MutableProfitLossData) {
        // Each type shows the other two representations. Distance shows the loss amount in
        // currency and the resulting price, a price level shows the loss amount and the distance,
        // and a profit/loss level shows the price and the distance. stopLossLabel2 captions
        // stopLossTextView and stopLossLabel captions stopLossTextView2, and a null value leaves
        // its text empty.
        when (data.type) {
            SltpType.Distance -> {
                binding.stopLossLabel2.text = getString(ResourceIds.sltp_loss)
                binding.stopLossLabel.text = getString(ResourceIds.sltp_price)
                binding.stopLossTextView.text = data.leftValue?.run {
                    Currency2.format(toDouble(), data.currency, true)
                }
                binding.stopLossTextView2.text = data.rightValue?.run {
                    toAmountFormat(data.instrument.digits, true)
                }
            }
            SltpType.PriceLevel -> {
                binding.stopLossLabel2.text = getString(ResourceIds.sltp_loss)
                binding.stopLossLabel.text = getString(ResourceIds.sltp_distance)
                binding.stopLossTextView.text = data.leftValue?.run {
                    Currency2.format(toDouble(), data.currency, true)
                }
                binding.stopLossTextView2.text = data.rightValue?.run {
                    toAmountFormat(data.instrument.distanceDigits, true)
                }
            }
            SltpType.ProfitLossLevel -> {
                binding.stopLossLabel2.text = getString(ResourceIds.sltp_price)
                binding.stopLossLabel.text = getString(ResourceIds.sltp_distance)
                binding.stopLossTextView.text = data.leftValue?.run {
                    toAmountFormat(data.instrument.digits, true)
                }
                binding.stopLossTextView2.text = data.rightValue?.run {
                    toAmountFormat(data.instrument.distanceDigits, true)
                }
            }
        }
        // The error comes from the type's own stop-loss check and is set again on every emission.
        binding.stopLossInputLayout.apply {
            error = data.type.errorStopLoss(resourceProvider, data, getValidationModeForProfitLossDataUseCase)
        }
    }

    private fun updateTakeProfitFields(data: MutableProfitLossData) {
        // Mirrors updateStopLossFields with the profit caption and the take-profit check.
        when (data.type) {
            SltpType.Distance -> {
                binding.takeProfitLabel2.text = getString(ResourceIds.sltp_profit)
                binding.takeProfitLabel.text = getString(ResourceIds.sltp_price)
                binding.takeProfitTextView.text = data.leftValue?.run {
                    Currency2.format(toDouble(), data.currency, true)
                }
                binding.takeProfitTextView2.text = data.rightValue?.run {
                    toAmountFormat(data.instrument.digits, true)
                }
            }
            SltpType.PriceLevel -> {
                binding.takeProfitLabel2.text = getString(ResourceIds.sltp_profit)
                binding.takeProfitLabel.text = getString(ResourceIds.sltp_distance)
                binding.takeProfitTextView.text = data.leftValue?.run {
                    Currency2.format(toDouble(), data.currency, true)
                }
                binding.takeProfitTextView2.text = data.rightValue?.run {
                    toAmountFormat(data.instrument.distanceDigits, true)
                }
            }
            SltpType.ProfitLossLevel -> {
                binding.takeProfitLabel2.text = getString(ResourceIds.sltp_price)
                binding.takeProfitLabel.text = getString(ResourceIds.sltp_distance)
                binding.takeProfitTextView.text = data.leftValue?.run {
                    toAmountFormat(data.instrument.digits, true)
                }
                binding.takeProfitTextView2.text = data.rightValue?.run {
                    toAmountFormat(data.instrument.distanceDigits, true)
                }
            }
        }
        binding.takeProfitInputLayout.apply {
            error = data.type.errorTakeProfit(resourceProvider, data, getValidationModeForProfitLossDataUseCase)
        }
    }

    // Gives the sell and buy tab views fixed ids
    private fun assignTabIds(tabLayout: TabLayout) {
        // A TabLayout's first child is the strip holding the tab views, so child i of that strip
        // is the view for tab i; tabs beyond the second keep their ids.
        for (tabIndex in 0 until tabLayout.tabCount) {
            if (tabLayout.getTabAt(tabIndex) != null) {
                when (tabIndex) {
                    0 -> (tabLayout.getChildAt(0) as ViewGroup).getChildAt(tabIndex).id = R.id.sell_tab
                    1 -> (tabLayout.getChildAt(0) as ViewGroup).getChildAt(tabIndex).id = R.id.buy_tab
                }
            }
        }
    }

    private fun onNewOrderEvent(it: NewOrderEvent) {
        when (it) {
            // Shows the trading-denied sheet when funds are short; if there is no activity,
            // nothing is shown.
            NewOrderEvent.NotEnoughFunds -> {
                activity
                    ?.supportFragmentManager
                    ?.let {
                        TradingDeniedBottomSheet()
                            .show(it, TradingDeniedBottomSheet::class.java.name)
                    }
            }

            is PlaceOrderResult -> {
                router.exit()
            }
        }
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun showDatePicker(localDateTime: LocalDateTime) {
        // Only dates from today (UTC) onward can be picked. The given date is preselected, and
        // confirming it opens the time picker.
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
            .build()

        val datePickerDialog = MaterialDatePicker.Builder.datePicker()
            .setTheme(ResourceIdsStyle.DatePickerTheme)
            .setCalendarConstraints(calendarConstraints)
            .setSelection(localDateTime.millis())
            .build()

        datePickerDialog.addOnPositiveButtonClickListener {
            showTimePicker(createLocalDateTimeFromMillis(it))
        }

        datePickerDialog.show(childFragmentManager, datePickerDialog.toString())
    }

    private fun showTimePicker(localDateTime: LocalDateTime) {
        // Uses a 24-hour clock preset to the given time. Confirming keeps the picked date,
        // replaces the hour and minute, and sends the result to the view model as a Gtd
        // expiration.
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTheme(ResourceIdsStyle.TimePickerTheme)
            .setHour(localDateTime.hour)
            .setMinute(localDateTime.minute)
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .build()

        materialTimePicker.addOnPositiveButtonClickListener {
            viewModel.expirationChosen(
                OrderExpiration.Gtd(
                    localDateTime
                        .withHour(materialTimePicker.hour)
                        .withMinute(materialTimePicker.minute)
                )
            )
        }

        materialTimePicker.show(childFragmentManager, materialTimePicker.toString())
    }

    private fun positionSizeMinusClick() {
        viewModel.positionSizeMinus()
    }

    private fun positionSizeMinusLong() {
        viewModel.positionSizeMinus()
    }

    private fun positionSizePlusLong() {
        viewModel.positionSizePlus()
    }

    private fun positionSizePlusClick() {
        viewModel.positionSizePlus()
    }

    private fun profitMinusClick() {
        viewModel.profitMutableMinus()
    }

    private fun profitPlusClick() {
        viewModel.profitMutablePlus()
    }

    private fun pricePlusClick() {
        viewModel.pricePlus()
    }

    private fun priceMinusClick() {
        viewModel.priceMinus()
    }

    private fun pricePlusLong() {
        viewModel.pricePlus()
    }

    private fun priceMinusLong() {
        viewModel.priceMinus()
    }

    private fun lossMinusClick() {
        viewModel.lossMutableMinus()
    }

    private fun lossPlusClick() {
        viewModel.lossMutablePlus()
    }

    private fun takeProfitChecked(isChecked: Boolean) {
        viewModel.checkedTakeProfit(isChecked)
    }

    private fun stopLossChecked(isChecked: Boolean) {
        viewModel.checkedStopLoss(isChecked)
    }

    private fun chartChecked(isChecked: Boolean) {
        viewModel.checkedChart(isChecked)
    }

    private fun pendingChecked(isChecked: Boolean) {
        // Only showing the price controls is animated, with bounds changing first and then fading
        // in; hiding them happens without a transition.
        if (isChecked) {
            android.transition.TransitionManager.beginDelayedTransition(
                binding.rootLayout,
                TransitionSet()
                    .apply {
                        ordering = TransitionSet.ORDERING_SEQUENTIAL
                        addTransition(ChangeBounds())
                        addTransition(Fade(Fade.IN))
                    }
            )
        }
        binding.pricePickerLayout.isVisible = isChecked
        binding.pricePlusIcon.isVisible = isChecked
        binding.priceMinusIcon.isVisible = isChecked
        binding.expirationButton.isVisible = isChecked

        // Asks for another layout pass 500 ms later, after the visibility changes above have been
        // applied.
        binding.contentLayout.postDelayed({ requestLayoutDeferred() }, 500)
        viewModel.setPendingOrder(isChecked)
    }

    private fun requestLayoutDeferred() {
        binding.contentLayout.requestLayout()
    }

    private fun closeClick() {
        router.exit()
    }

    private fun sellBuyClick() {
        viewModel.sellBuy()
    }

    private fun expirationClick() {
        // A Gtd expiration reopens the picker at its saved date and Gtc starts from now; before
        // any expiration has been observed, the click does nothing.
        val orderedDate = (orderExpiration as? OrderExpiration.Gtd)?.localDateTime

        if (orderedDate != null) {
            showDatePicker(orderedDate)
        } else if (orderExpiration is OrderExpiration.Gtc) {
            showDatePicker(LocalDateTime.now())
        }
    }

    private fun expirationToggleClick() {
        // From Gtc the toggle starts choosing a date. Any other state, including null, calls the
        // no-argument expirationChosen.
        if (orderExpiration is OrderExpiration.Gtc) {
            showDatePicker(LocalDateTime.now())
        } else {
            viewModel.expirationChosen()
        }
    }

    private fun showHelpClick() {
        showPopupInfoScreen(
            getString(ResourceIds.new_order_help_title),
            getString(ResourceIds.new_order_help_message),
            firstButton = getString(ResourceIds.new_order_help_button)
        )
    }

    private fun onTakeProfitTypeSelected(position: Int) {
        // elementAtOrNull ignores positions outside the set instead of throwing.
        sltpTypes.elementAtOrNull(position)?.let { type ->
            viewModel.selectTpType(type)
        }
    }

    private fun onStopLossTypeSelected(position: Int) {
        sltpTypes.elementAtOrNull(position)?.let { type ->
            viewModel.selectSlType(type)
        }
    }

    companion object {

        private const val ARGUMENT_TRADING_STATUS = "ARGUMENT_TRADING_STATUS"
        private const val ARGUMENT_SYMBOL = "ARGUMENT_SYMBOL"
        private const val ARGUMENT_ORDER_SIDE = "ARGUMENT_ORDER_SIDE"
        private const val ARGUMENT_POSITION_SIZE = "ARGUMENT_POSITION_SIZE"

        /**
         * Builds the fragment with its arguments in one bundle whose keys match the args delegates
         * above. bundleOf throws for value types a Bundle cannot hold, so TradingStatus and
         * OrderSide must be storable in a Bundle.
         */
        fun newInstance(
            symbol: String,
            orderSide: OrderSide,
            positionSize: String?,
            status: TradingStatus,
        ) = NewOrderFragment().apply {
            arguments = bundleOf(
                ARGUMENT_SYMBOL to symbol,
                ARGUMENT_ORDER_SIDE to orderSide,
                ARGUMENT_POSITION_SIZE to positionSize,
                ARGUMENT_TRADING_STATUS to status
            )
        }
    }
}
