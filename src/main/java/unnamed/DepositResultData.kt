package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A started deposit handed to the payment process / result screens: the transaction and payment
 * ids, the amount in the payment currency and its USD value, the method code and pay currency.
 */
@Parcelize
data class DepositResultData(
    val transactionId: String,
    val merchantId: String,
    val paymentId: String,
    val amount: BigDecimal,
    val usdAmount: String,
    val method: String,
    val payCurrency: String,
) : Parcelable
