/*
 * Bundles a file URI with wallet, provider, currency, amount, payment date, bank details and base
 * URL for a deposit request.
 */
package deposit2

import android.net.Uri

data class CreateDepositWithFileRequestDataDomain(
    val fileUri: Uri,
    val paymentProvider : String,
    val walletId : String,
    val walletUuid : String,
    val currency : String,
    val amount : Double,
    val actualPaymentDate : String,
    val providerBankDetails: Map<String, String>,
    val baseDepositUrl: String,
)
