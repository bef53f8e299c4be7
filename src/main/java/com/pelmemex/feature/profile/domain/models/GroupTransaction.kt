/*
 * Describes one group transaction as a serializable record: a required uuid and a non-null list of
 * member Transaction objects, with every other descriptive or status field nullable.
 */
package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding with the default Json configuration expects every
 * key to be present, even when its value is null.
 */
@Serializable
data class GroupTransaction(
    val uuid: String,
    val reference: String?,
    val status: String?,
    val type: String?,
    val paymentType: String?,
    val paymentIntegrator: String?,
    val stp: Boolean?,
    val stpDescription: String?,
    val noCommission: Boolean?,
    val processingDescription: String?,
    val riskFactor: Double?,
    val created: String?,
    val updated: String?,
    val declineReason: String?,
    val linkedTo: String?,
    val transactions: List<Transaction>
)
