/*
 * Sends each action of the instrument details screen to ScreenKeyResolver. Every method pushes one
 * screen key, except back, which exits.
 */
package app.navigation2

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetailsRouter
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus

/** Where the instrument details screen leads: the app's modify, full-screen chart, transfer and support screens. */
class InstrumentDetailsRouterImpl(private val navigator: ScreenKeyResolver) : InstrumentDetailsRouter {
    override fun openModifyPosition(positionData: PositionData) {
        navigator.navigateTo(AppScreens.OrderModify(positionData))
    }

    override fun openFullScreenChart(tradingChartParams: TradingChartParams, tradingStatus: TradingStatus, isLandscape: Boolean) {
        // The key takes the trading status first and then the chart params, the reverse of this
        // method's parameter order. Landscape is passed by name.
        navigator.navigateTo(AppScreens.FullscreenChart(tradingStatus, tradingChartParams, isLandscape = isLandscape))
    }

    override fun openTransfer(hasPoa: Boolean) {
        navigator.navigateTo(AppScreens.Transfer())
    }

    override fun openContactSupport() {
        navigator.navigateTo(AppScreens.Support())
    }

    /**
     * Back pushes nothing; it only exits the details screen.
     */
    override fun onBackClicked() {
        navigator.exit()
    }
}
