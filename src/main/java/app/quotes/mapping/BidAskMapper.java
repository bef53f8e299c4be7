/*
 * Copies an Instrument's name, bid and ask into a BidAskSymbol, and can wrap that symbol with an
 * inversion flag as CurrencyInfo.
 */
package app.quotes.mapping;

import app.bidask.BidAskSymbol;
import app.bidask.CurrencyInfo;
import app.bidask.Instrument;

import org.jetbrains.annotations.NotNull;

public abstract class BidAskMapper {
  @NotNull
  public static final BidAskSymbol toBidAskSymbol(@NotNull Instrument $this$toBidAskSymbol) {
    // The fourth argument is fixed at 0 rather than taken from the instrument; toCurrencyInfo goes
    // through here, so it gets the same 0.
    return new BidAskSymbol(
        $this$toBidAskSymbol.getName(), $this$toBidAskSymbol.getBid(), $this$toBidAskSymbol.getAsk(), 0
    );
  }

  @NotNull
  public static final CurrencyInfo toCurrencyInfo(
      @NotNull Instrument $this$toCurrencyInfo, boolean inverted) {
    return new CurrencyInfo(toBidAskSymbol($this$toCurrencyInfo), inverted);
  }
}
