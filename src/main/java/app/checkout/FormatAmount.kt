package app.checkout

import java.util.Locale

/** An amount with two decimals and its currency code, as the withdrawal funds step shows a limit. */
fun formatAmount(amount: Double, currency: String): String = String.format(Locale.US, "%.2f %s", amount, currency)
