/*
 * Resolves the account for the current session. It reads the session state from the repository and
 * looks up the current login only when that state is the Available variant and the login is
 * non-null. Every other case yields null.
 */
package account.usecase;

import app.trading3.Account;
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;
import com.pelmemex.shared.account.domain.SessionAccountState;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentAccountUseCase {
    private final AccountRepository accountRepository;

    @Inject
    public CurrentAccountUseCase(@NotNull AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Nullable
    public final Account invoke() {
        AccountId currentAccountLogin;
        SessionAccountState sessionAccountState = this.accountRepository.getSessionAccountState();
        // Any SessionAccountState subtype other than Available becomes null here, so it falls into
        // the early return below.
        SessionAccountState.Available available = sessionAccountState instanceof SessionAccountState.Available ? (SessionAccountState.Available) sessionAccountState : null;
        if (available == null || (currentAccountLogin = available.getCurrentAccountLogin()) == null) {
            return null;
        }
        // The lookup is a second call to the same repository, and it can also return null.
        return this.accountRepository.getAccountByLogin(currentAccountLogin);
    }
}
