/*
 * Shows a fullscreen trading chart for one symbol, with live bid and ask prices, a change
 * percentage and a position-size field used to place sell or buy orders. onCreate starts the view
 * model with the symbol name from the intent's chart params, sets the layout and edge-to-edge
 * insets, wires the views, then observes the instrument, change percentage, loading and failure
 * streams and collects execution results and errors into the notification group. Each instrument
 * update stores the pip position and digits, fills an empty size field with the minimum volume,
 * and installs a fresh debounced watcher that re-validates the size. How an order is submitted
 * depends on the trading size mode: quick mode confirms in a dialog, one-tap places the order at
 * once, and other modes open the new-order screen. The keyboard and orientation listeners are
 * attached only between onResume and onPause, and onDestroy shows the system bars again.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.ViewModelFactory
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.bidask.Instrument
import app.uikit.button.OrderSide
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ActivityBackNavigator
import com.pelmemex.direct.databinding.ScreenFullscreenChartBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.ActivityNavigator
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedBottomSheet
import com.pelmemex.direct.ui.trading_chart.TradingChartComposeFragment
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.debugmenu.presentation.setupDebugMenu
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import com.pelmemex.shared.trading.domain.model.TradingStatus
import confirm.ConfirmOrderDialog
import dagger.hilt.android.AndroidEntryPoint
import app.format.toAmountFormat
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logout.LogoutUseCase
import app.di2.AppScreens
import price.priceHighSpan
import price.priceLowSpan
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsMain
import app.trading.ui.sizeHint
import app.di.chart.OrderAction
import app.trading.TradingSettingsLoader
import app.ui.failure
import app.ui.getPx
import app.ui.observe
import app.util3.EMPTY
import app.util3.formatWithUSLocale
import trading.bidask.VolumeValidator
import app.trading.details.MinVolumeUseCase
import app.trading.details.TradingSizeFormatter

/**
 * The lateinit collaborators below are filled by injection, so reading one before injection throws
 * UninitializedPropertyAccessException. The class also implements ActivityNavigator, which lets
 * the fund popup route through this screen's router.
 */
@AndroidEntryPoint
class FullscreenChartActivity : FullscreenChartActivityHilt(), ActivityNavigator {
  companion object

  @Inject
  lateinit var getMinVolumeUseCase: MinVolumeUseCase

  @Inject
  lateinit var getSizeHintUseCase: TradingSizeFormatter

  @Inject
  lateinit var validatePositionSizeUseCase: VolumeValidator

  /**
   * Assigned in initViews, so initViews must run before onResume calls enable and onPause calls
   * disable.
   */
  private lateinit var orientationListener: OrientationEventListener

  @Inject
  lateinit var getTradingSettingsUseCase: TradingSettingsLoader
  @Inject
  internal lateinit var tradeRepository: TradeRepository
  @Inject
  lateinit var resourceProvider: ResourceProvider
  @Inject
  lateinit var appCoroutineScope: CoroutineScope

  private val debugMenuViewModel by viewModels<DebugMenuViewModel>()
  private val binding by viewBinding(ScreenFullscreenChartBinding::bind)


  /**
   * Stays null until the first instrument arrives; while it is null, showPrices writes plain
   * formatted text instead of pip-highlighted spans.
   */
  private var pipPosition: Int? = null
  /**
   * Decimal places used to format prices. It keeps this default until applyInstrument copies the
   * instrument's own digits.
   */
  private var digits: Int = 3
  /**
   * Holds the watcher currently attached to the size field so applyInstrument can detach it before
   * adding a new one; without this, every instrument update would stack one more watcher.
   */
  private var sizeWatcher: TextWatcher? = null

  private val fullscreenViewModel: FullscreenChartViewModel by viewModels()

  @Inject
  lateinit var logoutInteractor: LogoutUseCase

  @Inject
  lateinit var metroViewModelFactory: ViewModelFactory

