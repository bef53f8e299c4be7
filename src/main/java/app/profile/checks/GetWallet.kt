package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository

import javax.inject.Inject

class GetWallet @Inject constructor(
    private val walletsRepository: WalletsRepository
) {
    /**
     * The refresh flag defaults to false and goes straight to the repository.
     */
    suspend operator fun invoke(refresh: Boolean = false): Outcome<Wallet, RemoteError<ProfileError>> {
        return walletsRepository.getWallet(remote = refresh)
    }
}
