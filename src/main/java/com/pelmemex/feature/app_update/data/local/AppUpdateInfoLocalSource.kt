package com.pelmemex.feature.app_update.data.local

import com.pelmemex.feature.app_update.data.model.AppUpdateLocalInfo
import com.pelmemex.feature.app_update.data.model.AppUpdateResponse

/**
 * Local data source for app update information.
 *
 * This interface defines the contract for storing and retrieving
 * app update information.
 */
internal interface AppUpdateInfoLocalSource {
    /**
     * Retrieves the local app update information.
     *
     * @return The current AppUpdateLocalInfo or null if not set
     */
    suspend fun getAppUpdateInfo(): AppUpdateLocalInfo?

    /**
     * Saves the app update information from remote server.
     *
     * @param appUpdateRemoteInfo The remote app update information to save
     */
    suspend fun setAppUpdateInfo(appUpdateRemoteInfo: AppUpdateResponse)
}
