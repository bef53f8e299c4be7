/*
 * Converts the JSON response of CreateBankPaymentAccountMutation to and from
 * CreateBankPaymentAccountMutation.Data. Data handles the top level and hands the
 * createBankPaymentAccount value to CreateBankPaymentAccount through NullableAdapter and obj(), so
 * a JSON null yields a null field and an object is read within its own braces.
 * CreateBankPaymentAccount reads just id, the one field here that must end up non-null. Both
 * fromJson methods share one loop: selectName gives the position of the current key in
 * RESPONSE_NAMES, the matching branch reads the value, and any other result ends the loop.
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
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.CreateBankPaymentAccountMutation

public object CreateBankPaymentAccountMutation_ResponseAdapter {
  public object Data : Adapter<CreateBankPaymentAccountMutation.Data> {
    /**
     * selectName answers with a position in this list, so the when branches below must follow its
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createBankPaymentAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBankPaymentAccountMutation.Data {
      var createBankPaymentAccount: unnamed.CreateBankPaymentAccount? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper is nullable, so {"createBankPaymentAccount": null} and a body without the
          // key both give a null field, and a repeated key keeps its last value.
          0 -> createBankPaymentAccount =
              NullableAdapter(CreateBankPaymentAccount.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateBankPaymentAccountMutation.Data(
        createBankPaymentAccount = createBankPaymentAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateBankPaymentAccountMutation.Data,
    ) {
      writer.name("createBankPaymentAccount")
      NullableAdapter(CreateBankPaymentAccount.obj()).toJson(writer, customScalarAdapters,
          value.createBankPaymentAccount)
    }
  }

  public object CreateBankPaymentAccount :
      Adapter<unnamed.CreateBankPaymentAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.CreateBankPaymentAccount {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is non-null in the result. When no id was read, the value comes from missingField, called with
      // the field name.
      return unnamed.CreateBankPaymentAccount(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.CreateBankPaymentAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
