package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bank account the user keeps for withdrawals; passed between screens as a fragment argument.
 */
@Parcelize
data class BankPaymentAccount(
    val id: String,
    val status: String?,
    val currency: String?,
    val created: String?,
    val accountName: String?,
    val accountNumberOrIban: String?,
    val swiftOrBic: String?,
    val bankName: String?,
    val bankAddress: String?,
    val isEditable: Boolean,
) : Parcelable
