/*
 * Decodes and encodes the CreateBankPaymentAccountMutation response: Data reads an optional
 * "createBankPaymentAccount" object and passes it to CreateBankPaymentAccount, which reads its
 * "id". Unlike the outer field, the id is required: it is read with the non-null StringAdapter and
 * must have been seen by the time the object's fields end. Writing mirrors reading and emits an
 * explicit null when the outer result is absent.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.CreateBankPaymentAccountMutation

object CreateBankPaymentAccountMutation_ResponseAdapter {
  object Data : Adapter<CreateBankPaymentAccountMutation.Data2> {
    val RESPONSE_NAMES: List<String> = listOf("createBankPaymentAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBankPaymentAccountMutation.Data2 {
      var createBankPaymentAccount: CreateBankPaymentAccountMutation.CreateBankPaymentAccountResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives createBankPaymentAccount = null without calling
          // CreateBankPaymentAccount.
          0 -> createBankPaymentAccount =
              CreateBankPaymentAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateBankPaymentAccountMutation.Data2(
        createBankPaymentAccount = createBankPaymentAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBankPaymentAccountMutation.Data2
    ) {
      writer.name("createBankPaymentAccount")
      CreateBankPaymentAccount.obj().nullable().toJson(writer,
          customScalarAdapters, value.createBankPaymentAccount)
    }
  }

  object CreateBankPaymentAccount :
      Adapter<CreateBankPaymentAccountMutation.CreateBankPaymentAccountResult> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBankPaymentAccountMutation.CreateBankPaymentAccountResult {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "id" key was read, id is still null here and the !! throws NullPointerException, so
      // {} fails instead of producing a result without an id.
      return CreateBankPaymentAccountMutation.CreateBankPaymentAccountResult(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBankPaymentAccountMutation.CreateBankPaymentAccountResult
    ) {
      writer.name("id")
      // StringAdapter takes a non-null String, which matches the non-null id that fromJson
      // enforces.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
