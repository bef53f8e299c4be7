/*
 * JSON body of a sign-up request for kotlinx.serialization, carrying credentials, locale, device
 * and profile fields plus two optional nested groups of partner click parameters.
 */
package com.pelmemex.feature.auth.signup.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only referrerIdentifier has a default, so callers must pass deviceId and both parameter groups
 * explicitly, even as null.
 */
@Serializable
data class SignUpRequest(
    @SerialName("email") val email: String,
    @SerialName("password") val password: String,
    @SerialName("language") val language: String,
    @SerialName("country") val country: String,
    @SerialName("authority") val authority: String,
    @SerialName("deviceId") val deviceId: String?,
    @SerialName("profileType") val profileType: String,
    @SerialName("referrerIdentifier") val referrerIdentifier: Int? = null,
    @SerialName("affiseParameters") val affiseParameters: AffiseParameters?,
    @SerialName("rafinadParameters") val rafinadParameters: RaffinadParameters?,
) {
    /**
     * Each field is a required non-null string, so a group is either complete or null as a whole.
     */
    @Serializable
    data class AffiseParameters(
        @SerialName("clickId") val clickId: String,
        @SerialName("geo") val geo: String,
        @SerialName("offerId") val offerId: String,
        @SerialName("pid") val pid: String,
    )

    /**
     * Serialized under the key "rafinadParameters", with the same all-required rule as the other
     * group.
     */
    @Serializable
    data class RaffinadParameters(
        @SerialName("clickId") val clickId: String,
        @SerialName("country") val country: String,
        @SerialName("offerId") val offerId: String,
        @SerialName("wmId") val wmId: String,
    )
}
