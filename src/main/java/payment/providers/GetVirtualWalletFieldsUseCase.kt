/*
 * Loads the field definitions of a virtual wallet from the payment providers repository, passing
 * the wallet info on untouched.
 */
package payment.providers

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletInfo
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository
import javax.inject.Inject

class GetVirtualWalletFieldsUseCase @Inject constructor(
    private val paymentProvidersRepository: PaymentProvidersRepository
) {

    /**
     * The repository's Outcome is returned as is: the list of wallet types on success, or a remote
     * error carrying a GenericError.
     */
    suspend operator fun invoke(virtualWalletInfo: VirtualWalletInfo): Outcome<List<VirtualWalletType>, RemoteError<GenericError>> =
        paymentProvidersRepository.getVirtualWalletFields(virtualWalletInfo)
}
