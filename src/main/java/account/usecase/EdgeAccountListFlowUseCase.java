/*
 * Gives callers the repository's StateFlow of edge accounts. A StateFlow always holds a current
 * list value. invoke forwards that flow without mapping or filtering it.
 */
package account.usecase;

import app.trading3.Account;

import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public final class EdgeAccountListFlowUseCase {

    private final AccountRepository accountRepository;

    @Inject
    public EdgeAccountListFlowUseCase(@NotNull AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @NotNull
    public final StateFlow<List<Account>> invoke() {
        return accountRepository.getEdgeAccountListStateFlow();
    }
}
