/*
 * Converts a withdrawal-variants query response between JSON and the nested value types of
 * WithdrawalVariantsQuery, using one adapter object per type. Data reads the single top-level
 * field and passes its object to WithdrawalVariants. WithdrawalVariants fans out to
 * RefundsDistribution, PayoutOptions, PoaDistribution and TransferOptions, which in turn reach the
 * adapters for providers, accounts, relations and transfer types. Each fromJson gathers fields
 * into local nullable variables while selectName matches incoming names against its
 * RESPONSE_NAMES, and builds the value only after the object ends. Each toJson writes the same
 * names in list order, and the reader or writer passed in must already be positioned inside the
 * object, which obj() arranges for nested objects.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.direct.temp_base.type.adapter.RelationObjectType_ResponseAdapter
import com.pelmemex.direct.temp_base.type.adapter.RelationStatus_ResponseAdapter
import com.pelmemex.direct.temp_base.type.adapter.WithdrawalVariantsTransferType_ResponseAdapter
import app.graphql.types.RelationObjectType
import app.graphql.types.RelationStatus
import app.graphql.types.WithdrawalVariantsTransferKind

/**
 * Silences style warnings about underscore-prefixed locals, explicit type arguments, redundant
 * modifiers and similar points in the adapter bodies. It has no effect at run time.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType")
/**
 * Only groups the adapters. They call each other by simple name, such as WithdrawalVariants.obj()
 * inside Data, so renaming a nested object means updating the call in its parent adapter as well.
 */
object WithdrawalVariantsQuery_ResponseAdapter {
    /**
     * @return [WithdrawalVariantsQuery.Data]
     */
    public object Data : Adapter<WithdrawalVariantsQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns for it, and the when
         * branches in fromJson are keyed on those indexes. Here "withdrawalVariants" is 0.
         */
        private val RESPONSE_NAMES: List<String> = listOf("withdrawalVariants")

        /**
         * Reads the fields of an object the reader has already entered, since no beginObject is
         * called here. A response whose object lacks "withdrawalVariants", or holds JSON null
         * there, yields Data with withdrawalVariants = null rather than an error.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalVariantsQuery.Data {
          // Starts as null, so a missing field and an explicit JSON null end in the same result.
          var _withdrawalVariants: WithdrawalVariantsQuery.WithdrawalVariants? = null
          // Repeats until selectName gives an index with no branch. The Apollo reader returns -1
          // once the object has no more names and skips names that are not in RESPONSE_NAMES, so
          // unknown fields never reach this when.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() opens and closes the nested JSON object around WithdrawalVariants.fromJson.
              // nullable() turns a JSON null into Kotlin null before obj() sees it. If the name
              // appears twice, the later value overwrites the earlier one.
              0 -> _withdrawalVariants = WithdrawalVariants.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The value is built only after the loop, so the fields may arrive in any order in the
          // JSON.
          return WithdrawalVariantsQuery.Data(
            withdrawalVariants = _withdrawalVariants
          )
        }

        /**
         * Writes only name/value pairs. The caller must open the enclosing object on the writer
         * beforehand and close it afterwards.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.Data
        ) {
          // The writer pairs each name with the value written right after it, so this name must
          // come before the value call below.
          writer.name("withdrawalVariants")
          // A null withdrawalVariants is written as JSON null, so the output contains the key
          // whether or not the value is present.
          WithdrawalVariants.obj().nullable().toJson(writer, customScalarAdapters, value.withdrawalVariants)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.WithdrawalVariants]
     */
    public object WithdrawalVariants : Adapter<WithdrawalVariantsQuery.WithdrawalVariants> {
        /**
         * Eight names indexed 0 to 7. For example, "payoutOptions" is at 5 and selects the branch
         * that fills _payoutOptions. Adding a field means appending a name here and adding a
         * local, a branch with the same number and a toJson pair.
         */
        private val RESPONSE_NAMES: List<String> = listOf("currency", "requestedAmount",
            "distributedAmount", "availableForWithdrawAmount", "refundsDistribution",
            "payoutOptions", "poaDistribution", "transferOptions")

