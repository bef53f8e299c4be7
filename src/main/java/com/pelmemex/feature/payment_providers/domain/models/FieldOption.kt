/*
 * Pairs a string key with an optional value that may be null.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class FieldOption(
    val key: String,
    val value: String?
)
