/*
 * Turns an OrderErrorProtobuf into an OrderErrorEvent. The error code is delegated to the injected
 * ErrorCodeMapper, and order id, trader id and description are copied unchanged.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.OrderErrorProtobuf;
import com.pelmemex.feature.trading.core.domain.model.error.OrderErrorEvent;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class OrderErrorEventMapper {

    private final ErrorCodeMapper errorCodeMapper;

    @Inject
    public OrderErrorEventMapper(@NotNull ErrorCodeMapper errorCodeMapper) {
        this.errorCodeMapper = errorCodeMapper;
    }

    @NotNull
    public final OrderErrorEvent map(@NotNull OrderErrorProtobuf orderErrorProtobuf) {

        // The error code is mapped while the arguments are evaluated, so a code that
        // ErrorCodeMapper cannot map throws and no event is built.
        return new OrderErrorEvent(
                errorCodeMapper.map(orderErrorProtobuf.getErrorCode()),
                orderErrorProtobuf.getOrderId(),
                orderErrorProtobuf.getTraderId(),
                orderErrorProtobuf.getDescription()
        );
    }

}
