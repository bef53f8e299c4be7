package results

import app.bidask.Instrument
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal

/** The instrument, SL/TP input type and typed value of one take-profit or stop-loss field. */
data class SltpResult(
    val instrument: Instrument,
    val type: SltpType,
    val value: BigDecimal,
)
