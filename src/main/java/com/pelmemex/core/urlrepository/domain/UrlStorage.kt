/*
 * Reads and writes the CFD and auth URLs, with one suspending getter and setter for each.
 */
package com.pelmemex.core.urlrepository.domain

interface UrlStorage {

    suspend fun getCfdUrl(): String

    suspend fun putCfdUrl(cfdUrl: String)

    suspend fun getAuthUrl(): String

    suspend fun putAuthUrl(authUrl: String)
}
