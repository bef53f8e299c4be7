/*
 * Fetches company account details for the agent account type and returns only the first entry, or
 * null when the repository returns none.
 */
package payment.providers

import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository
import deposit2.AccountType
import javax.inject.Inject

class GetFirstCompanyAccountDetails @Inject constructor(
    private val paymentProvidersRepository: PaymentProvidersRepository
) {

    suspend operator fun invoke(): CompanyAccountDetails? {
        return paymentProvidersRepository.getCompanyAccountDetails(AccountType.AGENT_ACCOUNT).firstOrNull()
    }
}
