/*
 * Describes a transaction-history payload as nested serializable data classes: the viewer holds a
 * profile, and the profile holds lists of payment accounts, relations and group transactions, each
 * group holding its own transactions. The kotlinx.serialization plugin generates a serializer for
 * each class, and decoding fills the tree from the outside in. No property has a default value, so
 * under the default Json settings every key must be present in the input; nullable properties only
 * add the option of an explicit null.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        /**
         * The uuid is the profile's only non-null field, so a missing or null uuid fails decoding.
         * Each of the three lists may instead be null.
         */
        @Serializable
        data class Profile(
            val uuid: String,
            val paymentAccounts: List<PaymentAccount>?,
            val poaRelations: List<PoaRelation>?,
            val groupTransactions: List<GroupTransaction>?
        ) {
            @Serializable
            data class PaymentAccount(
                val id: String?,
                val reference: String?,
                val paymentProvider: String?
            )

            @Serializable
            data class PoaRelation(
                val id: String?,
                val clientEmail: String?,
                val attorneyId: String?,
                val attorneyEmail: String?,
                val relationObjectLogin: String?
            )

            /**
             * Timestamps such as created and updated stay raw strings, and any parsing is left to
             * the code that reads them. The nested transactions list may be null, which is
             * different from an empty list.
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
                val transactions: List<Transaction>?
            ) {
                /**
                 * The order field is a nullable Int, so sorting by it must handle entries that
                 * have no order. The amounts and rates are Double values.
                 */
                @Serializable
                data class Transaction(
                    val reference: String?,
                    val order: Int?,
                    val accountType: String?,
                    val accountId: String?,
                    val accountTransactionId: String?,
                    val status: String?,
                    val type: String?,
                    val currency: String?,
                    val amount: Double?,
                    val feeAmount: Double?,
                    val commissionAmount: Double?,
                    val incomingCurrency: String?,
                    val incomingAmount: Double?,
                    val currencyRate: Double?,
                    val currencyRateSource: String?,
                    val refundedTransactionId: String?,
                    val description: String?,
                    val dateProcessed: String?
                )
            }
        }
    }
}
