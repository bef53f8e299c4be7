/*
 * Counts the data as valid when tpEnabled is false. Otherwise it needs non-null tpData whose
 * isValidTp returns true.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData

class TpValidFunction() {
    suspend operator fun invoke(tpEnabled: Boolean, tpData: MutableProfitLossData?) =
        if (!tpEnabled) {
            true
        } else {
            tpData?.isValidTp() == true
        }
}
