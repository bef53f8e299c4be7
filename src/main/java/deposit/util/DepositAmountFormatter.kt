package deposit.util

// Format: 5,000.00 => 5000.00
// Format: a.b.c.d => fallback
// Format: a => a
internal fun String.formatDepositAmountString(fallback: String): String {
    val clean = replace(",", "")
    // At most one dot passes the check. "1.2.3" splits into three parts, so the fallback is
    // returned.
    return if (clean.split('.').size <= 2) clean.trim() else fallback
}