  // Hilt's factory keeps the view models that Hilt binds; every other one comes from the graph's factory.
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, metroViewModelFactory)

  // A visible frame that lost more than 15% of the root height is treated as an open keyboard.
  private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    val view = binding.constraintContent
    val r = Rect()
    view.getWindowVisibleDisplayFrame(r)
    val screenHeight = view.rootView.height

    // Height of the root that lies below the visible frame. For example, a root of 2000 px whose
    // visible bottom is 1400 gives 600, which is over 300, so the keyboard counts as shown; a
    // bottom of 1950 gives 50, which counts as hidden.
    val keypadHeight = screenHeight - r.bottom

    if (keypadHeight > screenHeight * 0.15) {
      doOnKeyboardShown()
    } else {
      doOnKeyboardHidden()
    }
  }

  private val landscapeArgument by lazy {
    // Falls back to false when the intent has no extras, so the rotate-to-portrait exit in
    // initViews stays off.
    intent.extras?.getBoolean(ARGUMENT_IS_LANDSCAPE) ?: false
  }

  private val tradingStatus: TradingStatus by lazy {
    // Required argument: if the intent lacks it, the first access throws NullPointerException.
    // That access happens in initViews during onCreate.
    intent.extras?.getParcelable<TradingStatus>(ARGUMENT_TRADING_STATUS)!!
  }
  private val chartParams: TradingChartParams by lazy {
    intent.extras?.getParcelable<TradingChartParams>(ARGUMENT_CHART_DATA)!!
  }
  private val sourceArgument by lazy {
    // Nullable. A null source is not OrderAction.Other, so the landscape panel and the group view
    // both stay hidden.
    intent.extras?.getParcelable<OrderAction>(ARGUMENT_SOURCE)
  }

  /**
   * Builds the back navigator on the fullscreenChartLayout container and passes it a lambda that
   * calls router.exit().
   */
  override fun createNavigator(): ActivityBackNavigator {
    return ActivityBackNavigator(this, R.id.fullscreenChartLayout) {
      router.exit()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Starts the view model for this chart's symbol before any of the observers below subscribe to
    // it.
    fullscreenViewModel.init(chartParams.symbol.symbolName)
    // The binding delegate resolves its views from the content set here, so this call must come
    // before setupWindowInsets and initViews, which both touch the binding.
    setContentView(R.layout.screen_fullscreen_chart)
    setupWindowInsets()
    initViews()
    with(fullscreenViewModel) {
      observe(instrument, ::onInstrumentChangedSafe)
      observe(getChangePercentage()) { value ->
        showChangePercentage(value.toDouble())
      }

      loading(loading)

      failure(failure) { this@FullscreenChartActivity.handleFailure(it) }

      // For each emitted account and execution symbol pair, loads the trading settings and, on
      // success, builds a message from the edge account's trade list. If the account id, the trade
      // list or the message is null, nothing is shown; an error outcome is ignored.
      lifecycleScope.launch {
        executionSymbol.collect {
          val (account, executionSymbol) = it
          when (val outcome = getTradingSettingsUseCase.invoke()) {
            is Outcome.Success -> {
              val settings = outcome.data
              fullscreenViewModel.edgeAccId()?.let { accountId ->
                tradeRepository.getTradesList(accountId)
              }?.let { tradesList ->
                executionSymbol.message(
                  resourceProvider,
                  tradesList,
                  account.accountType,
                  settings.isTradeSizeInUnits,
                )
              }?.let { message ->
                binding.notificationGroup.showMessage(message)
              }
            }

            is Outcome.Error -> Unit
          }
        }
      }

      lifecycleScope.launch {
        // Only order execution errors that produce non-null text reach the notification group;
        // every other error type is dropped.
        executionError.collect { error ->
          if (error is SolaceExecutionError.OrderExecutionError) {
            error.errorText(resourceProvider)?.let { message ->
              binding.notificationGroup.showMessage(message)
            }
          }
        }
      }
    }
  }

  /**
   * A null failure does nothing. Unauthorized runs logout on the injected appCoroutineScope rather
   * than lifecycleScope, so the logout is not tied to this activity's lifecycle, and then resets
   * the root screen to the tutorial. Any other failure is shown only when it differs from
   * Failure.default() and its message is not blank.
   */
  fun handleFailure(failure: Failure?) {
    if (failure != null) {
      val message = failure.message(this)
      if (failure is Failure.Unauthorized) {
        appCoroutineScope.launch { logoutInteractor.invoke() }
        router.newRootScreen(AppScreens.Tutorial())
      } else if (failure != Failure.default() && message.isNotBlank()) {
        showSystemMessage(message)
      }
    }
  }

  /**
   * Observes a Boolean LiveData with this activity as lifecycle owner. By default it shows the
   * overlay with an empty message while the value is true and hides it when the value is false.
   */
  fun <L : LiveData<Boolean>> loading(
    liveData: L,
    body: (Boolean) -> Unit = { isLoading ->
      if (isLoading) {
        showOverlayMessage()
      } else {
        hideOverlay()
      }
    },
  ) {
    liveData.observe(this, Observer(body))
  }

  override fun navigateFundScreen() {
    router.navigateTo(AppScreens.Main(MainDestinations.WalletDestination))
  }

  override fun navigateToLiveSupport() {
    lifecycleScope.launch {
      router.navigateTo(AppScreens.Support())
    }
  }

  override fun navigateTransferScreen(withPoa: Boolean) {
    router.navigateTo(AppScreens.Main(MainDestinations.TransferDestination(withPoa)))
  }

  /**
   * Puts back the saved size text and moves the cursor to its end. applyInstrument fills in the
   * minimum volume only when the field is blank, so a restored value is not overwritten.
   */
  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    val savedSize = savedInstanceState.getString(SAVED_POSITION_SIZE)
    binding.inputField.setText(savedSize)
    if (!savedSize.isNullOrEmpty()) {
      binding.inputField.setSelection(savedSize.length)
    }
  }

  override fun onResume() {
    super.onResume()
    // Added here and removed in onPause as a pair, so keyboard detection and orientation callbacks
    // run only while the screen is resumed.
    binding.constraintContent.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    orientationListener.enable()
  }

  override fun onPause() {
    super.onPause()
    binding.constraintContent.viewTreeObserver?.removeOnGlobalLayoutListener(
      globalLayoutListener,
    )
    orientationListener.disable()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Undoes setupWindowInsets so the decor fits the system windows again and the hidden system
    // bars reappear.
    restoreWindowInsets()
  }

  @SuppressLint("MissingSuperCall")
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saves the raw field text under SAVED_POSITION_SIZE; if the field has no text, null is stored
    // and onRestoreInstanceState skips moving the cursor.
    val inputPositionSize = binding.inputField.text
    outState.putString(SAVED_POSITION_SIZE, inputPositionSize?.toString())
  }

  fun initViews() {
    // The fragment container must already hold a TradingChartComposeFragment. It receives a copy
    // of the chart params with the FULLSCREEN preset, plus the trading status.
    binding.apply {
      (fragmentContainer.getFragment<TradingChartComposeFragment>()).setChartParams(
        chartParams.copy(preset = TradingChartParams.Preset.FULLSCREEN),
        tradingStatus,
        null,
      )
      // Leaves the screen once a chart opened in landscape is turned back to portrait.
      orientationListener = object : OrientationEventListener(this@FullscreenChartActivity) {
        override fun onOrientationChanged(orientation: Int) {
          // Accepts angles within ten degrees of upright. For example, 355 and 5 match but 20 does
          // not, and the unknown value -1 never matches.
          if ((orientation in 350..359 || orientation in 0..10)) {
            // Acts only when the screen was opened in landscape and no fragment is stacked on top,
            // so screens pushed onto the back stack are not popped by rotating.
            if (landscapeArgument && supportFragmentManager.backStackEntryCount == 0) {
              this@FullscreenChartActivity.onBackPressed()
            }
          }
        }
      }

      endText.text = chartParams.symbol.symbolName
      // The panel appears only in landscape and only when the screen was opened from
      // OrderAction.Other.
      constraintPanel?.let { it.isVisible = isLandscapeOrientation() && sourceArgument is OrderAction.Other }
      // contentLayout is the sell button and footerLayout is the buy button; both go through
      // submitOrder.
      contentLayout.setOnClickListener { submitSellOrder() }
      group?.isVisible = sourceArgument is OrderAction.Other
      footerLayout.setOnClickListener { submitBuyOrder() }
      setupDebugMenu(composeView, root, debugMenuViewModel)
    }
    updateActionButtons()
  }

  /**
   * Styles the sell, buy and order buttons from the trading status. isActive is true only when the
   * mode is not the regular size mode and trading is not read-only; for example, a tradable
   * quick-size status is active, while a read-only status clears both button backgrounds.
   */
  private fun updateActionButtons() {
    val isLandscape = isLandscapeOrientation()
    val isTradingDisabled = tradingStatus is TradingStatus.ReadOnly
    val isStandardMode = tradingStatus.mode is TradingSizeMode.RegularSizeMode
    val isActive = !isStandardMode && !isTradingDisabled
    with(binding) {
      // This is exactly the negation of isActive. When the button is hidden, landscape uses
      // INVISIBLE so it keeps its space in the layout, while portrait uses GONE so the space
      // collapses.
      val isOrderButtonHidden = tradingStatus.mode is TradingSizeMode.RegularSizeMode || isTradingDisabled
      orderButton.visibility = if (isOrderButtonHidden) {
        if (isLandscape) View.INVISIBLE else View.GONE
      } else {
        View.VISIBLE
      }
      contentLayout.setBackgroundResource(ResourceIdsDrawable.sellButton)
      footerLayout.setBackgroundResource(ResourceIdsDrawable.buyButton)
      val titleColor = ContextCompat.getColor(
        this@FullscreenChartActivity,
        if (isActive) ResourceIdsMain.buttonTextActive else ResourceIdsMain.buttonTextInactive,
      )
      sellTitle.setTextColor(titleColor)
      buyTitle.setTextColor(titleColor)
      activeModeView.visibility = if (isActive) View.VISIBLE else View.GONE
      if (isLandscape) {
        // In landscape, active buttons get 11 of padding and no price padding, while inactive ones
        // get 16 and 6, so the extra active-mode row has room.
        val buttonPadding = getPx(if (isActive) 11 else 16)
        val pricePadding = if (isActive) getPx(0) else getPx(6)
        contentLayout.updatePadding(top = buttonPadding, bottom = buttonPadding)
        counterText.updatePadding(top = pricePadding, bottom = pricePadding)
        footerLayout.updatePadding(top = buttonPadding, bottom = buttonPadding)
        askPriceText.updatePadding(top = pricePadding, bottom = pricePadding)
      }
      contentLayout.setBackgroundResource(
        when {
          // A resource id of 0 removes the background completely for read-only trading.
          isTradingDisabled -> 0
          isActive -> ResourceIdsDrawable.sellButtonActive
          else -> ResourceIdsDrawable.buttonInactive
        },
      )
      footerLayout.setBackgroundResource(
        when {
          isTradingDisabled -> 0
          isActive -> ResourceIdsDrawable.buyButtonActive
          else -> ResourceIdsDrawable.buttonInactive
        },
      )
      val priceColor = ContextCompat.getColor(
        this@FullscreenChartActivity,
        if (isActive) ResourceIdsMain.buttonTextActive else ResourceIdsMain.textPrimary,
      )
      counterText.setTextColor(priceColor)
      askPriceText.setTextColor(priceColor)
      // Opens the new-order screen on the sell side, passing along whatever size text is currently
      // in the field.
      orderButton.setOnClickListener {
        router.navigateTo(
          AppScreens.Main(
            MainDestinations.NewOrderDestination(
              chartParams.symbol.symbolName,
              OrderSide.Sell,
              inputField.text?.toString(),
              tradingStatus,
            ),
          ),
        )
      }
    }
  }

  /**
   * The fund popup takes priority over everything else. An invalid size returns early, after
   * validatePositionSize has already turned the field to its error colours. Quick mode does
   * nothing if no instrument has arrived yet, and the fallback branch opens the order screen
   * without any size.
   */
  private fun submitOrder(orderSide: OrderSide) {
    if (fullscreenViewModel.shouldShowFundPopup()) {
      TradingDeniedBottomSheet().show(
        supportFragmentManager,
        TradingDeniedBottomSheet::class.java.name,
      )
    } else {
      val positionSize =
        validatePositionSize(binding.inputField.text.toString()) ?: return
      when (tradingStatus.mode) {
        is TradingSizeMode.QuickSizeMode -> {
          fullscreenViewModel.instrument.value?.let { instrument ->
            showConfirmDialog(
              side = orderSide,
              size = positionSize,
              instrument = instrument,
            )
          }
        }
        is TradingSizeMode.OneTapSizeMode -> {
          fullscreenViewModel.placeOrder(positionSize, orderSide, tradingStatus)
        }
        else -> router.navigateTo(
          AppScreens.OrderNew(
            chartParams.symbol.symbolName,
            orderSide,
            null,
            tradingStatus,
          ),
        )
      }
    }
  }

  private fun isLandscapeOrientation() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

  /**
   * Runs applyInstrument before showPrices so digits and pipPosition are up to date when the
   * prices are formatted.
   */
  private fun onInstrumentChangedSafe(instrument: Instrument?) {
    if (instrument == null) return
    applyInstrument(instrument)
    showPrices(instrument)
  }

  private fun submitSellOrder() {
    submitOrder(OrderSide.Sell)
  }

  private fun submitBuyOrder() {
    submitOrder(OrderSide.Buy)
  }

  private fun applyInstrument(instrument: Instrument?) {
    if (instrument == null) return
    pipPosition = instrument.pipPosition
    digits = instrument.digits

    // Seeds the minimum volume for the account type and size unit only into an empty field, so
    // text the user typed or that was restored is kept.
    if (binding.inputField.text.isNullOrBlank()) {
      binding.inputField.setText(
        getMinVolumeUseCase(
          tradingStatus.accountData.accountType,
          tradingStatus.isTradingSizeInUnits,
          instrument,
        ).toAmountFormat(false),
      )
    }

    // Caps the input at 12 characters and replaces any filters set earlier.
    binding.inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
    sizeWatcher?.let { binding.inputField.removeTextChangedListener(it) }
    binding.inputField.addTextChangedListener(
      DebouncedSizeWatcher(
        delay = 1000,
        lifecycle = lifecycle,
        activity = this,
        instrument,
      ).also { sizeWatcher = it },
    )

    binding.secondLabel.text =
      tradingStatus.sizeHint(this, instrument.unitOfMeasure)
  }

  /**
   * Debounces edits. Each non-empty change cancels the pending update and posts a new one after
   * the delay, so typing 1, 10 and 100 within a second triggers a single update one second after
   * the last keystroke. Clearing the field does not cancel an update that is already pending.
   */
  private class DebouncedSizeWatcher(
    private val delay: Long,
    private val lifecycle: Lifecycle,
    private val activity: FullscreenChartActivity,
    private val instrument: Instrument,
  ) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as a no-op runnable so the first removeCallbacks call has something to pass.
     */
    private var pendingRunnable: Runnable = Runnable {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
      if (s?.isNotEmpty() == true) {
        handler.removeCallbacks(pendingRunnable)
        pendingRunnable = DebouncedSizeUpdate(lifecycle, s, activity, instrument)
        handler.postDelayed(pendingRunnable, delay)
      }
    }
  }

  private class DebouncedSizeUpdate(
    private val lifecycle: Lifecycle,
    private val editable: Editable,
    private val activity: FullscreenChartActivity,
    private val instrument: Instrument,
  ) : Runnable {

    /**
     * Skipped entirely unless the activity is resumed, and a skipped update is not posted again.
     * When it runs, it validates the captured text, which also recolours the field, then writes
     * the size hint computed from the field's current text.
     */
    override fun run() {
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        activity.validatePositionSize(editable.toString())
        activity.binding.actionText.text =
          activity.getSizeHintUseCase.invoke(
            activity.binding.inputField.text?.toString(),
            activity.tradingStatus,
            instrument,
          )
      }
    }
  }

  /**
   * Formats with US locale to two decimals, so 1.234 becomes 1.23% and -0.5 becomes -0.50%. Only
   * values above zero use the positive colour; zero uses the negative colour.
   */
  private fun showChangePercentage(percentage: Double) {
    binding.firstLabel?.also {
      it.text = formatWithUSLocale(percentage, "%.2f%%")
      it.setTextColor(
        ContextCompat.getColor(
          it.context,
          if (percentage > 0) {
            ResourceIdsMain.positive
          } else {
            ResourceIdsMain.negative
          },
        ),
      )
    }
  }

  private fun showPrices(instrument: Instrument) {
    val bid = instrument.bid.toAmountFormat(digits, false)
    val ask = instrument.ask.toAmountFormat(digits, false)
    // If either price formats to an empty string, the previous prices stay on screen.
    if (bid.isEmpty() || ask.isEmpty()) return
    val pip = pipPosition
    if (pip != null) {
      binding.counterText.priceLowSpan(
        instrument.bid,
        digits,
        pip,
      )
      binding.askPriceText.priceHighSpan(
        instrument.ask,
        digits,
        pip,
      )
    } else {
      binding.counterText.text = bid
      binding.askPriceText.text = ask
    }
  }

  /**
   * Returns null when no instrument has arrived yet, and colours the field as an error in that
   * case. A valid result sets the primary text colour and the accent tint; anything else sets the
   * error colour for both.
   */
  fun validatePositionSize(positionSize: String): BigDecimal? {
    val positionSizeValidation = fullscreenViewModel.instrument.value?.let {
      validatePositionSizeUseCase.invoke(
        positionSize,
        tradingStatus.isTradingSizeInUnits,
        it,
      )
    }

    val textColorRes = if (positionSizeValidation?.isValid == true) {
      ResourceIdsMain.textPrimary
    } else {
      ResourceIdsMain.error
    }

    val backgroundTint =
      ContextCompat.getColor(
        this,
        if (positionSizeValidation?.isValid == true) {
          ResourceIdsMain.accent
        } else {
          ResourceIdsMain.error
        },
      )

    binding.inputField.setTextColor(ContextCompat.getColor(this, textColorRes))
    binding.inputField.backgroundTintList = ColorStateList.valueOf(backgroundTint)

    return positionSizeValidation?.size
  }

  private fun doOnKeyboardHidden() {
    binding.leftLayout.isVisible = false
  }

  /**
   * leftLayout appears only while the keyboard is open and the size hint text is not blank;
   * doOnKeyboardHidden always hides it.
   */
  private fun doOnKeyboardShown() {
    with(binding) {
      leftLayout.isVisible = !actionText.text.isNullOrBlank()
    }
  }

  private fun showConfirmDialog(
    side: OrderSide,
    size: BigDecimal,
    instrument: Instrument,
  ) {
    // Confirming in the dialog places the order with the same side and the size that was already
    // validated.
    ConfirmOrderDialog(
      side,
      size,
      instrument,
      tradingStatus,
    ) {
      fullscreenViewModel.placeOrder(
        size,
        side,
        tradingStatus,
      )
    }.show(supportFragmentManager, null)
  }

  private fun setupWindowInsets() {
    // Draws behind the system bars and hides them; a swipe brings them back briefly.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(
      window,
      binding.constraintContent,
    ).run {
      hide(WindowInsetsCompat.Type.systemBars())
      systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    // Pads the content bottom by the IME inset so the size field stays above the keyboard. The
    // insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(
      binding.constraintContent,
    ) { _, windowInsets ->
      val imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
      binding.constraintContent.setPadding(0, 0, 0, imeHeight)
      windowInsets
    }
  }

  private fun restoreWindowInsets() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(
      window,
      binding.constraintContent,
    ).show(WindowInsetsCompat.Type.systemBars())
    // Removes the insets listener so the keyboard padding is no longer updated.
    ViewCompat.setOnApplyWindowInsetsListener(binding.constraintContent, null)
  }

  /**
   * Shows the included overlay row with the given message. The loading observer passes no message,
   * so the default empty text is used.
   */
  private fun showOverlayMessage(message: String = String.EMPTY) {
    binding.includedRow?.contentLayout?.visibility = View.VISIBLE
    binding.includedRow?.messageText?.text = message
  }

  private fun hideOverlay() {
    binding.includedRow?.contentLayout?.visibility = View.GONE
    binding.includedRow?.messageText?.text = String.EMPTY
  }
}

/**
 * Intent keys. The landscape flag is private to this file, while the status, chart and source keys
 * are internal so other code in the module can build the intent.
 */
private const val ARGUMENT_IS_LANDSCAPE = "ARGUMENT_IS_LANDSCAPE"
internal const val ARGUMENT_TRADING_STATUS = "ARGUMENT_TRADING_STATUS"
internal const val ARGUMENT_CHART_DATA = "ARGUMENT_CHART_DATA"
internal const val ARGUMENT_SOURCE = "ARGUMENT_SOURCE"
/**
 * Bundle key under which the size text is saved and restored.
 */
private const val SAVED_POSITION_SIZE = "SIZE"
