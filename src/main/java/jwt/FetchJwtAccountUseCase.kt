package jwt

import com.pelmemex.feature.accounts.jwt.domain.repo.JWTAccountRepository
import javax.inject.Inject

/**
 * Fetches the account token again; the repository's result is returned as is.
 */
class FetchJwtAccountUseCase @Inject constructor(
    private val jwtAccountRepository: JWTAccountRepository
) {
    suspend operator fun invoke() = jwtAccountRepository.fetchJwtAccount()
}
