/*
 * Picks the icon form for an instrument from its icon URLs. An empty list gives no icon and one
 * URL gives a single icon. Two or more give a double icon from the first two, and any URLs beyond
 * the second are ignored.
 */
package app.trading.ui;

import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.bidask.InstrumentIconUrl;

import org.jetbrains.annotations.NotNull;

public abstract class TradingIconKt {
   @NotNull
   public static final TradingIconUi getTradingIcon(@NotNull List<InstrumentIconUrl> $this$tradingIcon) {
      return $this$tradingIcon.isEmpty()
         ? (TradingIconUi)TradingIconUi.NoneIcon.INSTANCE
         : ($this$tradingIcon.size() == 1
            ? (TradingIconUi)(new TradingIconUi.SingleIcon(((InstrumentIconUrl)CollectionsKt.first($this$tradingIcon)).unbox_impl()))
            : (TradingIconUi)(new TradingIconUi.DoubleIcon(((InstrumentIconUrl)$this$tradingIcon.get(0)).unbox_impl(), ((InstrumentIconUrl)$this$tradingIcon.get(1)).unbox_impl())));
   }
}
