/*
 * Measures how long an instrument's details take to show: the trace starts when the screen's view
 * model is made and stops, once, when its content is about to be shown.
 */
package tracking

import com.pelmemex.direct.core.performance.PerformanceTrace
import com.pelmemex.direct.core.performance.PerformanceTraceProvider
import javax.inject.Inject

class TradeInstrumentTracker @Inject constructor(performanceTraceProvider: PerformanceTraceProvider) {

    private var trace: PerformanceTrace? = performanceTraceProvider.newTrace("trade_instrument").apply { start() }

    fun finish() {
        trace?.stop()
        trace = null
    }
}
