package app.crypto.mapper

import com.pelmemex.feature.deposit.crypto.data.model.Data
import com.pelmemex.feature.deposit.crypto.domain.model.CryptoWallet
import javax.inject.Inject

/** The crypto deposit addresses as the server lists them, in its order; a wallet's extra details are its tag. */
class WalletMapper @Inject constructor() {
    internal fun map(data: Data): List<CryptoWallet> =
        data.cryptoWallet.map { CryptoWallet(walletNumber = it.walletNumber, network = it.network, tag = it.extraDetails) }
}
