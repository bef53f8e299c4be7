/*
 * Parcelable outcome of a withdrawal: success flag and optional redirect URL.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalResult(
    val isSuccess: Boolean,
    val redirectUrl: String?,
) : Parcelable
