package resources

import com.pelmemex.direct.R

/** String ids of the order sheet's take profit, read by name. */
object Res {
    object string {
        val dealpad_price = R.string.dealpad_price
        val dealpad_distance = R.string.dealpad_distance
        val dealpad_negative_price_error = R.string.dealpad_negative_price_error
        val dealpad_min_price_error = R.string.dealpad_min_price_error
        val dealpad_max_price_error = R.string.dealpad_max_price_error
        val dealpad_min_distance_error = R.string.dealpad_min_distance_error
        val di_risk = R.string.di_risk
        val di_min_risk_error = R.string.di_min_risk_error
    }
}
