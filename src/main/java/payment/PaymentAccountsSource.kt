package payment

import com.pelmemex.direct.temp_feature.profile.payment.account.domain.PaymentAccountRepository
import javax.inject.Inject

/**
 * All payment accounts of the profile, as the repository returns them.
 */
class PaymentAccountsSource @Inject constructor(
    private val repository: PaymentAccountRepository,
) {
    suspend operator fun invoke() = repository.getAllPaymentAccounts()
}
