package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppScreens
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.trading.platform.presentation.viewmodel.TradingContainer
import com.pelmemex.feature.trading.platform.presentation.viewmodel.TradingContainerViewModel
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams

/**
 * The trading container's content: its view model (created from the fragment's arguments) tells whether trading
 * is available, and the container hands its place over to the trading platform for the account and parameters it
 * was opened with, or to the empty trading screen.
 */
@Composable
fun TradingContainerContent(tradingAccountLogin: String?, garsaRenParams: HomeParams.GarsaRenParams?) {
    val viewModel: TradingContainerViewModel = viewModel()
    val view = LocalView.current
    LaunchedEffect(viewModel) {
        val fragment = view.findFragment<BaseFragment>()
        val router = fragment.router
        val mainHandler = Handler(Looper.getMainLooper())
        // The container hands over its own place only: a screen opened over it just before (its transaction still
        // pending, as the update prompt at the start) is applied first, and the event then waits in the view model's
        // channel until the container is shown again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.events.collect { event ->
                mainHandler.post {
                    if (!fragment.isResumed) viewModel.event(event) else when (event) {
                        // The platform reads only the account's login (AccountPlatformFactory.getEdgeAccId).
                        is TradingContainer.Event.NavigateTrading -> router.replaceScreen(
                            AppScreens.GarsaRen(event.tradingAccountLogin?.let { TradingAccount(login = it) }, event.tradingParams)
                        )
                        TradingContainer.Event.NavigateEmptyTrading -> router.replaceScreen(AppScreens.TradingEmpty(false))
                    }
                }
            }
        }
    }
}
