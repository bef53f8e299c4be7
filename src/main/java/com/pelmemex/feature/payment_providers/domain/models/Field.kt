/*
 * Describes one field identified by key, carrying its options, an optional pattern and default
 * value, and a required flag.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class Field(
    val key: String,
    val name: String?,
    val type: String?,
    val options: List<FieldOption>,
    val defaultValue: String?,
    val pattern: String?,
    val required: Boolean,
    val paymentProvider: String?,
)
