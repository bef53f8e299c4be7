/*
 * Holds a form-submission target (URL, optional method, key-value fields) that
 * kotlinx.serialization can decode and Android can pass as a Parcelable.
 */
package com.pelmemex.feature.deposit.common.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys url and fields map onto redirectUrl and formFields; method keeps its name and
 * may be null.
 */
@Serializable
@Parcelize
data class SubmitFormFieldExtended(
    @SerialName("url") val redirectUrl: String,
    val method: String?,
    @SerialName("fields") val formFields: List<DepositField>,
) : Parcelable {
    /**
     * One key-value pair, usable wherever ArgDepositField is expected.
     */
    @Serializable
    @Parcelize
    data class DepositField(
        override val key: String,
        override val value: String,
    ) : ArgDepositField
}
