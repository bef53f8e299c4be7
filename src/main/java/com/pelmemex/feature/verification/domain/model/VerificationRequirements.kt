/*
 * Groups two LegalChecksRequirement values, poi and por, with the others document-type list.
 */
package com.pelmemex.feature.verification.domain.model

data class VerificationRequirements(
    val poi: LegalChecksRequirement,
    val por: LegalChecksRequirement,
    val others: OthersRequirement,
)
