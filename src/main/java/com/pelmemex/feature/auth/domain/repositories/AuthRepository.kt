/*
 * Declares the domain contract for two sign-in calls: a password login and an MFA code check. Each
 * returns an Outcome holding either a result or a typed remote error.
 */
package com.pelmemex.feature.auth.domain.repositories

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.domain.models.Login
import com.pelmemex.feature.auth.domain.models.LoginError
import com.pelmemex.feature.auth.domain.models.Mfa
import com.pelmemex.feature.auth.domain.models.MfaError

interface AuthRepository {
    suspend fun login(
        email: String,
        password: String,
        rememberMe: Boolean
    ): Outcome<Login, out RemoteError<LoginError>>

    /**
     * The code is an Int, so any leading zeros in the entered code are lost.
     */
    suspend fun mfa(
        code: Int,
        token: String
    ): Outcome<Mfa, out RemoteError<MfaError>>
}
