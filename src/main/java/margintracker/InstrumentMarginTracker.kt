/*
 * Measures how long the order sheet's margin request takes: start begins a trace, finish stops it
 * once (as TradeInstrumentTracker does for the instrument screen).
 */
package margintracker

import javax.inject.Inject
import com.pelmemex.direct.core.performance.PerformanceTrace
import com.pelmemex.direct.core.performance.PerformanceTraceProvider

class InstrumentMarginTracker @Inject constructor(private val performanceTraceProvider: PerformanceTraceProvider) {

    private var trace: PerformanceTrace? = null

    fun start() {
        trace = performanceTraceProvider.newTrace("instrument_margin").apply { start() }
    }

    fun finish() {
        trace?.stop()
        trace = null
    }
}
