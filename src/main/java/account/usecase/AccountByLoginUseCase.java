/*
 * Looks up one account by its AccountId through the injected AccountRepository and returns the
 * repository's answer unchanged. The return is marked nullable, so callers must handle the case
 * where no account comes back.
 */
package account.usecase;

import app.trading3.Account;
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountByLoginUseCase {
    private final AccountRepository accountRepository;

    @Inject
    public AccountByLoginUseCase(@NotNull AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Nullable
    public final Account invoke(@NotNull AccountId accountId) {
        return this.accountRepository.getAccountByLogin(accountId);
    }
}
