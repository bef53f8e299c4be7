/*
 * Hosts the trading screen: its Compose content reads five view-state flows from one view model,
 * shows a quotes, trades or history body for the app bar's current segment, and sends user actions
 * back through the view model's action. One-off view model events flow the other way. They are
 * collected while the fragment is started and passed through the quotes, trades and general
 * handlers in turn, which turn them into snackbars, list scrolls, funding navigation or an in-app
 * review request. Creation also changes a Material3 tab-row constant by reflection and registers a
 * router listener for a closed result.
 */
package app.garsaren

import account.segments.AccountSegmentsViewState
import android.os.Bundle
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import retesting.GarsaRenScreen
import app.quotes.screen.QuotesScreen
import app.snackbar.FxSnackbarVisuals
import app.trades.screen.TradesScreen
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarType
import com.pelmemex.core.uikit.snackbar.FxSnackbarType.Trading
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.BottomMenuItemSelector
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.ActivityNavigator
import com.pelmemex.direct.ui.main.garsaRen.presentation.screen.GarsaRenFragmentBase
import com.pelmemex.feature.trading.core.presentation.GarsaRen
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountComponentData
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponentData
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewState
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.TradingSegment
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState
import com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.LaunchedEffect
import history.screen.HistoryScreen
import javax.inject.Inject
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import timber.log.Timber
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await
import trading.state.TradesViewState

@AndroidEntryPoint
class GarsaRenFragment : GarsaRenFragmentBase() {

	/**
	 * Hilt injects this field, and it is read only when the in-app review flow fails.
	 */
	@Inject
	lateinit var crashlyticsProvider: CrashlyticsProvider

	private val viewModel: GarsaRenViewModel by viewModels()

	@Composable
	override fun ScreenContent() {
		// Each state is collected with the lifecycle, so updates stop while the fragment is below
		// started and the last value stays on screen.
		val appBarState by viewModel.get<AppBarViewState>().collectAsStateWithLifecycle()
		val platformState by viewModel.get<AccountSegmentsViewState>().collectAsStateWithLifecycle()
		val quotesState by viewModel.get<QuotesViewState>().collectAsStateWithLifecycle()
		val tradesState by viewModel.get<TradesViewState>().collectAsStateWithLifecycle()
		val historyState by viewModel.get<HistoryViewState>().collectAsStateWithLifecycle()

		val snackBarHostState = remember { SnackbarHostState() }
		// The three list states are remembered here, outside the segment branches, so each list
		// keeps its scroll position when the user switches segments and returns.
		val quotesLazyListState = rememberLazyListState()
		val tradesLazyListState = rememberLazyListState()
		val historyLazyListState = rememberLazyListState()

		// The Unit key starts this once each time the screen enters composition. Collection runs
		// in the effect's scope, so it stops when the screen leaves composition.
		LaunchedEffect(Unit) {
			val events = viewModel.events
			// Collects view model events while the fragment is at least started
			launch(AndroidUiDispatcher.Main) {
				repeatOnLifecycle(Lifecycle.State.STARTED) {
					events.collect { event ->
						handleEvent(event, snackBarHostState, tradesLazyListState)
					}
				}
			}
		}
		// Remembering the lambda gives every child the same instance across recompositions, so
		// changes in state alone don't make them see a new callback.
		val onAction: (Component.Action) -> Unit = remember {
			{ action: Component.Action -> viewModel.action(action) }
		}
		GarsaRenScreen(
			state = appBarState,
			accountState = platformState,
			snackbarHostState = snackBarHostState,
			quotesState = quotesLazyListState,
			tradesState = tradesLazyListState,
			historyState = historyLazyListState,
			onAction = onAction,
			content = {
				when (it) {
					// The segment value comes from GarsaRenScreen. Each branch passes its own
					// state and list state, together with the shared action callback.
					TradingSegment.History -> {
						HistoryScreen(
							state = historyState,
							listState = historyLazyListState,
							onAction = onAction
						)
					}
					TradingSegment.Quotes -> {
						QuotesScreen(
							viewState = quotesState,
							lazyListState = quotesLazyListState,
							onAction = onAction
						)
					}
					is TradingSegment.Trades -> {
						TradesScreen(
							trades = tradesState,
							listState = tradesLazyListState,
							onAction = onAction
						)
					}
				}
			}
		)
	}

