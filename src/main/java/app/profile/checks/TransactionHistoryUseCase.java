/*
 * Streams the transaction history from the parameterless repository overload. filterNotNull drops
 * null emissions, so collectors see only actual TransactionHistory values and wait until the first
 * one arrives.
 */
package app.profile.checks;

import com.pelmemex.feature.profile.domain.models.TransactionHistory;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class TransactionHistoryUseCase {
    private final TransactionsRepository transactionsRepository;

    @Inject
    public TransactionHistoryUseCase(@NotNull TransactionsRepository transactionsRepository) {
        this.transactionsRepository = transactionsRepository;
    }

    @NotNull
    public final Flow<TransactionHistory> invoke() {
        return FlowKt.filterNotNull(this.transactionsRepository.getTransactionHistory());
    }
}
