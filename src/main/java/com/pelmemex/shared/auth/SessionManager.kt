/*
 * Holds access and refresh tokens and authorization state; it is Clearable and accepts extra
 * Clearable callbacks.
 */
package com.pelmemex.shared.auth

import com.pelmemex.core.domain.arch.Clearable

interface SessionManager : Clearable {

    fun getAccessToken(): String

    fun setAccessToken(token: String)

    fun getRefreshToken(): String

    fun setRefreshToken(token: String)

    val isUserAuthorized: Boolean

    fun addOnClearCallback(callback: Clearable)
}
