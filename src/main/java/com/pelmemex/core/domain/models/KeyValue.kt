package com.pelmemex.core.domain.models

import kotlinx.serialization.Serializable

/**
 * One key and its value, as the payment account fields arrive.
 */
@Serializable
data class KeyValue<K, V>(
    val key: K,
    val value: V,
)
