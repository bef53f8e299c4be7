/*
 * Fetches the wallet, then the profile, and pairs their uuids; a fetch that is not a success
 * leaves its field at the initial value.
 */
package app.wallet

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import javax.inject.Inject

class WalletIdsLoader @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val walletsRepository: WalletsRepository
) {

    data class WalletIds(val id: String, val uuid: String)

    suspend operator fun invoke(): WalletIds {
        var walletId = ""
        var walletUuid = ""

        (walletsRepository.getWallet() as? Outcome.Success)?.run {
            // id is filled from the wallet's uuid, while the uuid field below comes from the
            // profile.
            walletId = data.uuid
        }

        (profileRepository.getProfile() as? Outcome.Success)?.run {
            walletUuid = data.uuid
        }

        return WalletIds(walletId, walletUuid)
    }
}