        /**
         * None of these fields is checked after the loop, so an empty JSON object {} gives a
         * WithdrawalVariants with all eight properties null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.WithdrawalVariants {
          // The scalar fields use the nullable adapters, so a JSON null stores null here instead
          // of failing the read.
          var _currency: String? = null
          // Amounts are read as Double. A JSON 10.5 becomes 10.5, and a JSON integer such as 100
          // is also read as a Double, 100.0.
          var _requestedAmount: Double? = null
          var _distributedAmount: Double? = null
          var _availableForWithdrawAmount: Double? = null
          var _refundsDistribution: WithdrawalVariantsQuery.RefundsDistribution? = null
          var _payoutOptions: WithdrawalVariantsQuery.PayoutOptions? = null
          var _poaDistribution: WithdrawalVariantsQuery.PoaDistribution? = null
          var _transferOptions: WithdrawalVariantsQuery.TransferOptions? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _requestedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              2 -> _distributedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              3 -> _availableForWithdrawAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // Each nested object goes through its own adapter wrapped in obj() and nullable(),
              // the same chain Data uses for this object. That adapter therefore reads its fields
              // from inside the already-opened object.
              4 -> _refundsDistribution = RefundsDistribution.obj().nullable().fromJson(reader, customScalarAdapters)
              5 -> _payoutOptions = PayoutOptions.obj().nullable().fromJson(reader, customScalarAdapters)
              6 -> _poaDistribution = PoaDistribution.obj().nullable().fromJson(reader, customScalarAdapters)
              7 -> _transferOptions = TransferOptions.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Named arguments tie each local to its property, so reordering the locals does not
          // change which value lands where.
          return WithdrawalVariantsQuery.WithdrawalVariants(
            currency = _currency,
            requestedAmount = _requestedAmount,
            distributedAmount = _distributedAmount,
            availableForWithdrawAmount = _availableForWithdrawAmount,
            refundsDistribution = _refundsDistribution,
            payoutOptions = _payoutOptions,
            poaDistribution = _poaDistribution,
            transferOptions = _transferOptions
          )
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order and emits JSON null for absent values.
         * Reading and writing back therefore turns a missing field into an explicit null.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.WithdrawalVariants
        ) {
          writer.name("currency")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
          writer.name("requestedAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.requestedAmount)
          writer.name("distributedAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distributedAmount)
          writer.name("availableForWithdrawAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.availableForWithdrawAmount)
          writer.name("refundsDistribution")
          // obj() issues beginObject and endObject on the writer around
          // RefundsDistribution.toJson. nullable() writes JSON null without calling it.
          RefundsDistribution.obj().nullable().toJson(writer, customScalarAdapters, value.refundsDistribution)
          writer.name("payoutOptions")
          PayoutOptions.obj().nullable().toJson(writer, customScalarAdapters, value.payoutOptions)
          writer.name("poaDistribution")
          PoaDistribution.obj().nullable().toJson(writer, customScalarAdapters, value.poaDistribution)
          writer.name("transferOptions")
          TransferOptions.obj().nullable().toJson(writer, customScalarAdapters, value.transferOptions)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.RefundsDistribution]
     */
    public object RefundsDistribution : Adapter<WithdrawalVariantsQuery.RefundsDistribution> {
        /**
         * "amount" maps to index 0 and "providers" to index 1.
         */
        private val RESPONSE_NAMES: List<String> = listOf("amount", "providers")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.RefundsDistribution {
          var _amount: Double? = null
          var _providers: List<WithdrawalVariantsQuery.Provider>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // The whole list may be null, but its elements have no nullable() wrapper. A JSON
              // null inside the array goes straight to Provider.obj() instead of becoming a null
              // entry, which matches the non-null element type List<Provider>.
              1 -> _providers = Provider.obj().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.RefundsDistribution(
            amount = _amount,
            providers = _providers
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.RefundsDistribution
        ) {
          writer.name("amount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
          writer.name("providers")
          // Uses the same chain as fromJson, so a non-null list is written as a JSON array of
          // objects and a null list as JSON null.
          Provider.obj().list().nullable().toJson(writer, customScalarAdapters, value.providers)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.Provider]
     */
    public object Provider : Adapter<WithdrawalVariantsQuery.Provider> {
        /**
         * Six names. "provider" at index 0 is the only field this adapter requires; the other five
         * may be missing or null.
         */
        private val RESPONSE_NAMES: List<String> = listOf("provider", "minRefundableAmount",
            "maxRefundableAmount", "distributedAmount", "isRequestDetailsRequired",
            "distributionDetails")

        /**
         * Reads one element of the providers array. The obj() in the list chain has already
         * entered the element's object.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.Provider {
          // Nullable only while reading, because the name may not have appeared yet. The non-null
          // check happens when the value is built.
          var _provider: String? = null
          var _minRefundableAmount: Double? = null
          var _maxRefundableAmount: Double? = null
          var _distributedAmount: Double? = null
          var _isRequestDetailsRequired: Boolean? = null
          var _distributionDetails: List<WithdrawalVariantsQuery.DistributionDetail?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // StringAdapter has no null handling, so a JSON null is not accepted here, unlike
              // the NullableStringAdapter fields elsewhere in this file.
              0 -> _provider = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _minRefundableAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              2 -> _maxRefundableAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              3 -> _distributedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              4 -> _isRequestDetailsRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Both the list and its elements are nullable here. The JSON array [null,
              // {"distributedAmount": 5}] becomes a two-entry list whose first entry is null.
              5 -> _distributionDetails = DistributionDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // _provider!! throws a NullPointerException when the object had no "provider" field, so
          // every provider entry in the response must carry that name.
          return WithdrawalVariantsQuery.Provider(
            provider = _provider!!,
            minRefundableAmount = _minRefundableAmount,
            maxRefundableAmount = _maxRefundableAmount,
            distributedAmount = _distributedAmount,
            isRequestDetailsRequired = _isRequestDetailsRequired,
            distributionDetails = _distributionDetails
          )
        }

        /**
         * provider is non-null in the value, so it is written with StringAdapter and is never
         * emitted as JSON null.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.Provider
        ) {
          writer.name("provider")
          StringAdapter.toJson(writer, customScalarAdapters, value.provider)
          writer.name("minRefundableAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minRefundableAmount)
          writer.name("maxRefundableAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxRefundableAmount)
          writer.name("distributedAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distributedAmount)
          writer.name("isRequestDetailsRequired")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRequestDetailsRequired)
          writer.name("distributionDetails")
          // Null list entries are written back as JSON null at the same position, so the array
          // keeps its length and order.
          DistributionDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.distributionDetails)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.DistributionDetail]
     */
    public object DistributionDetail : Adapter<WithdrawalVariantsQuery.DistributionDetail> {
        /**
         * "distributedAmount" is at 0 and "paymentAccount" at 1.
         */
        private val RESPONSE_NAMES: List<String> = listOf("distributedAmount", "paymentAccount")

        /**
         * Reads one entry of a provider's distributionDetails array. Both fields are optional, so
         * whatever the object omits comes back as null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.DistributionDetail {
          var _distributedAmount: Double? = null
          var _paymentAccount: WithdrawalVariantsQuery.PaymentAccount? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _distributedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // The account is a nested object with its own adapter. A JSON null here leaves
              // paymentAccount null without calling PaymentAccount.
              1 -> _paymentAccount = PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.DistributionDetail(
            distributedAmount = _distributedAmount,
            paymentAccount = _paymentAccount
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.DistributionDetail
        ) {
          writer.name("distributedAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distributedAmount)
          writer.name("paymentAccount")
          // Written as a nested JSON object, or as JSON null when paymentAccount is null.
          PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.PaymentAccount]
     */
    public object PaymentAccount : Adapter<WithdrawalVariantsQuery.PaymentAccount> {
        /**
         * A single name, so selectName returns 0 only for "reference" and the loop ends when the
         * object has no more names.
         */
        private val RESPONSE_NAMES: List<String> = listOf("reference")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.PaymentAccount {
          var _reference: String? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The reference may be absent or JSON null, and either way it is stored as null.
              0 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.PaymentAccount(
            reference = _reference
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.PaymentAccount
        ) {
          writer.name("reference")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.PayoutOptions]
     */
    public object PayoutOptions : Adapter<WithdrawalVariantsQuery.PayoutOptions> {
        /**
         * Five names indexed 0 to 4: a Double, a Boolean and three provider lists.
         */
        private val RESPONSE_NAMES: List<String> = listOf("amount", "applicable", "payoutProviders",
            "offlineProviders", "externalProviders")

        /**
         * Every field is optional. Each of the three provider lists accepts null for the whole
         * list and for single entries.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.PayoutOptions {
          var _amount: Double? = null
          var _applicable: Boolean? = null
          var _payoutProviders: List<WithdrawalVariantsQuery.PayoutProvider?>? = null
          var _offlineProviders: List<WithdrawalVariantsQuery.OfflineProvider?>? = null
          var _externalProviders: List<WithdrawalVariantsQuery.ExternalProvider?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              1 -> _applicable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // The three lists share field names such as provider and available. Each list is
              // read with its own element adapter, and that adapter decides which extra fields are
              // kept; ExternalProvider keeps only two.
              2 -> _payoutProviders = PayoutProvider.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              3 -> _offlineProviders = OfflineProvider.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              4 -> _externalProviders = ExternalProvider.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.PayoutOptions(
            amount = _amount,
            applicable = _applicable,
            payoutProviders = _payoutProviders,
            offlineProviders = _offlineProviders,
            externalProviders = _externalProviders
          )
        }

        /**
         * Writes amount and applicable first, then the three lists in the order they appear in
         * RESPONSE_NAMES.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.PayoutOptions
        ) {
          writer.name("amount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
          writer.name("applicable")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.applicable)
          writer.name("payoutProviders")
          PayoutProvider.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.payoutProviders)
          writer.name("offlineProviders")
          OfflineProvider.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.offlineProviders)
          writer.name("externalProviders")
          ExternalProvider.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.externalProviders)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.PayoutProvider]
     */
    public object PayoutProvider : Adapter<WithdrawalVariantsQuery.PayoutProvider> {
        /**
         * Four names. Unlike in Provider, "provider" here is read with a nullable adapter, so a
         * missing or null name is allowed.
         */
        private val RESPONSE_NAMES: List<String> = listOf("provider", "available", "minAmount",
            "maxAmount")

        /**
         * Reads one entry of payoutProviders. All four fields are optional, and minAmount and
         * maxAmount are stored as read, with no comparison between them.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.PayoutProvider {
          var _provider: String? = null
          var _available: Boolean? = null
          var _minAmount: Double? = null
          var _maxAmount: Double? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              2 -> _minAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              3 -> _maxAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.PayoutProvider(
            provider = _provider,
            available = _available,
            minAmount = _minAmount,
            maxAmount = _maxAmount
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.PayoutProvider
        ) {
          writer.name("provider")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
          writer.name("available")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
          writer.name("minAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minAmount)
          writer.name("maxAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.OfflineProvider]
     */
    public object OfflineProvider : Adapter<WithdrawalVariantsQuery.OfflineProvider> {
        /**
         * Same first four names as PayoutProvider, plus "needToCreateAccount" at index 4.
         */
        private val RESPONSE_NAMES: List<String> = listOf("provider", "available", "minAmount",
            "maxAmount", "needToCreateAccount")

        /**
         * Reads one entry of offlineProviders. All five fields are optional, and a duplicated name
         * keeps its last value.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.OfflineProvider {
          var _provider: String? = null
          var _available: Boolean? = null
          var _minAmount: Double? = null
          var _maxAmount: Double? = null
          var _needToCreateAccount: Boolean? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              2 -> _minAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              3 -> _maxAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // Read as a nullable Boolean, so true, false and null are the three possible stored
              // values.
              4 -> _needToCreateAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.OfflineProvider(
            provider = _provider,
            available = _available,
            minAmount = _minAmount,
            maxAmount = _maxAmount,
            needToCreateAccount = _needToCreateAccount
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.OfflineProvider
        ) {
          writer.name("provider")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
          writer.name("available")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
          writer.name("minAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minAmount)
          writer.name("maxAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
          writer.name("needToCreateAccount")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needToCreateAccount)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.ExternalProvider]
     */
    public object ExternalProvider : Adapter<WithdrawalVariantsQuery.ExternalProvider> {
        /**
         * Only two names. Any other field in an external provider object, such as minAmount, is
         * skipped and not stored.
         */
        private val RESPONSE_NAMES: List<String> = listOf("provider", "available")

        /**
         * Reads one entry of externalProviders. An empty object gives both properties null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.ExternalProvider {
          var _provider: String? = null
          var _available: Boolean? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.ExternalProvider(
            provider = _provider,
            available = _available
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.ExternalProvider
        ) {
          writer.name("provider")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
          writer.name("available")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.PoaDistribution]
     */
    public object PoaDistribution : Adapter<WithdrawalVariantsQuery.PoaDistribution> {
        /**
         * "amount" is at 0 and "relations" at 1.
         */
        private val RESPONSE_NAMES: List<String> = listOf("amount", "relations")

        /**
         * Reads the poaDistribution object. The amount and the relations list are independent, and
         * either may be null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.PoaDistribution {
          var _amount: Double? = null
          var _relations: List<WithdrawalVariantsQuery.Relation?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // Relations is a nullable list of nullable Relation objects. A null entry keeps its
              // slot in the list.
              1 -> _relations = Relation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.PoaDistribution(
            amount = _amount,
            relations = _relations
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.PoaDistribution
        ) {
          writer.name("amount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
          writer.name("relations")
          // Written with the same chain as it was read, so null entries stay at their positions in
          // the JSON array.
          Relation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.Relation]
     */
    public object Relation : Adapter<WithdrawalVariantsQuery.Relation> {
        /**
         * Three names. relationDetails at index 2 is the only nested object.
         */
        private val RESPONSE_NAMES: List<String> = listOf("distributedAmount", "totalAmount",
            "relationDetails")

        /**
         * Reads one entry of the relations list. The two amounts are stored as read, and neither
         * is derived from the other.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.Relation {
          var _distributedAmount: Double? = null
          var _totalAmount: Double? = null
          var _relationDetails: WithdrawalVariantsQuery.RelationDetails? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _distributedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              1 -> _totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // The details object goes through RelationDetails, wrapped so that a JSON null stays
              // null.
              2 -> _relationDetails = RelationDetails.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.Relation(
            distributedAmount = _distributedAmount,
            totalAmount = _totalAmount,
            relationDetails = _relationDetails
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.Relation
        ) {
          writer.name("distributedAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distributedAmount)
          writer.name("totalAmount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
          writer.name("relationDetails")
          // Writes the details as a nested object, or as JSON null when absent.
          RelationDetails.obj().nullable().toJson(writer, customScalarAdapters, value.relationDetails)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.RelationDetails]
     */
    public object RelationDetails : Adapter<WithdrawalVariantsQuery.RelationDetails> {
        /**
         * Eleven names indexed 0 to 10. The branch numbers in fromJson follow this list, so
         * "status" at 10 fills _status and "id" at 9 fills _id.
         */
        private val RESPONSE_NAMES: List<String> = listOf("attorneyEmail", "attorneyId", "clientEmail",
            "clientId", "relationObjectLogin", "relationObjectCurrency", "relationObjectType",
            "relationObjectId", "freeMargin", "id", "status")

        /**
         * Reads the relation details. All eleven fields are optional, and relationObjectType and
         * status go through their own type adapters instead of the string adapter.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.RelationDetails {
          var _attorneyEmail: String? = null
          var _attorneyId: String? = null
          var _clientEmail: String? = null
          var _clientId: String? = null
          var _relationObjectLogin: String? = null
          var _relationObjectCurrency: String? = null
          // These two locals are typed as RelationObjectType and RelationStatus rather than
          // String, so the conversion happens while reading.
          var _relationObjectType: RelationObjectType? = null
          var _relationObjectId: String? = null
          var _freeMargin: Double? = null
          var _id: String? = null
          var _status: RelationStatus? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _attorneyEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _attorneyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _clientEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _clientId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _relationObjectLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> _relationObjectCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // nullable() turns a JSON null into null before the type adapter is called. How a
              // string the type does not list is handled is left to
              // RelationObjectType_ResponseAdapter.
              6 -> _relationObjectType = RelationObjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              7 -> _relationObjectId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // freeMargin is read as a Double, like the amount fields.
              8 -> _freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              9 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              10 -> _status = RelationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // All eleven properties are passed by name, so the order of the locals above does not
          // matter.
          return WithdrawalVariantsQuery.RelationDetails(
            attorneyEmail = _attorneyEmail,
            attorneyId = _attorneyId,
            clientEmail = _clientEmail,
            clientId = _clientId,
            relationObjectLogin = _relationObjectLogin,
            relationObjectCurrency = _relationObjectCurrency,
            relationObjectType = _relationObjectType,
            relationObjectId = _relationObjectId,
            freeMargin = _freeMargin,
            id = _id,
            status = _status
          )
        }

        /**
         * Writes the eleven keys in list order. The two typed fields go back through the adapters
         * that read them, wrapped in nullable().
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.RelationDetails
        ) {
          writer.name("attorneyEmail")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyEmail)
          writer.name("attorneyId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyId)
          writer.name("clientEmail")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)
          writer.name("clientId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientId)
          writer.name("relationObjectLogin")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectLogin)
          writer.name("relationObjectCurrency")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectCurrency)
          writer.name("relationObjectType")
          RelationObjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationObjectType)
          writer.name("relationObjectId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectId)
          writer.name("freeMargin")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("status")
          RelationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.TransferOptions]
     */
    public object TransferOptions : Adapter<WithdrawalVariantsQuery.TransferOptions> {
        /**
         * Three names. transferTypes at index 2 holds the list.
         */
        private val RESPONSE_NAMES: List<String> = listOf("amount", "applicable", "transferTypes")

        /**
         * Reads the transferOptions object. All three fields are optional, and the list may
         * contain null entries.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.TransferOptions {
          var _amount: Double? = null
          var _applicable: Boolean? = null
          var _transferTypes: List<WithdrawalVariantsQuery.TransferType?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              1 -> _applicable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // A nullable list of nullable TransferType objects, using the same chain as the
              // other provider and relation lists.
              2 -> _transferTypes = TransferType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.TransferOptions(
            amount = _amount,
            applicable = _applicable,
            transferTypes = _transferTypes
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.TransferOptions
        ) {
          writer.name("amount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
          writer.name("applicable")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.applicable)
          writer.name("transferTypes")
          // Writes the list with the same chain as fromJson, or JSON null when transferTypes is
          // null.
          TransferType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.transferTypes)
        }
    }

    /**
     * @return [WithdrawalVariantsQuery.TransferType]
     */
    public object TransferType : Adapter<WithdrawalVariantsQuery.TransferType> {
        /**
         * Two names: "amount" at 0 and "type" at 1.
         */
        private val RESPONSE_NAMES: List<String> = listOf("amount", "type")

        /**
         * Reads one entry of transferTypes. Both fields are optional.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            WithdrawalVariantsQuery.TransferType {
          var _amount: Double? = null
          // Stored as WithdrawalVariantsTransferKind, the type produced by
          // WithdrawalVariantsTransferType_ResponseAdapter for this field.
          var _type: WithdrawalVariantsTransferKind? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // JSON null is turned into null before the type adapter runs, so that adapter only
              // sees non-null values.
              1 -> _type = WithdrawalVariantsTransferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return WithdrawalVariantsQuery.TransferType(
            amount = _amount,
            type = _type
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: WithdrawalVariantsQuery.TransferType
        ) {
          writer.name("amount")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
          writer.name("type")
          // Written through the adapter that read it, so the conversion back to JSON matches the
          // one used when reading.
          WithdrawalVariantsTransferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        }
    }
}
