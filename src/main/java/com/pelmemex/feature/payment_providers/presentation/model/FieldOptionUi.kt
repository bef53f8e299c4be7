/*
 * Parcelable UI option pairing a key with an optional value.
 */
package com.pelmemex.feature.payment_providers.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldOptionUi(
    val key: String,
    val value: String?
) : Parcelable
