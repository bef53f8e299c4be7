/*
 * Describes a GraphQL query that takes a WithdrawalVariantsInput and returns how a requested
 * withdrawal is distributed. The reply gives the requested, distributed and withdrawable amounts
 * in one currency, followed by four options, each with its own amount. These are refunds by
 * provider down to payment accounts, three kinds of payout provider, power of attorney relations,
 * and transfer types. As a data class, the query equals another with equal input. Apollo sends
 * document() with the variables from serializeVariables(), and parses the reply through adapter()
 * into Data.
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.WithdrawalVariantsQuery2
import app.graphql.types.RelationObjectType
import app.graphql.types.RelationStatus
import app.graphql.types.RootQueryType
import app.graphql.types.WithdrawalVariantsInput
import app.graphql.types.WithdrawalVariantsTransferKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.WithdrawalVariantsQuery_ResponseAdapter
import com.pelmemex.direct.temp_base.adapter.WithdrawalVariantsQuery_VariablesAdapter

/**
 * How a withdrawal of the given amount from a wallet can be split: refunds, payouts, power of
 * attorney relations and transfers. The selections are the ones in WithdrawalVariantsQuery2.
 */
data class WithdrawalVariantsQuery(
    val input: WithdrawalVariantsInput,
) : Query<WithdrawalVariantsQuery.Data> {
    companion object {
        /**
         * One request carries the whole tree. $input is escaped so that Kotlin writes a literal
         * dollar sign instead of expanding a template.
         */
        const val OPERATION_DOCUMENT: String =
            "query WithdrawalVariants(\$input: WithdrawalVariantsInput!) { withdrawalVariants(input: \$input) { currency requestedAmount distributedAmount availableForWithdrawAmount refundsDistribution { amount providers { provider minRefundableAmount maxRefundableAmount distributedAmount isRequestDetailsRequired distributionDetails { distributedAmount paymentAccount { reference } } } } payoutOptions { amount applicable payoutProviders { provider available minAmount maxAmount } offlineProviders { provider available minAmount maxAmount needToCreateAccount } externalProviders { provider available } } poaDistribution { amount relations { distributedAmount totalAmount relationDetails { attorneyEmail attorneyId clientEmail clientId relationObjectLogin relationObjectCurrency relationObjectType relationObjectId freeMargin id status } } } transferOptions { amount applicable transferTypes { amount type } } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "8f332eafba4e8847e4a6971c0200fd522206d41dc1808c81cf9a10914568029d"

        const val OPERATION_NAME: String = "WithdrawalVariants"
    }

    data class Data(
        val withdrawalVariants: WithdrawalVariants?,
    ) : Query.Data

    /**
     * requestedAmount, distributedAmount and availableForWithdrawAmount are separate fields, so
     * the distributed part is reported apart from what was asked for. Each branch below also
     * carries its own amount.
     */
    data class WithdrawalVariants(
        val currency: String?,
        val requestedAmount: Double?,
        val distributedAmount: Double?,
        val availableForWithdrawAmount: Double?,
        val refundsDistribution: RefundsDistribution?,
        val payoutOptions: PayoutOptions?,
        val poaDistribution: PoaDistribution?,
        val transferOptions: TransferOptions?,
    )

    /**
     * providers is a list of non-null entries, unlike the other lists here, so a null provider
     * cannot appear inside it.
     */
    data class RefundsDistribution(
        val amount: Double?,
        val providers: List<Provider>?,
    )

    /**
     * provider is the one non-null field. Each provider carries minRefundableAmount and
     * maxRefundableAmount beside its distributedAmount. distributionDetails lists a
     * distributedAmount per payment account, and identifies each account only by reference.
     */
    data class Provider(
        val provider: String,
        val minRefundableAmount: Double?,
        val maxRefundableAmount: Double?,
        val distributedAmount: Double?,
        val isRequestDetailsRequired: Boolean?,
        val distributionDetails: List<DistributionDetail?>?,
    )

    data class DistributionDetail(
        val distributedAmount: Double?,
        val paymentAccount: PaymentAccount?,
    )

    data class PaymentAccount(
        val reference: String?,
    )

    /**
     * applicable and each provider's available flag are separate nullable Booleans. The three
     * provider lists differ in shape: only offline providers carry needToCreateAccount, and
     * external providers carry no amount limits.
     */
    data class PayoutOptions(
        val amount: Double?,
        val applicable: Boolean?,
        val payoutProviders: List<PayoutProvider?>?,
        val offlineProviders: List<OfflineProvider?>?,
        val externalProviders: List<ExternalProvider?>?,
    )

    data class PayoutProvider(
        val provider: String?,
        val available: Boolean?,
        val minAmount: Double?,
        val maxAmount: Double?,
    )

    data class OfflineProvider(
        val provider: String?,
        val available: Boolean?,
        val minAmount: Double?,
        val maxAmount: Double?,
        val needToCreateAccount: Boolean?,
    )

    data class ExternalProvider(
        val provider: String?,
        val available: Boolean?,
    )

    data class PoaDistribution(
        val amount: Double?,
        val relations: List<Relation?>?,
    )

    /**
     * Each relation gives distributedAmount beside totalAmount. relationDetails identifies both
     * the attorney and the client, and names the account by login, currency, type and id.
     */
    data class Relation(
        val distributedAmount: Double?,
        val totalAmount: Double?,
        val relationDetails: RelationDetails?,
    )

    /**
     * status is the only field typed as RelationStatus, and freeMargin is the only numeric detail.
     */
    data class RelationDetails(
        val attorneyEmail: String?,
        val attorneyId: String?,
        val clientEmail: String?,
        val clientId: String?,
        val relationObjectLogin: String?,
        val relationObjectCurrency: String?,
        val relationObjectType: RelationObjectType?,
        val relationObjectId: String?,
        val freeMargin: Double?,
        val id: String?,
        val status: RelationStatus?,
    )

    data class TransferOptions(
        val amount: Double?,
        val applicable: Boolean?,
        val transferTypes: List<TransferType?>?,
    )

    /**
     * type is a WithdrawalVariantsTransferKind and amount is nullable, so a transfer type may
     * arrive with no amount.
     */
    data class TransferType(
        val amount: Double?,
        val type: WithdrawalVariantsTransferKind?,
    )

    override fun adapter(): Adapter<Data> = WithdrawalVariantsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(WithdrawalVariantsQuery2.INSTANCE.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter receives this whole query and reads input from it.
        WithdrawalVariantsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
