/*
 * Serializable model of a history record keyed by uuid, grouping payment accounts, relations and
 * group transactions; the nested types are plain value holders.
 */
package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

/**
 * Generating this serializer requires every listed element type to be serializable too.
 */
@Serializable
data class TransactionHistory(
    val uuid: String,
    val paymentAccounts: List<PaymentAccount>,
    val poaRelations: List<PoaRelation>,
    val groupTransactions: List<GroupTransaction>,
) {

    /**
     * Only id is non-null here; reference and paymentProvider may be null.
     */
    @Serializable
    data class PaymentAccount(
        val id: String,
        val reference: String?,
        val paymentProvider: String?,
    )

    /**
     * Every field except id is nullable, so readers must handle null values.
     */
    @Serializable
    data class PoaRelation(
        val id: String,
        val attorneyId: String?,
        val clientEmail: String?,
        val relationObjectLogin: String?,
        val attorneyEmail: String?,
    )
}
