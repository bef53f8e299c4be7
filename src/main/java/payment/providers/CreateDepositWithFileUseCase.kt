/*
 * Creates a deposit that carries an uploaded file by passing the request straight to the payment
 * providers repository.
 */
package payment.providers

import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository
import deposit2.CreateDepositWithFileRequestDataDomain
import javax.inject.Inject

class CreateDepositWithFileUseCase @Inject constructor(
    private val paymentProvidersRepository: PaymentProvidersRepository
) {
    /**
     * The repository's Boolean result is returned as is.
     */
    suspend operator fun invoke(request: CreateDepositWithFileRequestDataDomain): Boolean =
        paymentProvidersRepository.createDepositWithFile(request)
}
