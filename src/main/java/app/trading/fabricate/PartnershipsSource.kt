package app.trading.fabricate

import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.PriorityPartnershipRepository
import javax.inject.Inject

/**
 * The priority partnership numbers offered first when an account is created.
 */
class PartnershipsSource @Inject constructor(
    private val repository: PriorityPartnershipRepository,
) {
    suspend operator fun invoke(): List<String> = repository.getPriorityPartnershipList()
}
