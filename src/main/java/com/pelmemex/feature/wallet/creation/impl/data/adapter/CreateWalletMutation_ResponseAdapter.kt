/*
 * Parses the CreateWallet mutation reply into CreateWalletMutation.Data and writes it back out as
 * JSON. Data reads the createWallet key and passes its object to the nested CreateWallet adapter,
 * which reads result and reason through the enum adapters. Both inner adapters handle only an
 * object's fields, and the surrounding braces come from the ObjectAdapter made by obj(), which is
 * why each one is wrapped before use.
 */
package com.pelmemex.feature.wallet.creation.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.creation.impl.data.CreateWalletMutation
import com.pelmemex.feature.wallet.creation.impl.data.type.adapter.CreateWalletPermissionReason_ResponseAdapter
import com.pelmemex.feature.wallet.creation.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter
import unnamed.AdapterReads
import unnamed.CreateWalletPayload
import app.api.schema.CreateWalletPermissionReason
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

object CreateWalletMutation_ResponseAdapter {
  object CreateWallet : Adapter<CreateWalletPayload> {
    val RESPONSE_NAMES: List<String> = listOf("result", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWalletPayload {
      var _result: ResultStatusEnum? = null
      var _reason: CreateWalletPermissionReason? = null
      while (true) {
        // selectName returns the index of result or reason in RESPONSE_NAMES, and any other return
        // value ends the loop, so the keys may arrive in either order and a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = ResultStatusEnum_ResponseAdapter.readResultStatus(reader, customScalarAdapters)
          1 -> _reason = NullableAdapter(
              CreateWalletPermissionReason_ResponseAdapter
          ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply without result makes missingField throw, while a missing or null reason simply
      // leaves the field null.
      return CreateWalletPayload(
        result = _result ?: missingField(reader, "result"),
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateWalletPayload
    ) {
      writer.name("result")
      writer.value(value.result.rawValue)
      writer.name("reason")
      // NullableAdapter writes JSON null for a null reason, so the reason key is always present in
      // the output.
      NullableAdapter(
          CreateWalletPermissionReason_ResponseAdapter
      ).toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object Data : Adapter<CreateWalletMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createWallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWalletMutation.Data {
      var _createWallet: CreateWalletPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CreateWallet.obj() consumes the braces of the nested createWallet object, and the cast
          // gives the result back its payload type.
          0 -> _createWallet = AdapterReads.read(CreateWallet.obj(), reader,
              customScalarAdapters) as CreateWalletPayload?
          else -> break
        }
      }
      return CreateWalletMutation.Data(
        createWallet = _createWallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateWalletMutation.Data
    ) {
      writer.name("createWallet")
      val adapter: ObjectAdapter<CreateWalletPayload> = CreateWallet.obj()
      // The NullableAdapter wrapper writes a null createWallet as JSON null, so a null value never
      // reaches the object adapter.
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.createWallet)
    }
  }
}
