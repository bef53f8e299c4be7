/*
 * Groups provider key, URL, amount and currency into a Parcelable; the amount is a BigDecimal, but
 * the USD-converted amount is a String.
 */
package com.pelmemex.feature.deposit.common.presentation.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectData(
    val paymentProviderKey: String,
    val url: String,
    val amount: BigDecimal,
    val usdConvertedAmount: String,
    val currency: String,
    val paymentProviderName: String? = null
) : Parcelable
