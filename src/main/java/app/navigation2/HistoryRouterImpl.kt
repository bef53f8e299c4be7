/*
 * Opens the markets chart for an instrument chosen from history, passing its trading status along
 * so the chart screen gets both.
 */
package app.navigation2

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.trading.platform.history.presentation.HistoryRouter
import com.pelmemex.shared.trading.domain.model.TradingStatus
import javax.inject.Inject

class HistoryRouterImpl
    @Inject
    constructor(private val navigator: ScreenKeyResolver) : HistoryRouter {
        override fun openInstrumentDetails(
            instrument: String,
            status: TradingStatus,
        ) {
            navigator.navigateTo(AppScreens.MarketsChart(instrument, status))
        }
    }
