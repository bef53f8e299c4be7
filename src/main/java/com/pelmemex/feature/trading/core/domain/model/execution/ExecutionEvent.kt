/*
 * Decides which outcome a trade execution had, such as bought, sold, closed or cancelled. type
 * picks MT5 rules for Mt5Type accounts and MT4 rules for any other or null account; MT5 reads the
 * deal entry and remaining stake, MT4 the execution type, close time and comment.
 */
package com.pelmemex.feature.trading.core.domain.model.execution

import app.uikit.button.OrderSide
import app.trading3.AccountType
import com.pelmemex.feature.trading.core.domain.model.Deal
import com.pelmemex.feature.trading.core.domain.model.trades_list.Order
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position

data class ExecutionEvent(
    val executionType: ExecutionType,
    val position: Position?,
    val order: Order,
    val deal: Deal?,
) {

    enum class Type {
        NONE,
        BOUGHT,
        SOLD,
        CLOSED,
        PARTIALLY_CLOSED,
        MODIFIED,
        CANCELED,
        EXPIRED
    }

    private fun toType(action: DealAction) = when (action) {
        DealAction.Buy -> Type.BOUGHT
        DealAction.Sell -> Type.SOLD
        else -> Type.NONE
    }

    private fun toType(side: OrderSide?) =
        when (side) {
            OrderSide.Buy -> Type.BOUGHT
            OrderSide.Sell -> Type.SOLD
            else -> Type.NONE
        }

    /**
     * A filled execution whose position has a positive close time is closed, or partially closed
     * if its comment holds the prefix; otherwise the position's side decides, NONE without a
     * position.
     */
    private fun getTypeForMT4() = when (executionType) {
        ExecutionType.Filled -> when {
            position != null && position.tradeData.closeTimeInSeconds > 0 -> {
                when {
                    position.tradeData.comment.orEmpty()
                        .contains(PARTIALLY_CLOSED_PREFIX) -> Type.PARTIALLY_CLOSED
                    else -> Type.CLOSED
                }
            }
            else -> toType(position?.tradeData?.orderSide)
        }
        // A cancel without a position means a cancelled order; with one, it counts as a
        // modification.
        ExecutionType.Cancelled -> when {
            position == null -> Type.CANCELED
            else -> Type.MODIFIED
        }
        ExecutionType.Replaced, ExecutionType.Accepted -> Type.MODIFIED
        ExecutionType.Expired -> Type.EXPIRED
    }

    private fun getTypeForMT5() = when {
        position == null || deal == null -> Type.NONE
        deal.entry in listOf(DealEntry.In, DealEntry.InOut, DealEntry.OutBuy) -> toType(deal.action)
        // An Out deal leaving positive stake is a partial close, zero stake a full close.
        deal.entry == DealEntry.Out && position.tradeData.stake > 0L -> Type.PARTIALLY_CLOSED
        deal.entry == DealEntry.Out && position.tradeData.stake == 0L -> Type.CLOSED
        else -> Type.NONE
    }

    fun type(accountType: AccountType?) = when (accountType) {
        is AccountType.Mt5Type -> getTypeForMT5()
        else -> getTypeForMT4()
    }

    companion object {
        const val PARTIALLY_CLOSED_PREFIX = "to #"
    }
}
