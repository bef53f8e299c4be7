/*
 * Assembles a TradesList from one trades-list response and the caller's account id. Positions go
 * through PositionMappingKt and pending orders through OrderMappingKt, each list keeping the
 * response's order, and the private switch below maps the account status. The account id is never
 * read from the response, because the caller supplies it.
 */
package app.mapping;

import kotlin.NoWhenBranchMatchedException;
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf;
import com.pelmemex.core.solace.common.protobuf.OrderProtobuf;
import com.pelmemex.core.solace.common.protobuf.PositionResponse;
import com.pelmemex.core.solace.common.protobuf.response.TradesListResponse;
import com.pelmemex.feature.trading.core.domain.model.trades_list.AccountStatus;
import com.pelmemex.feature.trading.core.domain.model.trades_list.Order;
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position;
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TradesListMappingKt {
    @NotNull
    public static final TradesList toTradesList(@NotNull TradesListResponse response, @NotNull AccountId accountId) {
        List<PositionResponse> positions = response.getPositions();
        // The positions list is iterated directly, so the response must carry a list, though it
        // may be empty. An empty list gives an empty result sized by collectionSizeOrDefault,
        // which is the collection's size for a Collection and 10 otherwise.
        Collection<Position> positionDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<PositionResponse> positionIterator = positions.iterator();
        while (positionIterator.hasNext()) {
            PositionResponse position = positionIterator.next();
            positionDestination.add(PositionMappingKt.toPosition(position));
        }
        List<Position> mappedPositions = (List<Position>) positionDestination;
        List<OrderProtobuf> pendingOrders = response.getPendingOrders();
        // Pending orders are mapped the same way. Any order that fails in toOrder, such as one
        // with an unmapped trade side, aborts the whole call.
        Collection<Order> orderDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingOrders, 10));
        Iterator<OrderProtobuf> orderIterator = pendingOrders.iterator();
        while (orderIterator.hasNext()) {
            OrderProtobuf order = orderIterator.next();
            orderDestination.add(OrderMappingKt.toOrder(order));
        }
        List<Order> mappedOrders = (List<Order>) orderDestination;
        // Margin, balance and credit stay nullable Longs and pass through unchanged, unlike the
        // orZero defaults used inside positions and orders.
        Long margin = response.getMargin();
        Long balance = response.getBalance();
        Long credit = response.getCredit();
        // This runs after both lists are mapped, so an unknown status throws only once that work
        // is done.
        AccountStatus accountStatus = toAccountStatus(response.getAccountStatus());
        return new TradesList(accountId, mappedPositions, mappedOrders, margin, balance, credit, accountStatus, response.getLeverage());
    }

    /**
     * Only Enabled, ReadOnly and Disabled are accepted, and any other constant throws
     * NoWhenBranchMatchedException. A null status fails at the switch, so every response must carry one.
     */
    private static final AccountStatus toAccountStatus(AccountInfoProtobuf.Status status) {
        AccountStatus accountStatus;
        switch (status) {
            case Enabled:
                accountStatus = AccountStatus.Enabled;
                break;
            case ReadOnly:
                accountStatus = AccountStatus.ReadOnly;
                break;
            case Disabled:
                accountStatus = AccountStatus.Disabled;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return accountStatus;
    }
}
