/*
 * Asks the direct repository for margin figures for a prospective order and reduces the reply to a
 * `MarginInfo`.
 */
package app.client

import app.bidask.Instrument
import app.uikit.button.OrderSide
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.shared.trading.domain.model.TradingStatus
import javax.inject.Inject

class MarginStatusUseCase @Inject constructor(
    private val directRepository: DirectRepository,
) {

    /**
     * Holds the order inputs sent to the repository; `price` and `status` may be null.
     */
    class OrderRequest(
        val instrument: Instrument,
        val price: Double?,
        val typeSide: Pair<OrderType, OrderSide>,
        val size: Double,
        val status: TradingStatus?
    )

    suspend operator fun invoke(orderRequest: OrderRequest) =
        directRepository.tpProtoMargin(orderRequest).map {
            /**
             * The reply is a pair: the required and free margin come from its second element, and
             * the asset currency from its first.
             */
            MarginInfo(
                marginRequired = it.second.marginRequired,
                marginFree = it.second.marginFree,
                assetCurrency = it.first.currency
            )
        }


}
