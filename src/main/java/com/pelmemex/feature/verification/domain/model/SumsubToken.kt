/*
 * Wraps a single Sumsub token string in its own type.
 */
package com.pelmemex.feature.verification.domain.model

data class SumsubToken(
    val token: String,
)
