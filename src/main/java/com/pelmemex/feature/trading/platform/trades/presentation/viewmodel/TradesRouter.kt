/*
 * Navigation hook that opens position modification for the given position data.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.viewmodel

import com.pelmemex.feature.trading.core.domain.model.PositionData

interface TradesRouter {
    fun openModifyPosition(positionData: PositionData)
}
