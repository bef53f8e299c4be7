/*
 * Maps the JSON response of UpdateBankPaymentAccountMutation onto
 * UpdateBankPaymentAccountMutation.Data and writes it back. Data reads the single
 * updateBankPaymentAccount key and passes its value to UpdateBankPaymentAccount, wrapped in
 * NullableAdapter and obj() so that a JSON null stays null and an object is parsed inside its
 * braces. UpdateBankPaymentAccount reads id with the non-null StringAdapter. In each fromJson,
 * selectName returns the index of the current key in RESPONSE_NAMES, the matching branch stores
 * the value, and any other result breaks the loop before the result is built.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.UpdateBankPaymentAccountMutation

public object UpdateBankPaymentAccountMutation_ResponseAdapter {
  public object Data : Adapter<UpdateBankPaymentAccountMutation.Data> {
    /**
     * Branch 0 below depends on this key being first in the list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateBankPaymentAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBankPaymentAccountMutation.Data {
      var updateBankPaymentAccount: unnamed.UpdateBankPaymentAccount? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"updateBankPaymentAccount": {"id": "a1"}} gives an object with id "a1"; a
          // JSON null or an absent key leaves the field null.
          0 -> updateBankPaymentAccount =
              NullableAdapter(UpdateBankPaymentAccount.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBankPaymentAccountMutation.Data(
        updateBankPaymentAccount = updateBankPaymentAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateBankPaymentAccountMutation.Data,
    ) {
      writer.name("updateBankPaymentAccount")
      NullableAdapter(UpdateBankPaymentAccount.obj()).toJson(writer, customScalarAdapters,
          value.updateBankPaymentAccount)
    }
  }

  public object UpdateBankPaymentAccount :
      Adapter<unnamed.UpdateBankPaymentAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.UpdateBankPaymentAccount {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id cannot be null here. When no id was read, the value is taken from missingField, called with
      // the field name.
      return unnamed.UpdateBankPaymentAccount(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.UpdateBankPaymentAccount,
    ) {
      // Only the id pair is written here; the enclosing braces come from the obj() wrapper used in
      // Data.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
