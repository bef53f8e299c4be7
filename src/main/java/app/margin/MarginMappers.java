/*
 * Maps a margin response to the domain MarginForOrder by copying its required and free margin
 * values, with no conversion or checks.
 */
package app.margin;

import com.pelmemex.feature.trading.core.data.model.response.MarginForOrderResponse;
import com.pelmemex.feature.trading.core.domain.model.MarginForOrder;

import org.jetbrains.annotations.NotNull;

public abstract class MarginMappers {
    @NotNull
    public static final MarginForOrder toMarginForOrder(@NotNull MarginForOrderResponse response) {
        return new MarginForOrder(response.getRequiredMargin(), response.getFreeMargin());
    }
}
