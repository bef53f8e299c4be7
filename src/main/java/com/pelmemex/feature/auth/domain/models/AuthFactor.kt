/*
 * Separates single-factor auth from multi-factor auth, which carries an expiration time.
 */
package com.pelmemex.feature.auth.domain.models

import java.time.LocalDateTime

sealed class AuthFactor {

    data object SingleFactor : AuthFactor()

    data class MultiFactor(val expirationDate: LocalDateTime) : AuthFactor()
}
