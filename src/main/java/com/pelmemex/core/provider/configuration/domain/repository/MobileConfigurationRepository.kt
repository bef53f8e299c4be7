/*
 * Contract exposing nullable auth and CFD base URLs and a suspending configuration fetch.
 */
package com.pelmemex.core.provider.configuration.domain.repository

interface MobileConfigurationRepository {

    val authBaseUrl: String?

    val cfdBaseUrl: String?

    suspend fun getMobileConfiguration()
}
