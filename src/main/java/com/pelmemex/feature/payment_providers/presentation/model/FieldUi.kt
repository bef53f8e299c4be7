/*
 * Parcelable UI description of one input field: key, optional name, type, default and pattern, its
 * selectable options, and a required flag.
 */
package com.pelmemex.feature.payment_providers.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldUi(
    val key: String,
    val name: String?,
    val type: String?,
    val options: List<FieldOptionUi>,
    val defaultValue: String?,
    val pattern: String?,
    val required: Boolean,
    val paymentProvider: String?,
) : Parcelable
