package com.pelmemex.direct.temp_base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account reachable through a power of attorney, as stored by Converters and turned into a
 * TransferAccount or PaymentAccount.
 */
@Parcelize
data class PoaAccount(
    val id: String,
    val mail: String?,
    val attorneyEmail: String?,
    val relationLogin: String?,
    val currency: String?,
    val balance: Double?,
    val freeMargin: Double?
) : Parcelable
