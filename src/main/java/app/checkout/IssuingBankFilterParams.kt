/*
 * Value type carrying a single text string and implementing io0.
 */
package app.checkout

import io.primer.android.internal.io0

data class IssuingBankFilterParams(
    val text: String
) : io0
