/*
 * Holds trading status, the selected date range and the current total PnL, which defaults to zero;
 * only dateRange has no default.
 */
package valrazo

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.shared.trading.domain.model.TradingStatus
import java.math.BigDecimal

data class ValraZoState(
    val tradingStatus: TradingStatus? = null,
    val dateRange: DateRange,
    val currentTotalPnl: BigDecimal = BigDecimal.ZERO
) : Component.ModelState
