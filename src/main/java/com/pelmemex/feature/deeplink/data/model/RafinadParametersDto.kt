/*
 * Serializable form of the Rafinad deeplink parameters; every field is required except the
 * nullable defaultAuthority.
 */
package com.pelmemex.feature.deeplink.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class RafinadParametersDto(
    val clickId: String,
    val wmId: String,
    val offerId: String,
    val country: String,
    val defaultAuthority: String?,
)
