package unnamed

import android.net.Uri
import java.math.BigDecimal

/**
 * The deposit result a payment redirect link carries in its query, or null when it names no
 * transaction. A missing or unreadable amount counts as zero.
 */
fun depositResultOf(uri: Uri): DepositResultData? {
    val transactionId = uri.getQueryParameter("transactionId") ?: return null
    return DepositResultData(
        transactionId = transactionId,
        merchantId = uri.getQueryParameter("merchantId").orEmpty(),
        paymentId = uri.getQueryParameter("paymentId").orEmpty(),
        amount = uri.getQueryParameter("amount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        usdAmount = uri.getQueryParameter("usdAmount").orEmpty(),
        method = uri.getQueryParameter("method").orEmpty(),
        payCurrency = uri.getQueryParameter("payCurrency").orEmpty(),
    )
}
