/*
 * Holds the crypto deposit model state: the chosen payment provider and a wallet list that starts
 * empty.
 */
package torrivik

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.crypto.domain.model.CryptoWallet
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider

data class ModelState(
    val cryptoPaymentProvider: CryptoPaymentProvider,
    val cryptoWalletList: List<CryptoWallet> = emptyList(),
) : Component.ModelState
