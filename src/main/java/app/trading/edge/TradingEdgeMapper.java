/*
 * Builds a fresh TradingStatus.AccountId from the login of an existing one, so the result has the
 * same login but is a separate object.
 */
package app.trading.edge;

import com.pelmemex.shared.trading.domain.model.TradingStatus;

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import org.jetbrains.annotations.NotNull;

public abstract class TradingEdgeMapper {
  @NotNull
  public static final AccountId toEdgeAccId(@NotNull TradingStatus.AccountId $this$toEdgeAccId) {
    return new AccountId($this$toEdgeAccId.getLogin());
  }
}
