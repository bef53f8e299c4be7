/*
 * Parcelable destinations for the authentication flow. Some are plain objects and others carry
 * data such as a reset token, a second-factor token with its expiry, or a preselected
 * jurisdiction, so each can travel inside a Bundle or Intent.
 */
package com.pelmemex.feature.deeplink.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

sealed interface AuthDestinations : Parcelable {

    @Parcelize
    data class PasswordReset(val token: String?) : AuthDestinations

    @Parcelize
    data object Login : AuthDestinations

    @Parcelize
    data class Login2ndFactor(
        val token: String,
        val expiration: LocalDateTime,
    ) : AuthDestinations

    @Parcelize
    data object FullRegistration : AuthDestinations

    @Parcelize
    data class BaseRegistration(val preselectedJurisdiction: String?) : AuthDestinations

    @Parcelize
    data object Tutorial : AuthDestinations
}
