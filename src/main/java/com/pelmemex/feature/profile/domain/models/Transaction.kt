/*
 * Holds one transaction record whose every field is nullable, so null values decode without error;
 * dates, statuses and types stay plain strings, amounts and rates are Doubles.
 */
package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so the generated serializer expects each key in the input
 * unless the Json configuration relaxes that.
 */
@Serializable
data class Transaction(
    val reference : String?,
    val order : Int?,
    val accountType : String?,
    val accountId : String?,
    val accountTransactionId : String?,
    val status : String?,
    val type : String?,
    val currency : String?,
    val amount : Double?,
    val feeAmount : Double?,
    val commissionAmount : Double?,
    val incomingCurrency : String?,
    val incomingAmount : Double?,
    val currencyRate : Double?,
    val currencyRateSource : String?,
    val refundedTransactionId : String?,
    val description : String?,
    val dateProcessed : String?,
)
