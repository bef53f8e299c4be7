/*
 * Sends a sign-up request through the service and turns the result into domain terms: params are
 * mapped on the way out, and the success payload and any response error body are mapped on the way
 * back, while connection and unfamiliar errors pass through unchanged.
 */
package app.signup.datasource

import app.signup.mapper.SignUpRequestMapper
import app.signup.mapper.SignUpResponseMapper
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.auth.signup.data.datasource.SignUpRemoteDataSource
import com.pelmemex.feature.auth.signup.data.service.SignUpService
import com.pelmemex.feature.auth.signup.domain.model.SignUpError
import com.pelmemex.feature.auth.signup.domain.model.SignUpRequestParams
import com.pelmemex.feature.auth.signup.domain.model.TokenHolder
import javax.inject.Inject

class SignUpRemoteDataSourceImpl @Inject constructor(
    private val signUpService: SignUpService
) : SignUpRemoteDataSource {

    override suspend fun signUp(params: SignUpRequestParams): Outcome<TokenHolder, RemoteError<SignUpError>> {
        val outcome = signUpService.signUp(SignUpRequestMapper.toRequest(params))
        val mapped = when (outcome) {
            is Outcome.Success -> Outcome.Success(SignUpResponseMapper.toDomain(outcome.data))
            is Outcome.Error -> outcome
        }
        // Only a ResponseError carries a body to translate, so its value becomes a SignUpError;
        // because this when has no else branch, these three cases are every cause the compiler
        // accepts.
        return when (mapped) {
            is Outcome.Success -> mapped
            is Outcome.Error -> Outcome.Error(
                when (val cause = mapped.cause) {
                    is ConnectionError -> cause
                    is ResponseError -> ResponseError(SignUpResponseMapper.toDomainError(cause.value))
                    is UnfamiliarError -> cause
                }
            )
        }
    }
}
