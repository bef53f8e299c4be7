package app.chart

import app.bidask.Instrument
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

/**
 * Chart parameters for an instrument shown in an embedded chart (name and digits of the
 * instrument, the given theme and language).
 */
internal object ChartParamsMapper {

    fun toTradingChartParams(
        instrument: Instrument,
        theme: TradingChartParams.Theme,
        locale: String,
    ): TradingChartParams = TradingChartParams(
        theme,
        locale,
        TradingChartParams.Symbol(instrument.name, instrument.digits),
        TradingChartParams.Preset.EMBED,
    )
}
