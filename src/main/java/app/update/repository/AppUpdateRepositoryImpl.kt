/*
 * Fetches update info from the injected endpoint through the call wrapper, then has the local data
 * source derive an update strategy from the response. Only a Flexible strategy also has its
 * response saved locally. After one successful fetch, later calls on the same instance return None
 * without any network request. A failure leaves the flag unset, so the next call tries again.
 */
package app.update.repository

import app.result.ApiResult
import com.pelmemex.core.data.repository.SafeApiCall
import com.pelmemex.feature.app_update.data.data_source.AppUpdateLocalDataSource
import com.pelmemex.feature.app_update.data.service.AppUpdateService
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.app_update.domain.repository.AppUpdateRepository
import javax.inject.Inject
import javax.inject.Named

class AppUpdateRepositoryImpl @Inject constructor(
    private val appUpdateService: AppUpdateService,
    private val localDataSource: AppUpdateLocalDataSource,
    private val safeApiCall: SafeApiCall,
    @param:Named("BlobAppUpdateEndpoint") private val endpointUrl: String
) : AppUpdateRepository {


    /**
     * The flag is held only in memory on this instance and is never reset, so a new instance
     * checks again.
     */
    private var updateChecked = false

    override suspend fun getAppUpdateInfo(): Result<UpdateStrategy> {
        // Skip if the update has already been checked successfully
        if (updateChecked) {
            // This returns None, not the strategy found earlier, so callers never see that
            // strategy a second time.
            return Result.success(UpdateStrategy.None)
        }

        return when (val res = safeApiCall { appUpdateService.getAppUpdateInfo(endpointUrl) }) {
            is ApiResult.Success -> {
                val response = res.data
                val strategy = localDataSource.getUpdateStrategy(response)

                // Save config if we got a Flexible update
                if (strategy is UpdateStrategy.Flexible) {
                    // Other strategies are returned without saving the response.
                    localDataSource.saveNewConfig(response)
                }

                // Mark the update as checked
                updateChecked = true

                Result.success(strategy)
            }


            is ApiResult.Failure -> Result.failure(res.exception)
        }
    }
}
