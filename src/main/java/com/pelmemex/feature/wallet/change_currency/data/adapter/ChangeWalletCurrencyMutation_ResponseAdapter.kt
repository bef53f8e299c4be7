/*
 * Converts the ChangeWalletCurrency mutation's response between JSON and the Data and
 * ChangeWalletCurrencyPayload classes. Data.fromJson reads the "changeWalletCurrency" field and
 * hands the nested object to ChangeWalletCurrency.fromJson, wrapped by obj() and nullable(). Each
 * fromJson loops over reader.selectName against its RESPONSE_NAMES list and stores the value by
 * index. The loop stops at any index that is not listed, and then the object is built. The toJson
 * methods write the same names in the same order.
 */
package com.pelmemex.feature.wallet.change_currency.data.adapter

import app.graphql.wallet.ChangeWalletCurrencyPermissionReason
import app.graphql.wallet.ResultStatusEnum2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.wallet.change_currency.data.ChangeWalletCurrencyMutation
import com.pelmemex.feature.wallet.change_currency.data.type.adapter.ChangeWalletCurrencyPermissionReason_ResponseAdapter
import com.pelmemex.feature.wallet.change_currency.data.type.adapter.ResultStatusEnum_ResponseAdapter

object ChangeWalletCurrencyMutation_ResponseAdapter {
  object ChangeWalletCurrency : Adapter<ChangeWalletCurrencyMutation.ChangeWalletCurrencyPayload> {
    /**
     * Index positions matter: selectName returns 0 for "result" and 1 for "reason", matching the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("result", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeWalletCurrencyMutation.ChangeWalletCurrencyPayload {
      // Both start as null. If the reply never includes "result", it stays null and the !! below
      // throws a NullPointerException instead of building a payload.
      var result: ResultStatusEnum2? = null
      var reason: ChangeWalletCurrencyPermissionReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = ResultStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null reason pass through as null instead of reaching the enum
          // adapter.
          1 -> reason = ChangeWalletCurrencyPermissionReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ChangeWalletCurrencyMutation.ChangeWalletCurrencyPayload(
        result = result!!,
        reason = reason
      )
    }

    /**
     * Writes only the name and value pairs. The obj() wrapper at the call site opens and closes
     * the surrounding JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeWalletCurrencyMutation.ChangeWalletCurrencyPayload,
    ) {
      writer.name("result")
      ResultStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.result)

      writer.name("reason")
      ChangeWalletCurrencyPermissionReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object Data : Adapter<ChangeWalletCurrencyMutation.Data> {
    /**
     * A single name, so selectName gives 0 for "changeWalletCurrency" and the loop stops at
     * anything else.
     */
    val RESPONSE_NAMES: List<String> = listOf("changeWalletCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeWalletCurrencyMutation.Data {
      var changeWalletCurrency: ChangeWalletCurrencyMutation.ChangeWalletCurrencyPayload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object, and nullable() accepts JSON null for it, giving a Data
          // with a null payload.
          0 -> changeWalletCurrency = ChangeWalletCurrency.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If the field never appears, the payload stays null, the same as an explicit JSON null.
      return ChangeWalletCurrencyMutation.Data(
        changeWalletCurrency = changeWalletCurrency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeWalletCurrencyMutation.Data,
    ) {
      writer.name("changeWalletCurrency")
      // Uses the same obj().nullable() chain as fromJson, so a null payload is written as JSON
      // null.
      ChangeWalletCurrency.obj().nullable().toJson(writer, customScalarAdapters,
          value.changeWalletCurrency)
    }
  }
}
