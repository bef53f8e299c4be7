/*
 * Parcelable transaction identifier with a mutable, nullable decline reason and a constant naming
 * the generic decline.
 */
package com.pelmemex.feature.deposit.common.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupTransaction(
    val uuid: String,
    var declineReason: String?
) : Parcelable {

    companion object {
        const val TRANSACTION_DECLINED_GENERIC = "transactionDeclinedGeneric"
    }
}
