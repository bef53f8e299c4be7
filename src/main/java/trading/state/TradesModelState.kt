/*
 * Bundles the account identity and currency, positions grouped by string key, orders, per-key
 * expansion flags, the swiped key, the sorting method, settings and optional closing and detail
 * selections into one Component.ModelState value. Its toString prints every field under the
 * shorter ModelState label.
 */
package trading.state

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod

data class TradesModelState(
    val accountId: AccountId?,
    val accountCurrency: String?,
    val positionDataMap: MutableMap<String, List<PositionData>>,
    val orderDataList: MutableList<OrderData>,
    val isExpandedMap: MutableMap<String, Boolean>,
    val swipedItemKey: String?,
    val sortingMethod: SortingMethod,
    val closingPosition: ClosingPosition?,
    val tradingSettings: TradingSettings?,
    val positionDetails: PositionDetails?,
) : Component.ModelState {
    /**
     * Lists the fields in declaration order, labeled ModelState instead of the class name.
     */
    override fun toString(): String =
        "ModelState(accountId=" + accountId + ", accountCurrency=" + accountCurrency +
            ", positionDataMap=" + positionDataMap + ", orderDataList=" + orderDataList +
            ", isExpandedMap=" + isExpandedMap + ", swipedItemKey=" + swipedItemKey +
            ", sortingMethod=" + sortingMethod + ", closingPosition=" + closingPosition +
            ", tradingSettings=" + tradingSettings + ", positionDetails=" + positionDetails + ")"
}
