/*
 * Immutable view state that the quotes screen renders: the group tabs, the paginated quote list,
 * and the order, funding, position and close-trade overlays. The defaults describe the first
 * frame, with groups and the list loading and every overlay hidden.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.FundDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.OrderDetailsState
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState

data class QuotesViewState(
    val groupsState: GroupsState = GroupsState.Loading,
    val listState: QuotesPaginator.State = QuotesPaginator.State.Loading,
    val orderDetailsState: OrderDetailsState = OrderDetailsState.Hidden,
    val fundsDetailsState: FundDetailsState = FundDetailsState.Hidden,
    val positionDetailsState: PositionDetailsState = PositionDetailsState.HiddenPositionDetailsState,
    val closeTradeDialogState: CloseTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState,
) : Component.ViewState {
    /**
     * Names each property in constructor order. A new property has to be added here by hand, or it
     * will not appear in the string.
     */
    override fun toString(): String =
        "ViewState(groupsState=$groupsState, listState=$listState, orderDetailsState=$orderDetailsState, " +
            "fundsDetailsState=$fundsDetailsState, positionDetailsState=$positionDetailsState, " +
            "closeTradeDialogState=$closeTradeDialogState)"
}
