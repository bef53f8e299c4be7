/*
 * Counts the data as valid when slEnabled is false. Otherwise it needs non-null slData whose
 * isValidSl returns true.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData

class SlValidFunction() {
    suspend operator fun invoke(slEnabled: Boolean, slData: MutableProfitLossData?) =
        if (!slEnabled) {
            true
        } else {
            slData?.isValidSl() == true
        }
}
