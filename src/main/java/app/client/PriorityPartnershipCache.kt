/*
 * Backs a CacheResource of constants with a local DAO, handing the IO dispatcher to the base
 * class. Constants fetched remotely are converted to a database model and inserted, while reads
 * map the stored row back to the model. The same stored row also serves the priority partnership
 * list.
 */
package app.client

import app.data.Either
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.direct.core.toCoreEither
import com.pelmemex.direct.data.local.PelmeMexConstantsDao
import com.pelmemex.direct.data.remote.data.PelmemexConstants
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.temp_base.data.model.CacheResource
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.PriorityPartnershipRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class PriorityPartnershipCache @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val constantsDao: PelmeMexConstantsDao,
    @DispatcherIO dispatcher: CoroutineDispatcher,
) : CacheResource<PelmemexConstants>(dispatcher), PriorityPartnershipRepository {

    override suspend fun saveCallResult(data: PelmemexConstants?) {
        // A null result is skipped, so the stored row stays as it was.
        if (data != null) {
            val mappedData = data.asDbModel()
            constantsDao.insert(mappedData)
        }
    }

    /**
     * Converts the remote result into the core Either type the override must return.
     */
    override suspend fun createCall(): Either<Failure, PelmemexConstants> = remoteRepo.pelmemexConstants().toCoreEither()

    /**
     * A missing row is emitted as null rather than failing.
     */
    override fun loadFromCache(): Flow<PelmemexConstants?> {
        return constantsDao.get().map { it?.asModel() }
    }

    /**
     * Only the first DAO emission is read; a missing row, a null list or an empty flow all yield
     * an empty list.
     */
    override suspend fun getPriorityPartnershipList(): List<String> =
        constantsDao.get().map { it?.priorityPartnership }.map {
            it ?: emptyList()
        }.firstOrNull() ?: emptyList()
}
