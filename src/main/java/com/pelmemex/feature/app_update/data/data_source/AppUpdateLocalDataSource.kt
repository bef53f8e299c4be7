package com.pelmemex.feature.app_update.data.data_source

import com.pelmemex.feature.app_update.data.model.AppUpdateResponse
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy

/**
 * Local data source for app update operations.
 *
 * This interface defines the contract for retrieving update strategy
 * based on remote app update information.
 */
interface AppUpdateLocalDataSource {
    /**
     * Retrieves the appropriate update strategy based on remote update information.
     *
     * @param appUpdateRemoteInfo The remote app update information from the server
     * @return The recommended UpdateStrategy
     */
    suspend fun getUpdateStrategy(appUpdateRemoteInfo: AppUpdateResponse): UpdateStrategy

    /**
     * Persists the remote update information locally as its own step, because getUpdateStrategy
     * only receives the response to derive a strategy and does not document storing it.
     */
    suspend fun saveNewConfig(appUpdateRemoteInfo: AppUpdateResponse)
}
