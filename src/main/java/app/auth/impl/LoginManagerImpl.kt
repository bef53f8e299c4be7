/*
 * Stores and reads the login state in AppStore: the access token, a raw login payload the token
 * can be pulled from, the chosen auth method, the email second-factor deadline and a pending flag.
 * The accessToken getter checks memory first, then the store, then the payload. A token found in
 * the payload is written back through the setter, which caches it and drops the payload.
 * authStatus combines all of these values into one AuthStatus. setLogin must run before authStatus
 * can report the email second-factor wait, since it writes the method and the deadline.
 */
package app.auth.impl

import app.auth4.AuthMethod
import com.pelmemex.core.domain.AppStore
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.auth.domain.models.Login
import app.util3.orZero
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import util.TimeProvider

class LoginManagerImpl @Inject constructor(
    private val store: AppStore,
) : LoginManager {

    /**
     * In-memory copy of the token, shared by the getter and setter. Null means the store, or the
     * payload, has to be read again.
     */
    @Volatile
    private var cachedAccessToken: String? = null

    /**
     * Resets the cache and removes the token, payload, MFA deadline and pending flag. The stored
     * auth type is kept.
     */
    override fun clear() {
        cachedAccessToken = null
        store.remove(ACCESS_TOKEN_KEY)
        store.remove(LOGIN_DATA_TOKEN_PAYLOAD)
        store.remove(MFA_EMAIL_EXPIRATION_MILLIS)
        store.remove(IS_PENDING_KEY)
    }

    /**
     * Lookup order is cache, then the stored token, then the payload. Missing values give an empty
     * string, never null.
     */
    override var accessToken: String
        get() = (
                cachedAccessToken
                    ?: store.getString(ACCESS_TOKEN_KEY)
                    ?: loadTokenFromPayload()
                ).orEmpty()
        set(value) {
            cachedAccessToken = value
            store.putString(ACCESS_TOKEN_KEY, value)
            // payload больше не нужен
            store.remove(LOGIN_DATA_TOKEN_PAYLOAD)
        }

    override val authStatus: AuthStatus
        get() {
            // The token is read before the pending check, so a token still held only in the
            // payload is moved into the store here as well.
            val token = accessToken
            // A pending flag wins over every token state, including an empty token.
            if (isPending) {
                return AuthStatus.PendingTermination
            }
            return if (token.isEmpty()) {
                AuthStatus.LoggedOut
            } else {
                val isAuthType = store.getString(IS_AUTH_TYPE)
                // A missing or unrecognised stored type name falls back to AuthMethod.AUTH, which
                // ends in Authorized.
                val authType = AuthMethod.entries.find { it.name == isAuthType } ?: AuthMethod.AUTH
                when (authType) {
                    AuthMethod.MFA_EMAIL -> {
                        val millis = store.getLong(MFA_EMAIL_EXPIRATION_MILLIS)
                        // With a deadline of now + 300000 ms the status is Waiting2ndFactor with
                        // that deadline in local time. Once the clock reaches it, the status
                        // becomes LoggedOut.
                        if (TimeProvider.getCurrentTimeMillis() < millis) {
                            AuthStatus.Waiting2ndFactor(
                                token = token,
                                expiration = LocalDateTime.ofInstant(
                                    Instant.ofEpochMilli(millis),
                                    ZoneId.systemDefault(),
                                )
                            )
                        } else {
                            AuthStatus.LoggedOut
                        }
                    }

                    else -> AuthStatus.Authorized
                }
            }
        }

    override var isPending: Boolean
        get() = store.getBoolean(IS_PENDING_KEY, false)
        set(value) {
            store.putBoolean(IS_PENDING_KEY, value)
        }

    /**
     * "AUTH" matches AuthMethod.AUTH by name in authStatus.
     */
    override fun setAuthType() {
        store.putString(IS_AUTH_TYPE, "AUTH")
    }

    /**
     * The second-factor deadline is measured from the current time. With expirationInMinutes = 10
     * it is now + 600000 ms; with null it defaults to 5 minutes, now + 300000 ms.
     */
    override fun setLogin(login: Login) {
        store.putString(IS_AUTH_TYPE, login.type.name)
        val currentTime = TimeProvider.getCurrentTimeMillis()
        val defaultExpirationTime = 5.minutes.inWholeMilliseconds
        val mfaExpirationTime = login.expirationInMinutes?.minutes?.inWholeMilliseconds ?: defaultExpirationTime
        store.putLong(MFA_EMAIL_EXPIRATION_MILLIS, currentTime + mfaExpirationTime)
    }

    private fun loadTokenFromPayload(): String? {
        val payload = store.getString(LOGIN_DATA_TOKEN_PAYLOAD)
        // значение поля token вырезается из сырой JSON-строки payload
        val start = payload?.let { it.indexOf("token").orZero() + "token".length + 3 } ?: 0
        // end is the next quote after start, here 13, so substring(10, 13) is "abc".
        val end = payload?.indexOf('"', start) ?: 0
        val token = payload
            ?.takeIf { start <= end && end <= it.length }
            ?.substring(start, end)
        // сохранить в кэш
        if (!token.isNullOrEmpty()) {
            // Goes through the accessToken setter, so the token is cached, stored and the payload
            // removed.
            accessToken = token
        }
        return token
    }

    private companion object {
        const val ACCESS_TOKEN_KEY = "access_token"
        const val LOGIN_DATA_TOKEN_PAYLOAD = "login-payload"
        const val MFA_EMAIL_EXPIRATION_MILLIS = "mfa_expiration_millis"
        const val IS_AUTH_TYPE = "auth_type"
        const val IS_PENDING_KEY = "auth_is_pending"
    }
}
