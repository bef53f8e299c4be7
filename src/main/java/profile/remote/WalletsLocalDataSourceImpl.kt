/*
 * Maps wallet entities from WalletsDao to domain Wallet objects and back with WalletMapper,
 * reading the whole list as an Outcome and writing single wallets or batches. clear deletes all
 * rows asynchronously on the repository scope.
 */
package profile.remote

import app.database.asEntityOutcome
import app.database.getEntityError
import app.mapper.WalletMapper
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.feature.profile.data.database.WalletsDao
import com.pelmemex.feature.profile.domain.data_sources.WalletsLocalDataSource
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletsLocalDataSourceImpl @Inject constructor(
    private val dao: WalletsDao,
    @RepositoryScope private val scope: CoroutineScope,
) : WalletsLocalDataSource {
    override suspend fun getWallets(): Outcome<List<Wallet>, RemoteError<ProfileError>> {
        // This first pass only converts the success data; a DAO error passes through unchanged.
        val wallets = when (val outcome = dao.getWallets().asEntityOutcome()) {
            is Outcome.Success -> Outcome.Success(outcome.data.map { wallet -> WalletMapper.toDomain(wallet) })
            is Outcome.Error -> outcome
        }
        // An empty wallet list is reported as a missing entity.
        return when (wallets) {
            is Outcome.Success -> if (wallets.data.isEmpty()) getEntityError() else Outcome.Success(wallets.data)
            is Outcome.Error -> wallets
        }
    }

    override suspend fun setWallet(wallet: Wallet) = dao.setWallet(WalletMapper.toEntity(wallet))

    /**
     * The whole list goes to insertWallets in one call rather than one setWallet call per item.
     */
    override suspend fun setWallets(wallets: List<Wallet>) = dao.insertWallets(wallets.map { WalletMapper.toEntity(it) })

    override fun clear() {
        // clear returns before dao.clear runs, so an immediate getWallets may still find rows.
        scope.launch {
            dao.clear()
        }
    }
}
