/*
 * Bundles one local agent's deposit details into a single immutable value that can be passed
 * between Android components as a Parcelable.
 */
package com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Parcelize generates the parceling code from the constructor properties, so every property must
 * stay parcelable; LocalDate qualifies as Serializable. Limits and times are kept as plain strings
 * and are not checked as numbers.
 */
@Parcelize
data class LocalAgentInfo(
    val agentName: String,
    val iconUrls: List<String>,
    val instructions: List<String>,
    val partnerAccountInstructions: List<String>,
    val hint: String,
    val minDepositAmountLimit: String,
    val maxDepositAmountLimit: String,
    val currency: String,
    val averageDepositProcessingTime: String,
    val maxDepositProcessingTime: String,
    val isProofOfTransactionNeeded: Boolean,
    val actualPaymentDate: LocalDate,
    val paymentProvider: String,
    val dealerFullName: String,
    val dealerLink: String,
): Parcelable
