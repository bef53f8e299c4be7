package app.session.usecase

import analytics.events.LoginFailed
import analytics.events.LoginSucceeded
import analytics.events2.paramsOf
import analytics.AnalyticsTracker as Analytics

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.auth.domain.models.LoginError
import com.pelmemex.feature.auth.domain.repositories.AuthRepository

import javax.inject.Inject

class Login2 @Inject constructor(
    private val authRepository: AuthRepository,
    private val passcodeManager: PasscodeManager,
    private val loginManager: LoginManager
) {
    suspend operator fun invoke(
        username: String,
        password: String,
        sendActivation: Boolean = true
    ): Outcome<AuthStatus, RemoteError<LoginError>> {
        val result = authRepository.login(username, password, sendActivation)
        // Analytics, the login manager and the passcode manager are updated only on success.
        if (result is Outcome.Success) {
            Analytics.sendEvent(LoginSucceeded())
            loginManager.setLogin(result.data)
            passcodeManager.setLogin(username)
        }
        // On success the status comes from loginManager after setLogin, not from result.data
        // directly.
        val r: Outcome<AuthStatus, RemoteError<LoginError>> = when (result) {
            is Outcome.Success -> Outcome.Success(loginManager.authStatus)
            is Outcome.Error -> result
        }
        if (r is Outcome.Error) {
            val cause = r.cause
            // Only response errors are marked handled and reported; other failures return with no
            // event.
            if (cause is ResponseError<*>) {
                cause.isHandled = true
                // This cast assumes a response error here always carries a LoginError, and any
                // other value throws.
                val value = cause.value as LoginError
                // A null message is sent as an empty string.
                Analytics.sendEvent(
                    LoginFailed(),
                    paramsOf("error message" to value.message.orEmpty())
                )
            }
        }
        return r
    }
}
