/*
 * Supplies default CFD and auth URLs through two suspending getters.
 */
package com.pelmemex.core.urlrepository.data.datasource

interface DefaultUrlDataSource {
    suspend fun getCfdUrl(): String

    suspend fun getAuthUrl(): String
}
