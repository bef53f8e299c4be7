package com.pelmemex.core.urlrepository.domain

/**
 * Provides the CFD and auth API URLs.
 */
interface UrlRepository {

    /**
     * Both getters suspend, so they must be called from a coroutine.
     */
    suspend fun getCfdApiUrl(): String

    suspend fun getAuthApiUrl(): String
}
