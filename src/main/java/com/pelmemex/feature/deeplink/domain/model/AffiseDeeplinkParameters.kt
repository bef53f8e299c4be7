/*
 * Affise deeplink values, where only defaultAuthority may be null.
 */
package com.pelmemex.feature.deeplink.domain.model

data class AffiseDeeplinkParameters(
    val clickId: String,
    val pid: String,
    val offerId: String,
    val geo: String,
    val defaultAuthority: String?,
)
