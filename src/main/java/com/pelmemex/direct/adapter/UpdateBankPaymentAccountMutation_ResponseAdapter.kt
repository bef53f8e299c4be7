/*
 * Converts the JSON response of the bank payment account update mutation into
 * UpdateBankPaymentAccountMutation.Data and back. Data reads the updateBankPaymentAccount key,
 * which may be null, and passes its object to UpdateBankPaymentAccount. UpdateBankPaymentAccount
 * reads only id. Unlike the outer field, id is required: it is read and written with StringAdapter
 * and has no nullable wrapper.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateBankPaymentAccountMutation

public object UpdateBankPaymentAccountMutation_ResponseAdapter {
  public object Data : Adapter<UpdateBankPaymentAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateBankPaymentAccount")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBankPaymentAccountMutation.Data {
      // Starts as null, so a response without the key gives a Data with no account.
      var _updateBankPaymentAccount: UpdateBankPaymentAccountMutation.UpdateBankPaymentAccount? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateBankPaymentAccount =
              UpdateBankPaymentAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateBankPaymentAccountMutation.Data(
        updateBankPaymentAccount = _updateBankPaymentAccount
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBankPaymentAccountMutation.Data
    ): Unit {
      writer.name("updateBankPaymentAccount")
      UpdateBankPaymentAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateBankPaymentAccount)
    }
  }

  public object UpdateBankPaymentAccount :
      Adapter<UpdateBankPaymentAccountMutation.UpdateBankPaymentAccount> {
    /**
     * Only one name is known at this level, so index 0 is the only match selectName can report.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBankPaymentAccountMutation.UpdateBankPaymentAccount {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not wrapped in nullable(), so this branch expects a string value
          // rather than JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id never arrived, _id is still null and the !! throws NullPointerException, so a
      // response without id fails to parse instead of producing an object.
      return UpdateBankPaymentAccountMutation.UpdateBankPaymentAccount(
        id = _id!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBankPaymentAccountMutation.UpdateBankPaymentAccount
    ): Unit {
      writer.name("id")
      // value.id is non-null, so the key is always written with a string.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
