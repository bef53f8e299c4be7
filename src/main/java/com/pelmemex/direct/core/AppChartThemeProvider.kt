/*
 * Maps the stored "colour-scheme" setting to a trading chart theme. The setting is read on every
 * call, so a changed preference applies to the next chart that asks.
 */
package com.pelmemex.direct.core

import android.content.Context
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams.Theme
import app.util3.isDarkModeEnabled

class AppChartThemeProvider(
    private val appStore: AppStore,
    private val context: Context,
) : ChartThemeProvider {

    override fun provideTheme(): Theme =
        when (ColourScheme.from(appStore.getString("colour-scheme"))) {
            ColourScheme.Dark -> Theme.DARK
            ColourScheme.Light -> Theme.LIGHT
            // System follows the device's dark mode as it stands at call time.
            ColourScheme.System -> if (context.isDarkModeEnabled) Theme.DARK else Theme.LIGHT
        }
}
