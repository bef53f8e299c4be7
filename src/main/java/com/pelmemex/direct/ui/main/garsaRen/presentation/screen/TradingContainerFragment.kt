/*
 * Hosts the trading container Compose screen for a trading account login and a GarsaRen platform
 * parameters object, both required arguments. Once its view exists, it sends a
 * DisableNavBarAndBottomSheetScaffoldValueData event through the event sink of the hosting
 * MainActivity. Under any other activity type the safe cast fails and nothing is sent.
 */
package com.pelmemex.direct.ui.main.garsaRen.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.ui.main.MainActivity
import unnamed.DisableNavBarAndBottomSheetScaffoldValueData
import unnamed.TradingContainerContent
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams.GarsaRenParams as TradingPlatformParams
import unnamed.argument

class TradingContainerFragment : ComposableBaseFragment(false, true) {

    /**
     * This never changes, so isBottomBarAvailable always reports true for this screen.
     */
    private val bottomBarEnabled = true

    private val tradingAccountLogin: String by argument(ARGUMENT_TRADING_ACCOUNT_LOGIN)
    private val garsaRenParams: TradingPlatformParams by argument(ARGUMENT_TRADING_PLATFORM_PARAMS)

    @Composable
    override fun ScreenContent() {
        TradingContainerContent(
            tradingAccountLogin = tradingAccountLogin,
            garsaRenParams = garsaRenParams
        )
    }

    override fun isBottomBarAvailable(): Boolean = bottomBarEnabled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.let {
            // The event is sent only after the base class's onViewCreated has run, so it follows
            // the base setup for the view.
            it.eventSink().send(
                DisableNavBarAndBottomSheetScaffoldValueData()
            )
        }
    }

    companion object {
        private const val ARGUMENT_TRADING_ACCOUNT_LOGIN = "ARGUMENT_TRADING_ACCOUNT_LOGIN"
        private const val ARGUMENT_TRADING_PLATFORM_PARAMS = "ARGUMENT_TRADING_PLATFORM_PARAMS"
    }

}
