/*
 * Holds an Ixsafen applicant's token; equality compares that token alone.
 */
package com.pelmemex.feature.verification.domain.model

data class IxsafenApplicant(
    val token: String,
)
