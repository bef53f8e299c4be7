/*
 * Declares serializable reconnect settings made of four required integers: interval, attempts and
 * two seconds thresholds.
 */
package com.pelmemex.core.provider.configuration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GarsaRenReconnect(
    val interval: Int,
    val attempts: Int,
    val secondsBeforeSpinner: Int,
    val secondsBeforeBanner: Int,
)
