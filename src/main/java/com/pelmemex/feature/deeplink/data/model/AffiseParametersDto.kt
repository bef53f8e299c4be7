/*
 * Serializable form of the Affise deeplink parameters, where only defaultAuthority may be null.
 */
package com.pelmemex.feature.deeplink.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class AffiseParametersDto(
    val clickId: String,
    val pid: String,
    val offerId: String,
    val geo: String,
    val defaultAuthority: String?,
)
