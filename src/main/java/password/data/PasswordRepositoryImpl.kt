/*
 * Maps PasswordApi's reset-password result into the repository's contract. Success passes through
 * unchanged; connection and unfamiliar errors are re-wrapped as they are, while a response error
 * has its payload converted by ErrorMapper.toGenericError so callers only see GenericError.
 */
package password.data

import app.error.ErrorMapper
import app.password.ResetPasswordUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.password.domain.repository.PasswordRepository
import javax.inject.Inject
import password.remote.PasswordApi

class PasswordRepositoryImpl @Inject constructor(
  private val api: PasswordApi
) : PasswordRepository {

  override suspend fun forgotPasswordUpdate(
    params: ResetPasswordUseCase.ResetPasswordParams
  ): Outcome<Unit, RemoteError<GenericError>> =
    when (val apiResult = api.forgotPasswordUpdate(params)) {
      is Outcome.Error -> when (val cause = apiResult.cause) {
        is ConnectionError -> Outcome.Error(cause)
        is ResponseError -> Outcome.Error(ResponseError(ErrorMapper.toGenericError(cause.value)))
        is UnfamiliarError -> Outcome.Error(cause)
      }

      is Outcome.Success -> apiResult
    }
}
