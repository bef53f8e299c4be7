/*
 * Writes the query's variables to JSON. The where key is always written, unlike the Present checks
 * in the filter adapters, and its value is handed to WithdrawalPromotionsV2Filter_InputAdapter;
 * withDefaultValues is never read.
 */
package com.pelmemex.feature.promo.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.pelmemex.feature.promo.impl.data.WithdrawalPromotionsV2CollectionQuery
import com.pelmemex.feature.promo.impl.data.type.adapter.WithdrawalPromotionsV2Filter_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object WithdrawalPromotionsV2CollectionQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: WithdrawalPromotionsV2CollectionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("where")
    PresentAdapter(NullableAdapter(ObjectAdapter(WithdrawalPromotionsV2Filter_InputAdapter, false))).toJson(writer,
        customScalarAdapters, value.where)
  }
}
