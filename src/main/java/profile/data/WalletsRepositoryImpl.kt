/*
 * Tracks a current wallet, which is always the first entry of the latest wallet list read, and
 * publishes it as a state flow. Non-forced reads come from the local data source and fall back to
 * the remote one when the local read fails. A successful remote read both updates the current
 * wallet and overwrites local storage. On creation the repository registers for session clearing
 * and seeds the current wallet from local storage; clear() empties both the state and local
 * storage.
 */
package profile.data

import com.pelmemex.core.common.di.qualifiers.LocalDataSource
import com.pelmemex.core.common.di.qualifiers.RemoteDataSource
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.asResponseError
import com.pelmemex.feature.profile.domain.data_sources.WalletsLocalDataSource
import com.pelmemex.feature.profile.domain.data_sources.WalletsRemoteDataSource
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletsRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    @RepositoryScope
    private val scope: CoroutineScope,
    @LocalDataSource
    private val localDataSource: WalletsLocalDataSource,
    @RemoteDataSource
    private val remoteDataSource: WalletsRemoteDataSource,
) : WalletsRepository {

    private val walletState = MutableStateFlow<Wallet?>(null)
    override val currentWallet: StateFlow<Wallet?> = walletState.asStateFlow()

    override suspend fun getWallet(forceUpdate: Boolean): Outcome<Wallet, RemoteError<ProfileError>> {
        val walletsResponse = getWallets(forceUpdate)
        return when (walletsResponse) {
            is Outcome.Error -> walletsResponse

            is Outcome.Success -> {
                val wallets = walletsResponse.data
                // The state follows the list even when it is empty: for [a, b] it becomes a and a
                // is returned, while for [] it becomes null and a NotFound error is returned.
                walletState.value = wallets.firstOrNull()
                if (wallets.isEmpty()) {
                    ProfileError.NotFound.asResponseError()
                } else {
                    Outcome.Success(wallets.first())
                }
            }
        }
    }

    override suspend fun getWallets(forceUpdate: Boolean): Outcome<out List<Wallet>, RemoteError<ProfileError>> {
        if (forceUpdate) {
            val response = remoteDataSource.getWallets()
            if (response is Outcome.Success) {
                val data = response.data
                // An empty remote list sets the current wallet to null, and the empty list is
                // still written to local storage.
                walletState.value = data.firstOrNull()
                localDataSource.setWallets(data)
            }
            return response
        } else {
            val response = localDataSource.getWallets()
            if (response is Outcome.Success) {
                walletState.value = response.data.firstOrNull()
            }
            // A failed local read falls back to the remote source
            if (response is Outcome.Error) {
                // A failed local read is retried remotely, so the caller gets the remote outcome
                // and the local error is dropped.
                return getWallets(true)
            }
            return response
        }
    }

    init {
        scope.launch {
            sessionManager.addOnClearCallback(this@WalletsRepositoryImpl)
            // Seeding from local storage gives currentWallet a value before any get call; a failed
            // local read leaves it null.
            val response = localDataSource.getWallets()
            val result = if (response is Outcome.Success) response.data else null
            walletState.value = result?.firstOrNull()
        }
    }

    override fun clear() {
        walletState.value = null
        localDataSource.clear()
    }
}
