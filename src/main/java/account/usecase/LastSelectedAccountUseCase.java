/*
 * Fetches the last selected account from the local domain repository as a Kotlin suspend call.
 */
package account.usecase;

import app.trading3.Account;

import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LastSelectedAccountUseCase {

    private final LocalDomainRepository localDomainRepository;

    @Inject
    public LastSelectedAccountUseCase(@NotNull LocalDomainRepository localDomainRepository) {
        this.localDomainRepository = localDomainRepository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Account> continuation) {
        // The continuation is passed straight through. Under Kotlin's suspend calling convention,
        // the Object result is therefore either the Account, which may be null, or the
        // coroutine-suspended marker.
        return localDomainRepository.getLastSelectedAccount(continuation);
    }
}
