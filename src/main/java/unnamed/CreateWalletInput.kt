package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Use this input to create new wallet.
 */
data class CreateWalletInput(
    val partnership: Optional<String?> = Optional.Absent,
    val walletCurrency: String,
)
