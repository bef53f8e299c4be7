/*
 * Converts the result of the account-update mutation between JSON and objects. Data holds an
 * optional updateAccount object, and UpdateAccount holds only an optional uuid string. In each
 * adapter, fromJson loops over the object's keys, matches them against RESPONSE_NAMES by index,
 * and builds the result once the reader reports no more keys. toJson writes each field by name
 * with nulls written explicitly, and the obj() wrapper supplies the braces around the nested
 * object.
 */
package com.pelmemex.feature.accounts.trading.list.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.list.data.UpdateAccountMutation

/**
 * Reads and writes the JSON response data of [UpdateAccountMutation].
 */
object UpdateAccountMutation_ResponseAdapter {

  /**
   * A default adapter implementation for [UpdateAccountMutation.Data]
   */
  object Data : Adapter<UpdateAccountMutation.Data> {
    /**
     * Index 0 here is the key matched by the only branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("updateAccount")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAccountMutation.Data
    ) {
      writer.name("updateAccount")
      // nullable() writes a JSON null when updateAccount is null instead of invoking the nested
      // adapter.
      UpdateAccount.obj().nullable().toJson(
          writer,
          customScalarAdapters,
          value.updateAccount
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountMutation.Data {
      var updateAccount: UpdateAccountMutation.UpdateAccount? = null
      while (true) {
        // Returns -1 at the end of the object, which breaks the loop. Unknown keys are skipped,
        // and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateAccount =
              UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null "updateAccount" key yields Data(updateAccount = null) rather than an
      // error.
      return UpdateAccountMutation.Data(
        updateAccount = updateAccount
      )
    }
  }

  /**
   * A default adapter implementation for [UpdateAccountMutation.UpdateAccount]
   */
  object UpdateAccount : Adapter<UpdateAccountMutation.UpdateAccount> {
    val RESPONSE_NAMES = listOf("uuid")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAccountMutation.UpdateAccount
    ) {
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountMutation.UpdateAccount {
      var uuid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uuid stays null when the key is absent, so a response without an id still produces an
          // UpdateAccount.
          0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountMutation.UpdateAccount(
        uuid = uuid
      )
    }
  }
}
