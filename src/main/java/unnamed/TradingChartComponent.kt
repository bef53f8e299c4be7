package unnamed

import com.pelmemex.core.presentation.component.Component

// The shared trading chart component (com.pelmemex.shared.trading.presentation.component.chart.ChartViewModel).

/** Where the chart's quotes come from: the kind of chart that it is drawn as. */
interface QuoteSource {
    suspend fun currentKind(): String
}

/** The chart settings that the component is built with (it reads none of them itself). */
interface ChartSettings

data class ChartState(val kind: String = "") : Component.ModelState

class ChartViewState : Component.ViewState
