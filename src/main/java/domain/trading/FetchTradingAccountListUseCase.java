/*
 * Suspend-style use case that passes the caller's continuation straight to the trading account
 * repository's updateTradingAccountList. The result is an Outcome whose success side is Unit, so
 * callers learn only whether the call succeeded or failed with a RemoteError carrying a
 * TradingAccountError, never a list. The returned Object may also be the coroutine-suspended
 * marker.
 */
package domain.trading;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError;
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class FetchTradingAccountListUseCase {
   @NotNull
   private final TradingAccountRepository tradingAccountRepository;

   @Inject
   public FetchTradingAccountListUseCase(@NotNull TradingAccountRepository tradingAccountRepository) {
      this.tradingAccountRepository = tradingAccountRepository;
   }

   public final Object invoke(@NotNull Continuation<? super Outcome<Unit, ? extends RemoteError<TradingAccountError>>> completion) {
      return this.tradingAccountRepository.updateTradingAccountList(completion);
   }
}
