/*
 * Adapts the logout call's outcome to the repository's contract, keeping success as is and
 * rewrapping failures so that response errors carry a generic error built by ErrorMapper.
 */
package auth.logout.repository

import app.error.ErrorMapper
import auth.logout.usecase.LogoutUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository
import javax.inject.Inject

internal class LogoutRepositoryImpl @Inject constructor(
    private val logoutService: LogoutUseCase
) : LogoutRepository {

    override suspend fun logout(): Outcome<Unit, RemoteError<GenericError>> {
        // Both when blocks are used as values, so each must cover every variant of Outcome and of
        // the cause.
        return when (val result = logoutService.logout()!!) {
            is Outcome.Success -> result

            // Response errors are mapped to generic errors; other causes pass through unchanged.
            is Outcome.Error -> Outcome.Error(
                when (val cause = result.cause) {
                    is ConnectionError -> cause
                    is ResponseError -> ResponseError(ErrorMapper.toGenericError(cause.value))
                    is UnfamiliarError -> cause
                }
            )
        }
    }
}
