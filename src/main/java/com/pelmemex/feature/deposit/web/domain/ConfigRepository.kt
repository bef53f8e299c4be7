/*
 * Domain contract for loading the web deposit config, as an Outcome typed by Config and
 * RemoteError.
 */
package com.pelmemex.feature.deposit.web.domain

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.deposit.web.domain.model.Config

interface ConfigRepository {
    suspend fun getConfig(): Outcome<Config, RemoteError<*>>
}
