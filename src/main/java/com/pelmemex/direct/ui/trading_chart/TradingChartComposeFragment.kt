/*
 * Shows the trading chart as Compose content inside a fragment and lets the chart ask the fragment
 * to navigate. setChartParams must run first. It saves status and source into the arguments and
 * sends the params to the view model. navigateFullScreen later reads those saved values back.
 */
package com.pelmemex.direct.ui.trading_chart

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.webview3.Chart
import com.pelmemex.feature.trading_chart.presentation.screen.ChartNavigator
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus
import dagger.hilt.android.AndroidEntryPoint
import app.di2.AppScreens
import app.di.chart.OrderAction

@AndroidEntryPoint
class TradingChartComposeFragment : TradingChartComposeFragmentBase(), ChartNavigator {

  companion object

  private val viewModel: ChartViewModel by viewModels()

  override fun onDestroyView() {
    viewModel.msg { ChartTea.Msg.UI.OnScreenClosed }
    super.onDestroyView()
  }

  @Composable
  override fun ScreenContent() {
    Chart(viewModel, this)
  }

  override fun finishScreen() {
    activity?.onBackPressed()
  }

  override fun navigateFullScreen(params: TradingChartParams) {
    // If status or source is absent, the method returns without navigating. This includes a null
    // source passed to setChartParams.
    val status =
      arguments?.getParcelable<TradingStatus>("status") ?: return
    val source =
      arguments?.getParcelable<OrderAction>("source") ?: return

    router.navigateTo(AppScreens.FullscreenChart(
      status,
      params,
      source,
    ))
  }

  fun setChartParams(
    chartParams: TradingChartParams,
    status: TradingStatus,
    source: OrderAction?
  ) {
    // This replaces any earlier arguments, so navigateFullScreen only sees the latest status and
    // source.
    arguments = bundleOf(
      "status" to status,
      "source" to source
    )

    viewModel.msg { ChartTea.Msg.UI.OnParamsReceived(chartParams) }
  }
}
