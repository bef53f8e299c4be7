/*
 * Converts the JSON response of the account update mutation into UpdateAccountMutation.Data and
 * back. Data reads the updateAccount key and passes its object to UpdateAccount. UpdateAccount
 * picks out uuid as a nullable string and leverage as a nullable integer. Reading and writing use
 * the same key names, so output from toJson can be read back by fromJson.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateAccountMutation

public object UpdateAccountMutation_ResponseAdapter {
  public object Data : Adapter<UpdateAccountMutation.Data> {
    /**
     * The index of each name here is the number selectName returns, and it matches branch 0 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateAccount")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountMutation.Data {
      var _updateAccount: UpdateAccountMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If updateAccount is missing or null in the response, the field stays null rather than
          // causing an error.
          0 -> _updateAccount =
              UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountMutation.Data(
        updateAccount = _updateAccount
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAccountMutation.Data
    ): Unit {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateAccount)
    }
  }

  public object UpdateAccount : Adapter<UpdateAccountMutation.UpdateAccount> {
    /**
     * Reordering this list would swap which branch fills uuid and which fills leverage.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uuid", "leverage")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountMutation.UpdateAccount {
      var _uuid: String? = null
      var _leverage: Int? = null
      while (true) {
        // For {"leverage":100,"uuid":"a1"}, selectName first returns 1 and sets leverage to 100,
        // then returns 0 and sets uuid to "a1". A key that never appears leaves its field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountMutation.UpdateAccount(
        uuid = _uuid,
        leverage = _leverage
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAccountMutation.UpdateAccount
    ): Unit {
      // Both keys are always written, each as JSON null when its value is absent.
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)
    }
  }
}
