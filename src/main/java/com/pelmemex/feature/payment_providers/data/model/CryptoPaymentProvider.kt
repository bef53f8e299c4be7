/*
 * Parcelable crypto provider model carrying a label, icons and a list of fields.
 */
package com.pelmemex.feature.payment_providers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CryptoPaymentProvider(
    val provider: String,
    val label: String,
    val icons: List<String>,
    val fieldList: List<Field>
) : Parcelable {

    /**
     * One keyed entry whose value may be null.
     */
    @Parcelize
    data class Field(
        val key: String,
        val value: String?
    ) : Parcelable
}
