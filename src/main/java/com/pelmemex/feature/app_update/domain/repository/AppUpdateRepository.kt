/*
 * Domain contract supplying the update strategy as a Result that callers must unwrap.
 */
package com.pelmemex.feature.app_update.domain.repository

import com.pelmemex.feature.app_update.domain.model.UpdateStrategy

interface AppUpdateRepository {
    suspend fun getAppUpdateInfo(): Result<UpdateStrategy>
}
