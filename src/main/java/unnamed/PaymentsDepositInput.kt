package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Only fields may be left absent; the processing address and the trading account are always sent (perhaps null),
 * as the input adapter writes them.
 */
data class PaymentsDepositInput(
    val amount: Double,
    val currency: String,
    val errorUrl: String,
    val fields: Optional<Any?>,
    val paymentProvider: String,
    val processingUrl: Optional.Present<String?>,
    val successUrl: String,
    val tradingAccountId: Optional.Present<String?>,
    val walletId: String,
)
