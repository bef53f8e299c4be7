/*
 * Serializes the query's variables into the request JSON. It writes the optional "where" filter
 * only when the query carries it as Optional.Present and passes its contents to
 * WithdrawalPromotionsFilter_InputAdapter. Reading the variables back is not supported.
 */
package com.pelmemex.feature.promo.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pelmemex.feature.promo.data.WithdrawalPromotionsCollectionQuery
import com.pelmemex.feature.promo.data.type.adapter.WithdrawalPromotionsFilter_InputAdapter

/**
 * Variables adapter for WithdrawalPromotionsCollectionQuery GraphQL query
 */
object WithdrawalPromotionsCollectionQuery_VariablesAdapter :
    Adapter<WithdrawalPromotionsCollectionQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WithdrawalPromotionsCollectionQuery {
        // Each call fails, so this adapter can only be used to write variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WithdrawalPromotionsCollectionQuery,
    ) {
        // When the filter is Optional.Absent, the "where" key is left out entirely.
        // Optional.Present(null) still writes the key with a JSON null.
        if (value.where is Optional.Present) {
            writer.name("where")
            // present() unwraps the Optional, nullable() handles a present null, and obj() wraps
            // the filter's fields in their own JSON object.
            WithdrawalPromotionsFilter_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.where)
        }
    }
}
