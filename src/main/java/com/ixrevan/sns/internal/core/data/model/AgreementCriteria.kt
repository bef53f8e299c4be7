/*
 * Serializable model with a single optional country that defaults to null.
 */
package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AgreementCriteria(
    val country: String? = null
)
