package app.mapping;

import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf;

import app.uikit.button.OrderSide;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class OrderSideMappingKt {
    @NotNull
    public static final OrderSide toOrderSide(@NotNull OrderSideProtobuf protobuf) {
        OrderSide orderSide;
        // Only Buy and Sell are mapped. Any other constant throws NoWhenBranchMatchedException, and a
        // null argument fails at the switch.
        switch (protobuf) {
            case Buy:
                orderSide = OrderSide.Buy;
                break;
            case Sell:
                orderSide = OrderSide.Sell;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return orderSide;
    }
}
