/*
 * Attaches a bearer access token from SessionManager to outgoing OkHttp requests and refreshes the
 * token when the server rejects it. intercept reads both stored tokens and the endpoint's
 * IgnoreAuthToken and IgnoreRefreshToken annotations, then chooses a path: send unchanged, send
 * with the token, refresh before sending, or clear the session. Each refresh goes through
 * refreshOrFallback, which holds this interceptor's lock and checks whether the token already
 * changed. If a retried request is still unauthorized, the session is cleared.
 */
package auth.interceptor

import app.util.isNotNull
import app.util.isTrue
import auth.mapper.toDomain
import auth.mapper.toUpdateAccessTokenError
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.auth.data.api.AuthService
import com.pelmemex.feature.auth.data.interceptors.IgnoreAuthToken
import com.pelmemex.feature.auth.data.interceptors.IgnoreRefreshToken
import com.pelmemex.feature.auth.data.models.request.UpdateAccessTokenRequest
import com.pelmemex.feature.auth.domain.models.UpdateAccessToken
import com.pelmemex.feature.auth.domain.models.UpdateAccessTokenError
import com.pelmemex.shared.auth.SessionManager
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

class TokenAuthInterceptor @Inject constructor(
    private val sessionManager: SessionManager,
    private val authService: AuthService,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val accessToken = sessionManager.getAccessToken()
        val refreshToken = sessionManager.getRefreshToken()

        // Retrofit sets the Invocation tag on the requests it builds; other requests give null
        // here, and then neither annotation counts as present.
        val invocation = originalRequest.tag(Invocation::class.java)

        val hasIgnoreAuthToken =
            invocation?.method()?.getAnnotation(IgnoreAuthToken::class.java) != null

        // Since && binds tighter than ||, requests pass through untouched when both tokens are
        // empty or when the endpoint carries IgnoreAuthToken.
        return when {
            accessToken.isEmpty()
                && refreshToken.isEmpty()
                    || hasIgnoreAuthToken -> chain.proceed(originalRequest)

            else -> {
                val hasIgnoreRefreshToken =
                    invocation?.method()?.getAnnotation(IgnoreRefreshToken::class.java) != null

                when {
                    accessToken != TOKEN_EXPIRED && hasIgnoreRefreshToken -> {
                        val authenticatedRequest =
                            chain.buildTokenRequest(accessToken)

                        chain.proceed(authenticatedRequest)
                    }

                    // Any access token other than the TOKEN_EXPIRED marker is sent first, and a
                    // refresh is tried only if the response comes back unauthorized.
                    accessToken != TOKEN_EXPIRED -> {
                        val authenticatedRequest =
                            chain.buildTokenRequest(accessToken)

                        chain.proceedAndRefreshWhenUnauthorized(
                            expiredToken = accessToken,
                            request = authenticatedRequest,
                        )
                    }

                    // An expired access token on an endpoint that opts out of refresh is sent
                    // without any Authorization header.
                    hasIgnoreRefreshToken -> chain.proceed(originalRequest)

                    refreshToken.isNotEmpty() && refreshToken != TOKEN_EXPIRED -> {
                        chain.refreshTokenAndRetry(
                            expiredToken = accessToken,
                            request = originalRequest,
                        )
                    }

                    else -> {
                        // The access token is expired and the refresh token is empty or expired,
                        // so the session is dropped and the request goes out unauthenticated.
                        sessionManager.clear()
                        chain.proceed(originalRequest)
                    }
                }
            }
        }
    }

    /**
     * The access token is already known to be expired, so the refresh happens before anything is
     * sent. An auth error sends the original request without a token, and a connection error sends
     * it without clearing the session.
     */
    private fun Interceptor.Chain.refreshTokenAndRetry(
        expiredToken: String,
        request: Request,
    ): Response {
        return refreshOrFallback(
            expiredToken = expiredToken,
            onRefreshed = {
                proceedAndClearOnUnauthorized(
                    request = buildTokenRequest(sessionManager.getAccessToken())
                )
            },
            onAuthError = {
                proceedAndClearOnUnauthorized(request = request)
            },
            onConnectionError = { proceed(request) },
            onAlreadyRefreshed = {
                proceedAndClearOnUnauthorized(
                    request = buildTokenRequest(sessionManager.getAccessToken())
                )
            }
        )
    }

    /**
     * A refresh happens only when the first response is unauthorized and a usable refresh token
     * exists. An expired refresh token clears the session even if the response succeeded.
     */
    private fun Interceptor.Chain.proceedAndRefreshWhenUnauthorized(
        expiredToken: String,
        request: Request,
    ): Response {
        val firstResponse = proceed(request)

        val refreshToken = sessionManager.getRefreshToken()

        if (refreshToken.isEmpty()) return firstResponse

        if (refreshToken == TOKEN_EXPIRED) {
            sessionManager.clear()
            return firstResponse
        }

        if (!firstResponse.isUnauthorized()) return firstResponse

        // The first response is closed before any retry. On an auth error, the session is cleared
        // and the caller still receives that original unauthorized response.
        return refreshOrFallback(
            expiredToken = expiredToken,
            onRefreshed = {
                firstResponse.close()
                proceedAndClearOnUnauthorized(
                    request = buildTokenRequest(sessionManager.getAccessToken())
                )
            },
            onAuthError = {
                sessionManager.clear()
                firstResponse
            },
            onConnectionError = { firstResponse },
            onAlreadyRefreshed = {
                firstResponse.close()
                proceedAndClearOnUnauthorized(
                    request = buildTokenRequest(sessionManager.getAccessToken())
                )
            }
        )
    }

    private fun Interceptor.Chain.buildTokenRequest(
        accessToken: String,
    ): Request {
        // Builds from the chain's own request, so the result is that request plus the token.
        // header() replaces any earlier Authorization value.
        val newRequestBuilder = request().newBuilder()

        return newRequestBuilder
            .addAuthorizationHeader(accessToken)
            .build()
    }

    /**
     * After a refresh, a second rejection also discards the newly stored tokens.
     */
    private fun Interceptor.Chain.proceedAndClearOnUnauthorized(request: Request): Response {
        val response = proceed(request)

        if (response.isUnauthorized()) {
            sessionManager.clear()
        }
        return response
    }

    /**
     * runBlocking blocks the calling thread because an interceptor must return synchronously. Both
     * tokens are stored before Success is returned, so callbacks that read getAccessToken() see
     * the new value. Only ResponseError bodies are mapped; the other errors pass through
     * unchanged.
     */
    private fun refreshAccessToken(): Outcome<UpdateAccessToken, RemoteError<UpdateAccessTokenError>> {
        return runBlocking {
            val outcome = authService
                .updateAccessToken(
                    body = UpdateAccessTokenRequest(
                        refreshToken = sessionManager.getRefreshToken()
                    )
                )
            when (outcome) {
                is Outcome.Success -> {
                    sessionManager.setAccessToken(outcome.data.token)
                    sessionManager.setRefreshToken(outcome.data.refreshToken)
                    Outcome.Success(outcome.data.toDomain())
                }

                is Outcome.Error -> Outcome.Error(
                    when (val cause = outcome.cause) {
                        is ConnectionError -> cause
                        is ResponseError -> ResponseError(cause.value.toUpdateAccessTokenError())
                        is UnfamiliarError -> cause
                    }
                )
            }
        }
    }

    // Only one refresh runs at a time; a changed access token means another call already refreshed it.
    private fun refreshOrFallback(
        expiredToken: String,
        onRefreshed: () -> Response,
        onAuthError: () -> Response,
        onConnectionError: () -> Response,
        onAlreadyRefreshed: () -> Response,
    ): Response {
        // Example: two calls fail with token A at once. The first takes the lock and stores B; the
        // second then finds B != A and retries with B instead of refreshing again.
        synchronized(this) {
            if (sessionManager.getAccessToken() != expiredToken) {
                return onAlreadyRefreshed()
            }
            val outcome = refreshAccessToken()
            return when {
                outcome is Outcome.Success -> onRefreshed()
                // Only a server response to the refresh counts as an auth failure. ConnectionError
                // and UnfamiliarError both reach onConnectionError.
                outcome is Outcome.Error && outcome.cause is ResponseError -> onAuthError()
                else -> onConnectionError()
            }
        }
    }

    // Apollo operations report the auth failure in the body instead of the status code.
    private fun Response.isUnauthorized(): Boolean {
        // Plain requests count as unauthorized only on status 401.
        if (code == 401) return true

        val hasApolloHeader = isNotNull(request.headers["X-APOLLO-OPERATION-ID"])

        if (!hasApolloHeader) return false

        // The whole body is buffered and then read from a clone, so the caller can still consume
        // the body.
        val bodyText = body
            ?.source()
            ?.also { it.request(Long.MAX_VALUE) }
            ?.buffer
            ?.clone()
            ?.readString(Charset.defaultCharset())
            ?.contains("ERR_USER_UNAUTHORIZED")

        return isTrue(bodyText)
    }

    private fun Request.Builder.addAuthorizationHeader(accessToken: String): Request.Builder {
        header("Authorization", "Bearer $accessToken")
        return this
    }

    companion object {
        /**
         * This marker is compared against both stored tokens to tell an expired session from an
         * empty one.
         */
        private const val TOKEN_EXPIRED = "token_expired"
    }
}
