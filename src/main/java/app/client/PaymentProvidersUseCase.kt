/*
 * Fetches payment providers for a currency; a null currency is passed through unchanged.
 */
package app.client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class PaymentProvidersUseCase @Inject constructor(
    private val directRepository: DirectRepository,
){
    suspend operator fun invoke(currency: String?) = directRepository.paymentProvidersCurrency(currency)
}
