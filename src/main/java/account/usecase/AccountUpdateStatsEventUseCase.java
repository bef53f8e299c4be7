/*
 * Exposes the repository's stream of account stats update events as a coroutine Flow. Each call to
 * invoke asks the repository again and adds no mapping, so collecting the stream and any sharing
 * of it are left to the repository and the caller.
 */
package account.usecase;

import accountstats.AccountUpdateStatsEvent;

import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class AccountUpdateStatsEventUseCase {

    private final AccountRepository accountRepository;

    @Inject
    public AccountUpdateStatsEventUseCase(@NotNull AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @NotNull
    public final Flow<AccountUpdateStatsEvent> invoke() {
        return accountRepository.getAccountUpdateStatsEvent();
    }
}
