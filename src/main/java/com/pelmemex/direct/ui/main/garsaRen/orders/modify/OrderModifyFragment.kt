/*
 * Shows one open trading position and lets the user change its size, take-profit and stop-loss, or
 * close it. The fragment reads PositionData from its arguments, builds an OrderModifyViewModel for
 * it, and in bind subscribes to the view model's streams to fill the views, while initViews sends
 * inputs, switches, dropdowns and buttons back to view model calls. Text typed into the size,
 * take-profit and stop-loss fields goes to the view model, whose values come back through
 * observers that rewrite the fields, labels and validation errors. A successful modify or close
 * leaves the screen through the router, and a close also sends an "isClosed" result. The embedded
 * chart and the fullscreen chart share one lazily built set of chart parameters.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import android.view.View
import app.trading3.AccountType
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.uikit.button.ProgressButtonColors
import app.uikit.button.SpinnerSize
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.chart.OrderAction
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.core.ChartThemeProvider
import com.pelmemex.direct.core.ui.ProgressButton
import com.pelmemex.direct.core.ui.validation.Rule
import com.pelmemex.direct.databinding.ScreenTpOrderModifyBinding
import com.pelmemex.direct.ui.trading_chart.TradingChartComposeFragment
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus
import app.currency.Currency2
import dagger.hilt.android.AndroidEntryPoint
import unnamed.args
import app.ui.failure
import app.ui.setSafeClickListener
import app.format.toAmountFormat
import app.trading.ui.tradingPositionHint
import app.ui.input.DecimalInputFilter2
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.withSign
import app.locale.LanguageSettings
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.di2.AppScreens
import app.orientation.AutoRotateWatcher
import sltp.input.SltpInputFilters
import app.trading.GetValidationModeForProfitLossDataUseCase
import app.util3.BigDecimal_HUNDRED
import app.util3.balanceSpan
import app.util3.formatWithUSLocale
import extensions.observe
import app.util3.observeNullable
import app.util3.toBigDecimalOrZero
import validation.MaxVolumeRule
import validation.MinVolumeRule
import validation.StepVolumeRule
import ui.validation.TextFieldValidator

@AndroidEntryPoint
class OrderModifyFragment :
    OrderModifyFragmentBase(R.layout.screen_tp_order_modify) {

    /**
     * Builds the fragment with the position stored under "POSITION_DATA"; this key must match the
     * one read by the positionData args delegate, or the fragment fails when positionData is first
     * read.
     */
    companion object {
        fun newInstance(data: PositionData) = OrderModifyFragment().apply {
            arguments = bundleOf("POSITION_DATA" to data)
        }
    }

    @Inject
    lateinit var assistedFactory: OrderModifyViewModel.Factory

    @Inject
    lateinit var getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var chartThemeProvider: ChartThemeProvider

    /**
     * Created in bindInstrument, and replaced each time the instrument stream emits, because the
     * volume limits depend on the instrument; stays null until then, so earlier size changes skip
     * validation.
     */
    private var validator: TextFieldValidator? = null

    /**
     * The factory passes positionData to the assisted view model factory, so the view model is
     * tied to this one position for the fragment's lifetime.
     */
    private val viewModel: OrderModifyViewModel by viewModels { createViewModelFactory() }

    private val binding by viewBinding(ScreenTpOrderModifyBinding::bind)

    private val positionData: PositionData by args("POSITION_DATA")

    /**
     * Read once from the position; the P/L, margin, swap, commission and take-profit/stop-loss
     * formatting all use this currency.
     */
    private val accountCurrency by lazy { accountCurrencyOf() }

    private val timeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")

    /**
     * Built once and reused by both the embedded chart and the fullscreen chart screen, so they
     * show the same theme, language and symbol.
     */
    private val chartParams by lazy { createChartParams() }

    /**
     * Fixed number of fraction digits for the current price and change labels, independent of the
     * instrument's own digits.
     */
    private val digits = 5

    /**
     * mutableSetOf keeps insertion order, so the dropdown adapters list the types in this order
     * and elementAt(position) in the item click handlers maps a clicked row back to the matching
     * type.
     */
    private val sltpTypes = mutableSetOf(
        SltpType.Distance,
        SltpType.PriceLevel,
        SltpType.ProfitLossLevel,
    )

    private val tpTypeAdapter by lazy { createTpTypeAdapter() }

    private val slTypeAdapter by lazy { createSlTypeAdapter() }

    private val chartLauncher = AutoRotateWatcher()

    /**
     * Subscribes to every view model stream; the observers only push state into views, and user
     * actions go the other way through the listeners set in initViews.
     */
    override fun bind() {
        viewModel.apply {
            // The chart switch and container follow the view model flag, and the rotate watcher
            // set up in onStart is enabled only while the chart is shown.
            observe(isChartVisible) {
                setChartChecked(it)
                if (it) chartLauncher.enable() else chartLauncher.disable()
            }
            loading(loading)
            failure(failure) { this@OrderModifyFragment.handleFailure(it) }
            observe(bidAskSymbol, ::bindBidAsk)
            // A null status leaves the hint and chart untouched; once known, it sets the size hint
            // with the symbol's unit and hands the status and shared parameters to the embedded
            // chart fragment.
            observeNullable(tradingStatus) {
                if (it != null) {
                    binding.positionSizeLayout.hint = it.tradingPositionHint(
                        requireContext(),
                        positionData.symbolUnitOfMeasure.orEmpty(),
                    )
                    binding.chartFragment.getFragment<TradingChartComposeFragment>()
                        .setChartParams(chartParams, it, OrderAction.Modify)
                }
            }
            // Cancel is disabled while the confirm request runs, so the edits cannot be reset
            // mid-request.
            observe(confirmLoading) {
                binding.confirmButton.progress = it
                binding.cancelButton.isEnabled = !it
            }
            observe(closeLoading) {
                binding.closeButton.progress = it
            }
            observe(instrument, ::bindInstrument)
            // A positive P/L gets the profit label and a zero or negative one the loss label,
            // while colors treat zero as green; e.g. -12.5 shows the loss label with 12.5 and
            // "-12.5" in red in the value field, and 0 shows the loss label on a green button.
            observe(pnl) { pnl ->
                val resId = if (pnl > BigDecimal.ZERO) R.string.tp_profit else R.string.tp_loss
                // The close button shows the absolute P/L amount
                binding.closeButton.text = getString(resId, Currency2.format(pnl.toDouble().withSign(1), accountCurrency))
                binding.closeButton.style = binding.closeButton.style.copy(
                    buttonColors = ProgressButtonColors.Regular(
                        if (pnl >= BigDecimal.ZERO) R.color.green_button else R.color.red,
                        R.color.button_content,
                        R.color.button_loading_tint,
                    )
                )
                binding.pnlValue.setTextColor(ContextCompat.getColor(requireContext(), if (pnl >= BigDecimal.ZERO) R.color.green else R.color.red))
                binding.pnlValue.text = "${if (pnl >= BigDecimal.ZERO) "+" else ""}${Currency2.format(pnl.toDouble(), accountCurrency)}"
            }
            observe(isAvailableToModify) {
                binding.confirmButton.isEnabled = it
            }
            // Once anything is edited the confirm and cancel buttons replace the close button, and
            // cancelling changes switches back.
            observe(isModified) {
                binding.modifyButtons.isVisible = it
                binding.closeButton.isVisible = !it
            }
            // The text listener on this field sends every edit to the view model, which emits the
            // size back here; comparing with the parsed text avoids rewriting the field while the
            // user types. BigDecimal equality also compares scale, so text "1.0" against a value
            // of 1 counts as different and the field is reformatted.
            observe(userPositionSize) {
                validator?.validate()
                val value = binding.positionSizeInput.text?.toString()?.toBigDecimalOrNull()
                if (value != it) {
                    // Yen-quoted positions use whole amounts, others two fraction digits; the same
                    // count drives both the display format and the input filter.
                    val digits = if (Currency2.isJPY(positionData.currenciesInfo?.currency)) 0 else 2
                    val amount = it.toAmountFormat(false, maxFractionDigits = digits)
                    binding.positionSizeInput.setText(amount)
                    // setText puts the cursor at the start, so a focused field gets the cursor
                    // moved to the end of the new text.
                    if (binding.positionSizeInput.hasFocus()) {
                        binding.positionSizeInput.setSelection(amount.length)
                    }
                    binding.positionSizeInput.filters = arrayOf(DecimalInputFilter2(digits, null))
                }
            }
            observe(isUserPositionChanged) {
                binding.positionSizePlus.isEnabled = it
            }
            observe(isTakeProfit, ::setTakeProfitVisible)
            observe(estimatedMutableProfit, ::updateTakeProfitFields)
            // Runs when the take-profit type or value is replaced; the filter is installed before
            // setText so the new text is checked under the rules of the new type.
            observe(profitValues) { (instrument, type, value) ->
                binding.takeProfitInput.filters = arrayOf(
                    SltpInputFilters.inputFilter(
                        type,
                        instrument.distanceDigits,
                        instrument.digits,
                        accountCurrency,
                    )
                )

                // Fraction digits follow the type: instrument digits for a price, distance digits
                // for a distance, and 0 for yen or 2 otherwise for a money amount in the account
                // currency.
                binding.takeProfitInput.setText(
                    when (type) {
                        is SltpType.PriceLevel ->
                            value.toAmountFormat(false, 0, instrument.digits)
                        is SltpType.Distance ->
                            value.toAmountFormat(false, 0, instrument.distanceDigits)
                        is SltpType.ProfitLossLevel ->
                            value.toAmountFormat(
                                false, 0, if (Currency2.isJPY(accountCurrency)) 0 else 2
                            )
                    }
                )
                // Passing false stops the dropdown from filtering its list by this text, so all
                // types stay selectable.
                binding.takeProfitTypeDropdown.setText(type.format(resourceProvider, true), false)
                binding.takeProfitInput.setSelection(binding.takeProfitInput.text?.length ?: 0)
            }
            observe(isStopLoss, ::setStopLossVisible)
            observe(estimatedMutableLoss, ::updateStopLossFields)
            // Same flow as the take-profit observer, applied to the stop-loss field and its type
            // dropdown.
            observe(lossValues) { (instrument, type, value) ->
                binding.stopLossInput.filters = arrayOf(
                    SltpInputFilters.inputFilter(
                        type,
                        instrument.distanceDigits,
                        instrument.digits,
                        accountCurrency,
                    )
                )
                binding.stopLossInput.setText(
                    when (type) {
                        is SltpType.PriceLevel ->
                            value.toAmountFormat(false, 0, instrument.digits)
                        is SltpType.Distance ->
                            value.toAmountFormat(false, 0, instrument.distanceDigits)
                        is SltpType.ProfitLossLevel ->
                            value.toAmountFormat(
                                false, 0, if (Currency2.isJPY(accountCurrency)) 0 else 2
                            )
                    }
                )
                binding.stopLossTypeDropdown.setText(type.format(resourceProvider, false), false)
                binding.stopLossInput.setSelection(binding.stopLossInput.text?.length ?: 0)
            }
            observe(positionModified) { router.exit() }
            // Only a true value leaves the screen, and the "isClosed" result is sent before exit
            // so the previous screen can receive it.
            observe(positionClosed) {
                if (it) {
                    router.sendResult("isClosed", true)
                    router.exit()
                }
            }
        }
    }

    /**
     * Sets button styles and texts, connects every control to the view model, and fills the static
     * position details, which are read from positionData only once here.
     */
    override fun initViews(view: View) {
        binding.cancelButton.style = ProgressButton.blueOutlineButtonStyle(SpinnerSize.LARGE)
        binding.cancelButton.text = getString(R.string.tp_cancel)
        binding.confirmButton.style = ProgressButton.blueButtonStyle(SpinnerSize.LARGE)
        binding.confirmButton.text = getString(R.string.tp_confirm)
        binding.closeButton.style = ProgressButton.blueButtonStyle(SpinnerSize.LARGE)
        binding.closeButton.text = getString(R.string.tp_close)
        binding.toolbar.apply {
            isTitleCentered = true
            title = getString(R.string.tp_modify_order)
            setNavigationOnClickListener(::onBackClicked)
        }
        // Empty or unparsable text is sent as zero, so the view model always receives a number.
        binding.positionSizeInput.addTextChangedListener {
            val value = binding.positionSizeInput.text?.toString().toBigDecimalOrZero()
            viewModel.changeUserPositionSize(value)
        }
        binding.positionSizeMinus.setSafeClickListener { onMinusPositionSize() }
        binding.positionSizePlus.setSafeClickListener { onPlusPositionSize() }
        binding.switchChart.setOnCheckedChangeListener(::onChartCheckedChanged)
        binding.switchTakeProfit.setOnCheckedChangeListener(::onTakeProfitCheckedChanged)
        // Raw text is passed as typed; parsing for the current take-profit type is left to the
        // view model.
        binding.takeProfitInput.addTextChangedListener { viewModel.profitMutableChange(it.toString()) }
        binding.takeProfitMinus.setSafeClickListener { onProfitMinus() }
        binding.takeProfitPlus.setSafeClickListener { onProfitPlus() }
        binding.switchStopLoss.setOnCheckedChangeListener(::onStopLossCheckedChanged)
        binding.stopLossInput.addTextChangedListener { viewModel.lossMutableChange(it.toString()) }
        binding.stopLossMinus.setSafeClickListener { onLossMinus() }
        binding.stopLossPlus.setSafeClickListener { onLossPlus() }
        binding.cancelButton.setSafeClickListener { onCancelClicked() }
        binding.confirmButton.setSafeClickListener { onModifyClicked() }
        binding.closeButton.setSafeClickListener { onCloseClicked() }
        // Tapping the background removes focus from whichever field holds it.
        binding.container.setSafeClickListener { clearViewFocus() }
        binding.takeProfitTypeDropdown.setAdapter(tpTypeAdapter)
        binding.takeProfitTypeDropdown.setOnItemClickListener(::onTpTypeSelected)
        binding.stopLossTypeDropdown.setAdapter(slTypeAdapter)
        binding.stopLossTypeDropdown.setOnItemClickListener(::onSlTypeSelected)
        // The side is upper-cased with the English locale and followed by a space only when not
        // blank, e.g. a Buy trade on EURUSD gives "BUY EURUSD".
        binding.symbolTitle.text = StringBuilder().apply {
            append(positionData.tradeData.tradeSide.toString().uppercase(Locale.ENGLISH))
            if (isNotBlank()) append(" ")
            append(positionData.tradeData.symbolName)
        }
        binding.positionId.text = formatWithUSLocale(positionData.positionId, "#%d")
        binding.createDate.text =
            positionData.tradeData.createDate?.let { timeFormatter.format(it) }
        // Margin, swap and commission are divided by 100 before formatting, e.g. a margin of 12345
        // is shown as 123.45 in the account currency.
        binding.marginValue.text = Currency2.format(
            positionData.margin / 100.0,
            accountCurrency,
            true,
        ).balanceSpan(binding.root.context, 12, true, true)
        binding.swapValue.text = Currency2.format(
            positionData.swap / 100.0,
            accountCurrency,
            true,
        ).balanceSpan(binding.root.context, 12, true, true)
        binding.commissionValue.text = Currency2.format(
            positionData.commission / 100.0,
            accountCurrency,
            true,
        ).balanceSpan(binding.root.context, 12, true, true)
    }

    /**
     * The fullscreen chart callback is installed only when a trading status is already known at
     * start, since the fullscreen screen needs that status.
     */
    override fun onStart() {
        super.onStart()
        viewModel.tradingStatus.value?.let { status ->
            chartLauncher.init(activity) {
                openFullscreenChart(status)
            }
        }
    }

    /**
     * Disabling on stop keeps the fullscreen chart from opening while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        chartLauncher.disable()
    }

    private fun createViewModelFactory() =
        OrderModifyViewModel.provideFactory(assistedFactory, positionData)

    /**
     * Shows the open price with exactly the instrument's digits and builds the size validator.
     * Volumes are scaled by the contract size when sizes are shown in units, e.g. min volume 0.01
     * with contract size 100000 gives a minimum of 1000.
     */
    private fun bindInstrument(instrument: Instrument) {
        binding.openPriceValue.setText(positionData.price.toAmountFormat(false, instrument.digits, instrument.digits))
        val accountType = positionData.accountType
        // Volumes are multiplied by the contract size when sizes are shown in units
        val unitRate = if (viewModel.sizeInUnits) instrument.contractSize else BigDecimal.ONE
        val stepVolume = instrument.stepVolume * unitRate
        // The maximum is the position's stake divided by 100 and scaled like the other limits,
        // e.g. stake 150 in lots gives 1.5; division by 100 always terminates, so the unscaled
        // divide is exact.
        val rules = arrayOf<Rule>(
            MinVolumeRule(requireContext(), instrument.minVolume * unitRate, R.string.error_min_volume),
            MaxVolumeRule(
                requireContext(),
                BigDecimal.valueOf(positionData.tradeData.stake).multiply(unitRate).divide(BigDecimal_HUNDRED),
                when (accountType) {
                    is AccountType.SpbetType -> R.string.error_max_volume_spbet
                    else -> R.string.error_max_volume
                }
            ),
            StepVolumeRule(requireContext(), stepVolume, R.string.error_step_volume)

        )
        validator = TextFieldValidator(rules, binding.positionSizeInput, binding.positionSizeLayout, lifecycle)
    }

    private fun bindBidAsk(bidAsk: BidAskSymbol) {
        updateBidAsk(bidAsk)
    }

    private fun setChartChecked(isChecked: Boolean) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.container)
        binding.switchChart.isChecked = isChecked
        binding.chartContainer.isVisible = isChecked
    }

    private fun accountCurrencyOf(): String {
        return positionData.accountCurrency
    }

    /**
     * Fills the two stop-loss labels and values with the quantities the current type does not
     * show: a distance shows the money loss and the price, a price level shows the money loss and
     * the distance, and a money level shows the price and the distance, with the account currency
     * as the field suffix.
     */
    private fun updateStopLossFields(data: MutableProfitLossData) {
        when (data.type) {
            SltpType.Distance -> {
                binding.stopLossLayout.suffixText = null
                binding.stopLossLeftLabel.text = getString(R.string.sltp_loss)
                binding.stopLossRightLabel.text = getString(R.string.sltp_price)
                binding.stopLossLeftValue.setText(data.leftValue?.let { Currency2.format(it.toDouble(), data.currency, true) })
                binding.stopLossRightValue.setText(data.rightValue?.let { it.toAmountFormat(data.instrument.digits, true) })
            }
            SltpType.PriceLevel -> {
                binding.stopLossLayout.suffixText = null
                binding.stopLossLeftLabel.text = getString(R.string.sltp_loss)
                binding.stopLossRightLabel.text = getString(R.string.sltp_distance)
                binding.stopLossLeftValue.setText(data.leftValue?.let { Currency2.format(it.toDouble(), data.currency, true) })
                binding.stopLossRightValue.setText(data.rightValue?.let { it.toAmountFormat(data.instrument.distanceDigits, true) })
            }
            SltpType.ProfitLossLevel -> {
                binding.stopLossLayout.suffixText = accountCurrency
                binding.stopLossLeftLabel.text = getString(R.string.sltp_price)
                binding.stopLossRightLabel.text = getString(R.string.sltp_distance)
                binding.stopLossLeftValue.setText(data.leftValue?.let { it.toAmountFormat(data.instrument.digits, true) })
                binding.stopLossRightValue.setText(data.rightValue?.let { it.toAmountFormat(data.instrument.distanceDigits, true) })
            }
        }
        // The error text comes from the type itself, checked against the data and the validation
        // mode from the use case; a null result clears the error.
        binding.stopLossLayout.error = data.type.errorStopLoss(resourceProvider, data, getValidationModeForProfitLossDataUseCase)
    }

    /**
     * Take-profit counterpart of updateStopLossFields, with profit labels and the take-profit
     * error check.
     */
    private fun updateTakeProfitFields(data: MutableProfitLossData) {
        when (data.type) {
            SltpType.Distance -> {
                binding.takeProfitLayout.suffixText = null
                binding.takeProfitLeftLabel.text = getString(R.string.sltp_profit)
                binding.takeProfitRightLabel.text = getString(R.string.sltp_price)
                binding.takeProfitLeftValue.setText(data.leftValue?.let { Currency2.format(it.toDouble(), data.currency, true) })
                binding.takeProfitRightValue.setText(data.rightValue?.let { it.toAmountFormat(data.instrument.digits, true) })
            }
            SltpType.PriceLevel -> {
                binding.takeProfitLayout.suffixText = null
                binding.takeProfitLeftLabel.text = getString(R.string.sltp_profit)
                binding.takeProfitRightLabel.text = getString(R.string.sltp_distance)
                binding.takeProfitLeftValue.setText(data.leftValue?.let { Currency2.format(it.toDouble(), data.currency, true) })
                binding.takeProfitRightValue.setText(data.rightValue?.let { it.toAmountFormat(data.instrument.distanceDigits, true) })
            }
            SltpType.ProfitLossLevel -> {
                binding.takeProfitLayout.suffixText = accountCurrency
                binding.takeProfitLeftLabel.text = getString(R.string.sltp_price)
                binding.takeProfitRightLabel.text = getString(R.string.sltp_distance)
                binding.takeProfitLeftValue.setText(data.leftValue?.let { it.toAmountFormat(data.instrument.digits, true) })
                binding.takeProfitRightValue.setText(data.rightValue?.let { it.toAmountFormat(data.instrument.distanceDigits, true) })
            }
        }
        binding.takeProfitLayout.error = data.type.errorTakeProfit(resourceProvider, data, getValidationModeForProfitLossDataUseCase)
    }

    private fun onBackClicked(view: android.view.View) {
        router.exit()
    }

    private fun onMinusPositionSize() {
        viewModel.minusUserPositionSize()
    }

    private fun onPlusPositionSize() {
        viewModel.plusUserPositionSize()
    }

    private fun onChartCheckedChanged(view: android.widget.CompoundButton, isChecked: Boolean) {
        viewModel.checkedChart(isChecked)
    }

    private fun onTakeProfitCheckedChanged(view: android.widget.CompoundButton, isChecked: Boolean) {
        viewModel.checkedTakeProfit(isChecked)
    }

    private fun onProfitMinus() {
        viewModel.profitMutableMinus()
    }

    private fun onProfitPlus() {
        viewModel.profitMutablePlus()
    }

    private fun onStopLossCheckedChanged(view: android.widget.CompoundButton, isChecked: Boolean) {
        viewModel.checkedStopLoss(isChecked)
    }

    private fun onLossMinus() {
        viewModel.lossMutableMinus()
    }

    private fun onLossPlus() {
        viewModel.lossMutablePlus()
    }

    private fun onCancelClicked() {
        viewModel.cancelChanges()
    }

    /**
     * The keyboard is hidden before the request so it does not cover the progress and result.
     */
    private fun onModifyClicked() {
        hideKeyboard()
        viewModel.modify()
    }

    private fun onCloseClicked() {
        viewModel.close()
    }

    private fun clearViewFocus() {
        activity?.window?.decorView?.findFocus()?.clearFocus()
    }

    /**
     * The adapter rows were built from sltpTypes in the same order, so the row position picks the
     * matching type.
     */
    private fun onTpTypeSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        val type = sltpTypes.elementAt(position)
        viewModel.selectTpType(type)
    }

    private fun onSlTypeSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        val type = sltpTypes.elementAt(position)
        viewModel.selectSlType(type)
    }

    private fun setStopLossVisible(isChecked: Boolean) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.container)
        binding.switchStopLoss.isChecked = isChecked
        binding.stopLossContainer.isVisible = isChecked
    }

    private fun openFullscreenChart(status: TradingStatus) {
        router.navigateTo(AppScreens.FullscreenChart(
            status,
            chartParams,
            OrderAction.Modify,
            true
        ))
    }

    private fun setTakeProfitVisible(isChecked: Boolean) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.container)
        binding.switchTakeProfit.isChecked = isChecked
        binding.takeProfitContainer.isVisible = isChecked
    }

    /**
     * Stop-loss dropdown rows are the type names formatted with false; the take-profit adapter
     * below uses true, matching the flag used when the observers set the dropdown text.
     */
    private fun createSlTypeAdapter() = android.widget.ArrayAdapter<CharSequence>(
        requireContext(),
        R.layout.item_dropdown
    ).apply {
        setDropDownViewResource(R.layout.item_dropdown)
        addAll(sltpTypes.map { it.format(resourceProvider, false) })
    }

    private fun createTpTypeAdapter() = android.widget.ArrayAdapter<CharSequence>(
        requireContext(),
        R.layout.item_dropdown
    ).apply {
        setDropDownViewResource(R.layout.item_dropdown)
        addAll(sltpTypes.map { it.format(resourceProvider, true) })
    }

    /**
     * Uses the EMBED preset with the position's own symbol digits; the fullscreen chart receives
     * these same parameters.
     */
    private fun createChartParams(): TradingChartParams {
        return TradingChartParams(
            chartThemeProvider.provideTheme(),
            LanguageSettings.inAppLanguageCode,
            TradingChartParams.Symbol(
                positionData.tradeData.symbolName,
                positionData.digits
            ),
            TradingChartParams.Preset.EMBED
        )
    }

    private fun updateBidAsk(bidAsk: BidAskSymbol) {
        updatePriceLabel(bidAsk)
        updateProfitLabel(bidAsk)
    }

    /**
     * A buy position shows the bid and a sell position the ask, the price the position would close
     * at; any other side clears the label.
     */
    private fun updatePriceLabel(bidAsk: BidAskSymbol) {
        binding.currentPrice.text = when (positionData.tradeData.tradeSide) {
            OrderSide.Buy -> bidAsk.bid.toAmountFormat(digits, false)
            OrderSide.Sell -> bidAsk.ask.toAmountFormat(digits, false)
            else -> null
        }
    }

    /**
     * When the position yields no change for this quote the label is left as it was. For buys a
     * non-negative change is green; for other sides the colors flip, so a rise shows red, and a
     * "+" is added for zero or more.
     */
    private fun updateProfitLabel(bidAsk: BidAskSymbol) {
        val change = positionData.change(bidAsk) ?: return
        binding.changeValue.setTextColor(ContextCompat.getColor(requireContext(),
            when (positionData.tradeData.tradeSide) {
                OrderSide.Buy -> if (change >= BigDecimal.ZERO) R.color.green else R.color.red
                else -> if (change >= BigDecimal.ZERO) R.color.red else R.color.green
            }
        ))
        binding.changeValue.text = StringBuilder()
            .apply { if (change >= BigDecimal.ZERO) append("+") }
            .append(change.toAmountFormat(digits, false))
            .toString()
    }
}
