/*
 * Contract for holding login state: the current auth status, a mutable access token and a pending
 * flag, all reset through Clearable.
 */
package com.pelmemex.feature.auth.domain.managers

import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.auth.domain.models.Login

interface LoginManager : Clearable {
    val authStatus: AuthStatus
    var accessToken: String
    var isPending: Boolean

    fun setAuthType()
    fun setLogin(login: Login)
}
