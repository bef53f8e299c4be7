package profile

import com.pelmemex.feature.profile.domain.models.TransactionHistory
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The user's transaction history (with its power-of-attorney relations) each time it is loaded;
 * nothing is emitted before the first load.
 */
class GetTransactionHistoryFlowUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
) {
    operator fun invoke(): Flow<TransactionHistory> = transactionsRepository.transactionHistory.filterNotNull()
}
