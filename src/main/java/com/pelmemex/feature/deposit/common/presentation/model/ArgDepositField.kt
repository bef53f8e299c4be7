/*
 * Parcelable key-value contract for deposit fields passed as arguments.
 */
package com.pelmemex.feature.deposit.common.presentation.model

import android.os.Parcelable

interface ArgDepositField : Parcelable {

    val key: String
    val value: String
}
