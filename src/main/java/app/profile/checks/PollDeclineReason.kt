package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository

import javax.inject.Inject

import app.util.isNotNull

import kotlinx.coroutines.delay

class PollDeclineReason @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) {
    suspend operator fun invoke(sessionExtId: String): TransactionDeclineReason? {
        // Up to 6 attempts, 5000 ms apart, so the worst case is about 30 s before null.
        repeat(6) {
            val outcome = transactionsRepository.getTransactionDeclineReason(sessionExtId)
            // A failed request counts the same as no reason yet and is retried.
            val reason = if (outcome is Outcome.Success) outcome.data else null
            if (reason != null) {
                val declineReason = reason.declineReason
                if (declineReason != null && declineReason.isNotNull()) {
                    return reason
                }
            }
            // The wait also runs after the last attempt.
            delay(5000)
        }
        return null
    }
}
