/*
 * Makes a one-off fetch of the transaction history, unlike TransactionHistoryUseCase, which
 * streams it. The forceRefresh flag goes straight to TransactionsRepository.getTransactionHistory,
 * and what it changes is decided there. invoke follows Kotlin's continuation-passing form for
 * suspend functions. The Outcome carries a TransactionHistory or a RemoteError wrapping a
 * ProfileError.
 */
package app.profile.checks;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.profile.domain.models.ProfileError;
import com.pelmemex.feature.profile.domain.models.TransactionHistory;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionHistoryFilteredUseCase {

    @NotNull
    private final TransactionsRepository transactionsRepository;

    @Inject
    public TransactionHistoryFilteredUseCase(@NotNull TransactionsRepository transactionsRepository) {
        this.transactionsRepository = transactionsRepository;
    }

    public final Object invoke(boolean forceRefresh, @NotNull Continuation<? super Outcome<TransactionHistory, ? extends RemoteError<? extends ProfileError>>> continuation) {
        return this.transactionsRepository.getTransactionHistory(forceRefresh, continuation);
    }
}
