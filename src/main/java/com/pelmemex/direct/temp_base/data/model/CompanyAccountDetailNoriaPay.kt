/*
 * Key and nullable value pair holding one parcelable bank-detail row.
 */
package com.pelmemex.direct.temp_base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyAccountDetailNoriaPay(
    val key: String,
    val value: String?,
): Parcelable
