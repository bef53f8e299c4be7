/*
 * Maps a protobuf order type to the domain OrderType, matching Limit and Stop explicitly and
 * treating everything else as Market.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.OrderTypeProtobuf;
import com.pelmemex.feature.trading.core.domain.model.OrderType;

import org.jetbrains.annotations.NotNull;

public abstract class OrderTypeMapper {

    @NotNull
    public static final OrderType toOrderType(@NotNull OrderTypeProtobuf orderTypeProtobuf) {

        switch (orderTypeProtobuf) {
            case Limit:
                return OrderType.Limit;
            case Stop:
                return OrderType.Stop;
            // Unlike the other enum mappers, this default never throws: any constant besides Limit
            // and Stop, including ones added later, becomes Market. A null value still throws
            // NullPointerException from the switch.
            default:
                return OrderType.Market;
        }
    }
}
