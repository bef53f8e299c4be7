package edge

import app.trading.edge.TradingEdgeMapper
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Extension form of TradingEdgeMapper.toEdgeAccId for Kotlin callers.
 */
fun AccountId.toEdgeAccId(): AccountId = TradingEdgeMapper.toEdgeAccId(this)
