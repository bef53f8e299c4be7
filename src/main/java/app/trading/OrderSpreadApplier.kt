/*
 * Returns a copy of the order data whose bidAsk is the given symbol's quote with the order's
 * spread and digits applied.
 */
package app.trading

import app.bidask.BidAskSymbol
import com.pelmemex.feature.trading.core.domain.model.OrderData
import javax.inject.Inject

class OrderSpreadApplier @Inject constructor() {

    operator fun invoke(data: OrderData, bidAskSymbol: BidAskSymbol): OrderData {
        val spread = bidAskSymbol.applySpread(data.spread, data.digits)
        return data.copy(bidAsk = spread)
    }

}
