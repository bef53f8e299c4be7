/*
 * Builds an ExecutionEvent from an ExecutionProtobuf by first resolving the execution type, then
 * converting the position, order and deal through their own mappers. The type switch runs first,
 * so an unlisted type throws NoWhenBranchMatchedException before any nested conversion happens.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.DealProtobuf;
import com.pelmemex.core.solace.common.protobuf.ExecutionProtobuf;
import com.pelmemex.core.solace.common.protobuf.PositionResponse;
import com.pelmemex.feature.trading.core.domain.model.Deal;
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent;
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionType;
import com.pelmemex.feature.trading.core.domain.model.trades_list.Order;
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class ExecutionEventMapper {

    @NotNull
    public static final ExecutionEvent toExecutionEvent(@NotNull ExecutionProtobuf executionProtobuf) {
        ExecutionType type;
        switch (executionProtobuf.getType()) {
            case Accepted:
                type = ExecutionType.Accepted;
                break;
            case Cancelled:
                type = ExecutionType.Cancelled;
                break;
            case Expired:
                type = ExecutionType.Expired;
                break;
            case Filled:
                type = ExecutionType.Filled;
                break;
            case Replaced:
                type = ExecutionType.Replaced;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Position and deal are optional: each is mapped only when its getter returns non-null,
        // and the event carries null otherwise.
        PositionResponse positionResponse = executionProtobuf.getPosition();
        Position position = null;

        if (positionResponse != null) {
            position = PositionMappingKt.toPosition(positionResponse);
        }

        // Unlike position and deal, the order is handed to toOrder with no null check here.
        Order order = OrderMappingKt.toOrder(executionProtobuf.getOrder());
        Deal deal = null;
        DealProtobuf dealProtobuf = executionProtobuf.getDeal();
        if (dealProtobuf != null) {
            deal = DealMapper.toDeal(dealProtobuf);
        }
        return new ExecutionEvent(
                type,
                position,
                order,
                deal
        );
    }
}
