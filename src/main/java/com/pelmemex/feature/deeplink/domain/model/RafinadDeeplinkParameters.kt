/*
 * Holds the five values read from a Rafinad deeplink, where only defaultAuthority may be absent.
 */
package com.pelmemex.feature.deeplink.domain.model

data class RafinadDeeplinkParameters(
    val clickId: String,
    val wmId: String,
    val offerId: String,
    val country: String,
    val defaultAuthority: String?
)
