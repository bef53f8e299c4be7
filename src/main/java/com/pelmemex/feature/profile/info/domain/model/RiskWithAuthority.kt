/*
 * Pairs an optional risk string with an Authority in one value.
 */
package com.pelmemex.feature.profile.info.domain.model

import com.pelmemex.feature.profile.domain.models.Authority

data class RiskWithAuthority(
    val risk: String?,
    val authority: Authority
)
