/*
 * Chooses the text of order-size hints from the trading status. Spread-bet accounts always get
 * their own strings whatever the size mode; for other accounts the size mode decides between units
 * and lots.
 */
package app.trading.ui;

import app.resources2.ResourceIds;

import app.trading3.AccountType;

import android.content.Context;

import com.pelmemex.shared.trading.domain.model.TradingStatus;

import org.jetbrains.annotations.NotNull;

public abstract class TradingHintsKt {

    @NotNull
    public static final String sizeHint(@NotNull TradingStatus $this$sizeHint, @NotNull Context context, @NotNull String sizeHint) {
        // For a non-spread-bet account in units mode, the caller's sizeHint is returned as is; in
        // lots mode it is ignored in favour of the lots resource.
        return $this$sizeHint.getAccountData().getAccountType() instanceof AccountType.SpbetType
            ? context.getString(ResourceIds.trading_order_pending_units_spbet)
            : (!$this$sizeHint.getMode().isTradingSizeInUnits()
                ? context.getString(ResourceIds.trading_order_pending_lots)
                : sizeHint);
    }

    @NotNull
    public static final String tradingPositionHint(@NotNull TradingStatus $this$tradingPositionHint, @NotNull Context context, @NotNull String lotText) {
        // Spread-bet fills the position text with the account currency. Units mode formats the
        // shared position resource with lotText, and lots mode formats it with the fixed word
        // "lots" instead.
        return $this$tradingPositionHint.getAccountData().getAccountType() instanceof AccountType.SpbetType
            ? context.getString(ResourceIds.trading_order_pending_size_spbet, $this$tradingPositionHint.getAccountData().getCurrency())
            : ($this$tradingPositionHint.getMode().isTradingSizeInUnits()
                ? context.getString(ResourceIds.trading_order_pending_position, lotText)
                : context.getString(ResourceIds.trading_order_pending_position, "lots"));
    }
}
