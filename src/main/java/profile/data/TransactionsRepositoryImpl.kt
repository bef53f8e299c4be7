/*
 * Keeps the latest transaction history in a state flow that callers can observe, and serves it
 * from there unless a refresh is forced or nothing is held yet. POA relations fetched separately
 * are patched into that held history. Trading account login ids and decline reasons are passed
 * straight through from the remote source without caching. On creation the repository registers
 * with the session manager, which can later call clear() to drop the held history.
 */
package profile.data

import app.mapper.TransactionHistoryMapper
import com.pelmemex.core.common.di.qualifiers.RemoteDataSource
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.data_sources.TransactionsRemoteDataSource
import com.pelmemex.feature.profile.domain.models.PoaRelation
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason
import com.pelmemex.feature.profile.domain.models.TransactionHistory
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransactionsRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    @RepositoryScope
    private val scope: CoroutineScope,
    @RemoteDataSource
    private val remoteDataSource: TransactionsRemoteDataSource,
) : TransactionsRepository {

    private val historyState = MutableStateFlow<TransactionHistory?>(null)
    override val transactionHistory: Flow<TransactionHistory?> = historyState.asStateFlow()

    override suspend fun getTransactionHistory(
        forceUpdate: Boolean,
    ): Outcome<TransactionHistory, RemoteError<ProfileError>> {
        // A forced read always goes to the remote source, and only a success replaces the held
        // value; on failure the previous history stays in place and the error is returned.
        if (forceUpdate) {
            val response = remoteDataSource.getTransactionHistory()
            if (response is Outcome.Success) {
                historyState.value = response.data
            }
            return response
        } else {
            val storedData = historyState.value
            if (storedData != null) {
                return Outcome.Success(storedData)
            }
            // A cache miss recurses once with forceUpdate set to true, and that branch never
            // recurses again.
            return getTransactionHistory(true)
        }
    }

    override suspend fun getPoaRelations(): Outcome<List<PoaRelation>, RemoteError<ProfileError>> {
        val response = remoteDataSource.getPoaRelations()
        if (response is Outcome.Success) {
            // Only an existing history is patched: if nothing is held, the null-safe copy leaves
            // the state null, so relations fetched before any history are returned but not stored.
            historyState.update { st ->
                st?.copy(
                    poaRelations = TransactionHistoryMapper.toTransactionHistoryPoaRelations(
                        response.data
                    )
                )
            }
        }
        return response
    }

    override suspend fun getTradingAccountLoginIds(): Outcome<List<TradingAccountLoginId>, RemoteError<ProfileError>> =
        remoteDataSource.getTradingAccountLoginIds()

    override suspend fun getTransactionDeclineReason(uuid: String): Outcome<TransactionDeclineReason, RemoteError<ProfileError>> =
        remoteDataSource.getTransactionDeclineReason(uuid)

    init {
        // Registering here lets the session manager call clear() on this repository.
        scope.launch { sessionManager.addOnClearCallback(this@TransactionsRepositoryImpl) }
    }

    override fun clear() {
        // Once the state is null, the next non-forced getTransactionHistory call goes back to the
        // remote source.
        historyState.value = null
    }
}
