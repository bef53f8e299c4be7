/*
 * Keeps the refresh token and reports both tokens through one rule. Each token's expiry is read
 * from the middle segment of a dot-separated token, decoded from Base64 and parsed as FxToken. A
 * token whose expiry has passed, or cannot be read, is reported as the string "token_expired".
 * Access tokens are held by LoginManager; refresh tokens are held here, in memory and in AppStore.
 * Setting a refresh token with a readable expiry schedules clear() for that moment through
 * RefreshScheduler. clear() wipes both tokens and then runs every registered Clearable on a
 * background coroutine.
 */
package app.auth.impl

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.FxToken
import com.pelmemex.shared.auth.SessionManager
import app.util3.EMPTY
import java.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lifecycle.ClearCallbackRegistry
import lifecycle.RefreshScheduler
import app.util.AppLogger
import app.util.JsonSupport
import util.TimeProvider

class SessionManagerImpl @Inject constructor(
    private val store: AppStore,
    private val loginManager: LoginManager,
    @DispatcherIO dispatcher: CoroutineDispatcher,
) : SessionManager {

    /**
     * Volatile in-memory refresh token. Null means it is read from the store.
     */
    @Volatile
    private var cachedRefreshToken: String? = null

    /**
     * SupervisorJob keeps one failing clear coroutine from cancelling the others launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val refreshScheduler = RefreshScheduler(dispatcher)
    private val clearCallbacks = ClearCallbackRegistry(emptyArray<Clearable>())

    /**
     * The scheduler is registered first, so a clear() at startup already reaches it. A stored
     * refresh token that has expired or cannot be read triggers a full clear; otherwise a logout
     * is scheduled at its expiry.
     */
    init {
        addOnClearCallback(refreshScheduler)
        val refreshToken = getRefreshToken()
        if (refreshToken == "token_expired") {
            clear()
        } else {
            scheduleLogout(refreshToken)
        }
    }

    override fun addOnClearCallback(clearable: Clearable) {
        clearCallbacks.add(clearable)
    }

    override fun clear() {
        cachedRefreshToken = null
        store.remove(REFRESH_TOKEN_KEY)
        loginManager.clear()
        // Registered clearables are cleared through coroutines in scope, so clear() returns
        // without waiting for them.
        clearCallbacks.command(emptyArray()) { c -> scope.launch { c.clear() } }
    }

    /**
     * Returns the raw token, "token_expired" or an empty string, as decided by resolveTokenState.
     */
    override fun getAccessToken(): String {
        val token = loginManager.accessToken
        val exp = parseExpirationMillis(token)
        return resolveTokenState(token, exp)
    }

    override fun setAccessToken(token: String) {
        loginManager.accessToken = token
    }

    override fun getRefreshToken(): String {
        val token =
            cachedRefreshToken
                ?: store.getString(REFRESH_TOKEN_KEY)
                .orEmpty()
        val exp = parseExpirationMillis(token)
        return resolveTokenState(token, exp)
    }

    override fun setRefreshToken(token: String) {
        cachedRefreshToken = token
        store.putString(REFRESH_TOKEN_KEY, token)
        scheduleLogout(token)
    }

    override val isUserAuthorized: Boolean
        get() = isTokenPresent(getAccessToken()) || isTokenPresent(getRefreshToken())

    /**
     * Any failure returns 0: no second segment, bad Base64, JSON that does not parse as FxToken
     * (which is also logged), or a null expirationInMillis.
     */
    private fun parseExpirationMillis(token: String): Long {
        val exp =
            try {
                val base64Parts = token.split(".")
                val claimsPart = base64Parts[1]
                // Turns the URL-safe alphabet back into the standard one ('-' to '+', '_' to '/')
                // before decoding.
                val body = String(Base64.getDecoder().decode(claimsPart.replace('-', '+').replace('_', '/')), Charsets.UTF_8)
                val tokenObj = try {
                    JsonSupport.defaultJson.decodeFromString(FxToken.serializer(), body)
                } catch (e: Exception) {
                    AppLogger.e(e)
                    null
                }
                tokenObj?.expirationInMillis
                    ?: throw RuntimeException("Could not parse token")
            } catch (_: Exception) {
                0L
            }
        return exp
    }

    private fun resolveTokenState(
        raw: String,
        expiry: Long,
    ): String {
        val now = TimeProvider.getCurrentTimeMillis()

        // Example: a non-empty token with expiry 0, such as "abc" with no dots, gives
        // "token_expired". A token expiring one minute from now is returned unchanged; an empty
        // token gives "".
        return when {
            raw.isNotEmpty() && expiry > now -> raw
            raw.isNotEmpty() && expiry <= now -> "token_expired"
            else -> String.EMPTY
        }
    }

    /**
     * The expiry marker string counts as absent, so isUserAuthorized needs at least one unexpired
     * token.
     */
    private fun isTokenPresent(token: String) = token.isNotEmpty() && token != "token_expired"

    private fun scheduleLogout(refreshToken: String) {
        val expiryTimeInMillis = parseExpirationMillis(refreshToken)
        // Tokens without a readable expiry schedule nothing. Otherwise the delay is expiry minus
        // now, and it is negative if the expiry has already passed.
        if (expiryTimeInMillis != 0L) {
            refreshScheduler.setDelayedAction(
                delayMillis = expiryTimeInMillis - TimeProvider.getCurrentTimeMillis(),
                action = ::clear,
            )
        }
    }

    private companion object {
        const val REFRESH_TOKEN_KEY = "refresh_token"
    }
}
