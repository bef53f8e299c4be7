/*
 * Closed set of auth states; only the second-factor wait carries data, a token and its expiration.
 */
package com.pelmemex.feature.auth.domain.models

import java.time.LocalDateTime

sealed class AuthStatus {
    data class Waiting2ndFactor(val token: String, val expiration: LocalDateTime) : AuthStatus()
    data object Authorized : AuthStatus()
    data object LoggedOut : AuthStatus()
    data object PendingTermination : AuthStatus()
}
