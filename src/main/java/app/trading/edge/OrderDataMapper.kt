/*
 * Builds an OrderData for a pending order. The order is copied as is, and the instrument supplies
 * the digits, contract size, unit of measure, spread and icons. The quote is a new BidAskSymbol
 * made from the instrument's name and its current bid and ask, so it reflects the instrument at
 * the moment of mapping.
 */
package app.trading.edge

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.trading3.Account
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.trades_list.Order

object OrderDataMapper {

    /**
     * A pending order with its instrument's details and current bid/ask.
     */
    fun toOrderData(order: Order, account: Account, instrument: Instrument) = OrderData(
        order = order,
        digits = instrument.digits,
        contractSize = instrument.contractSize,
        unitOfMeasure = instrument.unitOfMeasure,
        spread = instrument.spread,
        bidAsk = BidAskSymbol(instrument.name, instrument.bid, instrument.ask, 0),
        iconUrls = instrument.iconUrls
    )
}