	/**
	 * Every event goes through the quotes handler, then the trades handler, then the when below.
	 * An event matched in more than one place would be acted on by each of them. Because a trade
	 * scroll suspends, later events wait until its animation ends.
	 */
	private suspend fun handleEvent(
		event: Component.Event,
		snackBarHostState: SnackbarHostState,
		tradesLazyListState: LazyListState
	) {
		// Handle Quotes Events
		handleQuotesEvent(event, snackBarHostState)

		// Handle Trades Events
		handleTradesEvent(event, tradesLazyListState, snackBarHostState)

		// The fund branch casts the host with a hard cast, so it expects MainActivity. The other
		// activity calls in this class use safe casts and do nothing with a different host.
		when (event) {
			is PlatformAccountComponentData.Event.NavigateToFund -> {
				(activity as MainActivity).onFundClick()
			}

			is GarsaRen.Event.ShowOrderIsExecuted -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.OrderIsExecuted(
							orderId = event.positionId,
							orderSize = event.orderSize,
							instrumentName = event.symbolName,
							price = event.price,
							orderSide = event.orderSide
						)
					)
				)
			}

			is GarsaRen.Event.ShowTradeIsClosed -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.TradeIsClosed(
							descriptionResId = event.descriptionResId,
							positionId = event.positionId,
							isPartially = event.isPartially,
							orderSize = event.orderSize,
							symbolName = event.symbolName,
							price = event.price,
							pnl = event.pnl
						)
					)
				)
			}

			// The review request is launched in its own coroutine, so event collection goes on
			// without waiting for the review flow.
			GarsaRen.Event.ShowInAppReview -> {
				requestInAppReview()
			}
			// Shown by handleQuotesEvent.
			GarsaRen.Event.CommonError -> Unit
			else -> Unit
		}
	}

	private fun handleQuotesEvent(
		event: Component.Event,
		snackBarHostState: SnackbarHostState
	) {
		// GarsaRen.Event.CommonError is matched here as well as in the quotes events, so the
		// common error snackbar comes from this handler whatever produced the event.
		when (event) {
			is Quotes.Event.InstrumentAddedToFavorites -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.AddedToFavorites(
							instrumentName = event.instrumentName
						)
					)
				)
			}

			is Quotes.Event.InstrumentRemovedFromFavorites -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.RemovedFromFavorites(
							instrumentName = event.instrumentName
						)
					)
				)
			}

			is Quotes.Event.OpenTrades -> {
				// The segment change is sent before the open-by-name action, so the trade is
				// requested only after the switch has been dispatched.
				viewModel.action(AppBarComponentData.Action.ChangeTradingSegment(1))
				viewModel.action(Trades.Action.OpenTradeByName(event.instrumentName))
			}

			Quotes.Event.NotEnoughMargin -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.NotEnoughMargin()
					)
				)
			}

			Quotes.Event.TradeWasNotPlaced -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.TradeWasNotPlaced()
					)
				)
			}

			Quotes.Event.InstrumentIsNotAvailable -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.InstrumentIsNotAvailable()
					)
				)
			}

			GarsaRen.Event.CommonError -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = FxSnackbarType.CommonError()
					)
				)
			}

			// With a host that doesn't implement ActivityNavigator, the safe cast yields null and
			// the event is dropped.
			Quotes.Event.OpenFunds -> {
				(activity as? ActivityNavigator)?.navigateFundScreen()
			}
			// Passes the request back to the view model as an action rather than handling it in
			// the UI.
			Quotes.Event.ReloadAllInstruments -> {
				viewModel.action(GarsaRen.Action.ReloadAllInstruments)
			}
			else -> Unit
		}
	}

	private suspend fun handleTradesEvent(
		event: Component.Event,
		tradesLazyListState: LazyListState,
		snackBarHostState: SnackbarHostState
	) {
		when (event) {
			is Trades.Event.ShowCancelledOrder -> {
				snackBarHostState.launchSnackbar(
					FxSnackbarVisuals(
						type = Trading.OrderIsCancelled(
							orderId = event.orderId
						)
					)
				)
			}

			is Trades.Event.ScrollToPosition -> {
				// animateScrollToItem suspends until the animation finishes. That is why this
				// handler is suspend and why event handling pauses here.
				tradesLazyListState.animateScrollToItem(event.index)
			}
			else -> Unit
		}
	}

	override fun isBottomBarAvailable() = true

	/**
	 * Both setup steps run once per fragment instance, before any view or composition exists.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		overrideTabRowMinWidth()

		registerCloseListener()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(activity as? BottomMenuItemSelector)?.selectTradingTab()
	}

	/**
	 * Any exception, such as a missing class or field, is caught and printed, so the screen still
	 * opens with the default tab width.
	 */
	private fun overrideTabRowMinWidth() {
		try {
			val scrollableTabRowMinimumTabWidthField =
				Class.forName("androidx.compose.material3.TabRowKt").getDeclaredField("ScrollableTabRowMinimumTabWidth")
			scrollableTabRowMinimumTabWidthField.isAccessible = true
			// The value written is zero.
			scrollableTabRowMinimumTabWidthField.set(this, 0f)
		} catch (exception: Exception) {
			exception.printStackTrace()
		}
	}

	/**
	 * A new listener is registered only after a true result, which keeps one in place for the next
	 * close. A result that is not true ends listening until the fragment is created again.
	 */
	private fun registerCloseListener() {
		router.setResultListener("isClosed") { isClosed ->
			if (isClosed as? Boolean == true) {
				viewModel.action(Trades.Action.PositionDetailsCancelClick)
				registerCloseListener()
			}
		}
	}

	/**
	 * Runs in lifecycleScope, so the flow is cancelled if the fragment is destroyed.
	 */
	private fun requestInAppReview() {
		lifecycleScope.launch {
			try {
				val manager = ReviewManagerFactory.create(requireContext())
				// The review info must be obtained before the flow can be launched, so the two
				// calls are awaited in this order.
				val reviewInfo = manager.requestReviewFlow().await()
				Timber.tag("inAppReview").d("Review flow started\nreviewInfo = $reviewInfo")
				manager.launchReviewFlow(requireActivity(), reviewInfo).await()
				// The view model hears about the review only after the launch flow completes. A
				// failure at either step skips this action, and the error goes to Crashlytics and
				// the log instead.
				viewModel.action(GarsaRen.Action.UpdateInAppReview)
				Timber.tag("inAppReview").d("Update timer")
			} catch (throwable: Throwable) {
				crashlyticsProvider.recordException(throwable)
				Timber.tag("inAppReview").e("Review flow failed ${throwable.message}")
			}
		}
	}

	companion object {

		/**
		 * Both arguments may be null. They are stored under fixed keys in the fragment's
		 * arguments.
		 */
		fun newInstance(
			account: TradingAccount?,
			params: HomeParams.GarsaRenParams?,
		) = GarsaRenFragment().apply {
			arguments = bundleOf(
				"ARGUMENT_TRADING_ACCOUNT_LOGIN" to account,
				"ARGUMENT_TRADING_PLATFORM_PARAMS" to params
			)
		}
	}
}
