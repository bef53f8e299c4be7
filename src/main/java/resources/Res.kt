/*
 * Exposes the order sheet's string resource ids under Res.string, in the same access form as
 * Android's R.string, with each value read from R when the object is first used.
 */
package resources

import com.pelmemex.direct.R

/** String ids of the order sheet's take profit, read by name. */
object Res {
    /**
     * The lowercase name of this nested object is what lets callers write Res.string followed by
     * the resource name.
     */
    object string {
        val dealpad_price = R.string.dealpad_price
        val dealpad_distance = R.string.dealpad_distance
        val dealpad_negative_price_error = R.string.dealpad_negative_price_error
        val dealpad_min_price_error = R.string.dealpad_min_price_error
        val dealpad_max_price_error = R.string.dealpad_max_price_error
        val dealpad_min_distance_error = R.string.dealpad_min_distance_error
        val di_risk = R.string.di_risk
        val di_min_risk_error = R.string.di_min_risk_error
        val di_loss = R.string.di_loss
        val di_max_loss_error = R.string.di_max_loss_error
        /**
         * Labels for order directions and order types, followed by the price labels and the volume
         * unit labels.
         */
        val trade_buy = R.string.trade_buy
        val trade_sell = R.string.trade_sell
        val trade_buy_limit = R.string.trade_buy_limit
        val trade_sell_limit = R.string.trade_sell_limit
        val trade_buy_stop = R.string.trade_buy_stop
        val trade_sell_stop = R.string.trade_sell_stop
        val trade_buy_price = R.string.trade_buy_price
        val trade_sell_price = R.string.trade_sell_price
        val trade_order_volume_unit_units = R.string.trade_order_volume_unit_units
        val trade_order_volume_unit_lots = R.string.trade_order_volume_unit_lots
    }
}
