/*
 * Declares a variable-free Apollo query for the payment method configs. The companion holds the
 * document, id and name as constants that the overrides return. adapter() reads the answer into
 * the nested data classes, and rootField takes its selections from PaymentMethodConfigsQuery2.
 * Every instance is the same request, and equals and hashCode say so.
 */
package com.pelmemex.feature.payment_providers.data

import app.payments.graphql.RootQuery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.adapter.PaymentMethodConfigsQuery_ResponseAdapter
import graphql.queries.PaymentMethodConfigsQuery2

/**
 * The payment method configs; classes and fields as PaymentMethodConfigsQuery_ResponseAdapter
 * reads them, selections as PaymentMethodConfigsQuery2's.
 */
class PaymentMethodConfigsQuery : Query<PaymentMethodConfigsQuery.PaymentMethodConfigsData> {
    companion object {
        /**
         * Selects each config with its per-currency limits and its form fields, each field with
         * its allowed options.
         */
        const val OPERATION_DOCUMENT: String =
            "query PaymentMethodConfigs { paymentMethodConfigs { key description provider type defaultCurrency convertedCurrency defaultCurrency currencySettings { currency min max } fields { key type required pattern value options { key value } } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "e77354c8cdee7f44810617106ba2ef9f534c6410e546fe2a109ce757e681df1f"

        const val OPERATION_NAME: String = "PaymentMethodConfigs"
    }

    /**
     * Both the list and each of its elements may be null, so callers handle nulls at both levels.
     */
    data class PaymentMethodConfigsData(
        val paymentMethodConfigs: List<PaymentMethodConfig?>?,
    ) : Query.Data

    /**
     * Only key, description and provider are non-null; every other property may be absent.
     */
    data class PaymentMethodConfig(
        val key: String,
        val description: String,
        val provider: String,
        val type: String?,
        val defaultCurrency: String?,
        val convertedCurrency: String?,
        val currencySettings: List<CurrencySettingConfig?>?,
        val fields: List<FieldConfig?>?,
    )

    /**
     * min and max are nullable, so a missing bound reaches callers as null, not as zero.
     */
    data class CurrencySettingConfig(
        val currency: String?,
        val min: Double?,
        val max: Double?,
    )

    /**
     * pattern and options hold whatever the server sends; nothing in this class checks them.
     */
    data class FieldConfig(
        val key: String?,
        val type: String?,
        val required: Boolean?,
        val pattern: String?,
        val value: String?,
        val options: List<PaymentMethodOptionModel?>?,
    )

    data class PaymentMethodOptionModel(
        val key: String?,
        val value: String?,
    )

    override fun adapter(): Adapter<PaymentMethodConfigsData> =
        PaymentMethodConfigsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery2.type)
        .selections(PaymentMethodConfigsQuery2.INSTANCE.__root)
        .build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * With no properties, any two instances compare equal and share the class's hash.
     */
    override fun equals(other: Any?): Boolean = other is PaymentMethodConfigsQuery

    override fun hashCode(): Int = PaymentMethodConfigsQuery::class.hashCode()
}
