/*
 * Signs in and completes MFA by calling the remote auth service, storing the returned tokens in
 * the session manager on success and mapping the response to a domain model. Errors are passed on
 * by kind: connection and unfamiliar errors are returned as they are, while a response error's
 * payload is converted to a login-specific or MFA-specific error. Tokens are stored before the
 * result is returned.
 */
package auth.impl

import auth.mapper.toDomain
import auth.mapper.toLoginError
import auth.mapper.toMfaError
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.auth.data.api.AuthService
import com.pelmemex.feature.auth.data.models.request.LoginRequest
import com.pelmemex.feature.auth.data.models.request.MfaRequest
import com.pelmemex.feature.auth.domain.models.Login
import com.pelmemex.feature.auth.domain.models.LoginError
import com.pelmemex.feature.auth.domain.models.Mfa
import com.pelmemex.feature.auth.domain.models.MfaError
import com.pelmemex.feature.auth.domain.repositories.AuthRepository
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val authService: AuthService,
    private val sessionManager: SessionManager
) : AuthRepository {

    /**
     * The email is trimmed of surrounding whitespace before sending, but the password is sent
     * exactly as entered.
     */
    override suspend fun login(email: String, password: String, rememberMe: Boolean): Outcome<Login, out RemoteError<LoginError>> {
        return when (val it = authService.login(LoginRequest(email.trim(), password, rememberMe))) {
            is Outcome.Success -> {
                // A successful login always replaces the stored access token.
                sessionManager.setAccessToken(it.data.token)
                // Keep the stored refresh token when the response carries none
                it.data.refreshToken?.let { token -> sessionManager.setRefreshToken(token) }
                Outcome.Success(data = it.data.toDomain())
            }
            is Outcome.Error -> when (val cause = it.cause) {
                is ConnectionError -> Outcome.Error(cause = cause)
                is ResponseError -> {
                    // Only the error payload is converted, so callers can still tell a server
                    // response error from a connection failure.
                    Outcome.Error(cause = ResponseError(value = cause.value.toLoginError()))
                }
                is UnfamiliarError -> Outcome.Error(cause = cause)
            }
        }
    }

    override suspend fun mfa(mfaType: Int, code: String): Outcome<Mfa, out RemoteError<MfaError>> {
        return when(val it = authService.mfa(MfaRequest(code = mfaType, token = code))) {
            is Outcome.Success -> {
                sessionManager.setAccessToken(it.data.token)
                // Unlike login, both tokens are stored here without a null check on the refresh
                // token.
                sessionManager.setRefreshToken(it.data.refreshToken)
                Outcome.Success(data = it.data.toDomain())
            }
            is Outcome.Error -> when (val cause = it.cause) {
                is ConnectionError -> Outcome.Error(cause = cause)
                is ResponseError -> {
                    // This mirrors the login branch but maps the payload with the MFA error
                    // mapper.
                    Outcome.Error(cause = ResponseError(value = cause.value.toMfaError()))
                }
                is UnfamiliarError -> Outcome.Error(cause = cause)
            }
        }
    }
}
