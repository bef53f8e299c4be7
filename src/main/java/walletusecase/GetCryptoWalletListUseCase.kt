/*
 * Fetches the crypto wallet list for cryptoName from the crypto payment repository. A null
 * providerInfoKey is passed on unchanged.
 */
package walletusecase

import com.pelmemex.feature.deposit.crypto.domain.repository.CryptoPaymentRepository
import javax.inject.Inject

class GetCryptoWalletListUseCase @Inject constructor(
    private val cryptoPaymentRepository: CryptoPaymentRepository
) {
    suspend operator fun invoke(cryptoName: String, providerInfoKey: String?) =
        cryptoPaymentRepository.getCryptoWalletList(cryptoName, providerInfoKey)
}
