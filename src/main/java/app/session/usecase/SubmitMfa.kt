package app.session.usecase

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.Mfa
import com.pelmemex.feature.auth.domain.models.MfaError
import com.pelmemex.feature.auth.domain.repositories.AuthRepository
import com.pelmemex.feature.auth.domain.repositories.BridgeLoginProfileRepository
import com.pelmemex.shared.auth.SessionManager

import javax.inject.Inject

/**
 * Completes a second-factor login and then signs in to the bridge profile.
 */
class SubmitMfa @Inject constructor(
    private val authRepository: AuthRepository,
    private val bridgeLoginProfileRepository: BridgeLoginProfileRepository,
    private val loginManager: LoginManager,
    private val sessionManager: SessionManager
) {
    suspend operator fun invoke(
        token: Int,
        deviceToken: String
    ): Outcome<Mfa, RemoteError<MfaError>> {
        val r = authRepository.mfa(token, deviceToken)
        if (r is Outcome.Success) {
            // Auth type and bridge login run only after MFA succeeds.
            loginManager.setAuthType()
            // A failed bridge login drops the session
            if (bridgeLoginProfileRepository.login() is Outcome.Error) {
                sessionManager.clear()
            }
        }
        // The MFA outcome is returned unchanged, so a caller can get Success even when the bridge
        // login failed and the session was cleared.
        return r
    }
}
