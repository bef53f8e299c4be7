/*
 * Maps the virtualWallet mutation result between JSON and models. Data reads a nullable list of
 * nullable items through obj() wrappers, and VirtualWallet reads each item's accountNumber, fields
 * and type. accountNumber and type are required: StringAdapter fails on a JSON null, and the !!
 * checks fail when a key is missing. fields goes through JsonAdapter into a MapHolder and may be
 * null.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.core.data.model.JsonAdapter
import com.pelmemex.feature.payment_providers.data.GetVirtualWalletFieldsMutation
import app.result.MapHolder

public object GetVirtualWalletFieldsMutation_ResponseAdapter {
  public object Data : Adapter<GetVirtualWalletFieldsMutation.VirtualWalletData> {
    public val RESPONSE_NAMES: List<String> = listOf("virtualWallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualWalletFieldsMutation.VirtualWalletData {
      var _virtualWallet: List<GetVirtualWalletFieldsMutation.VirtualWalletItem?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null "virtualWallet" gives null. An array such as [null] gives a list
          // that holds one null item.
          0 -> _virtualWallet = VirtualWallet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVirtualWalletFieldsMutation.VirtualWalletData(
        virtualWallet = _virtualWallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVirtualWalletFieldsMutation.VirtualWalletData,
    ) {
      writer.name("virtualWallet")
      VirtualWallet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.virtualWallet)
    }
  }

  public object VirtualWallet : Adapter<GetVirtualWalletFieldsMutation.VirtualWalletItem> {
    public val RESPONSE_NAMES: List<String> = listOf("accountNumber", "fields", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualWalletFieldsMutation.VirtualWalletItem {
      var _accountNumber: String? = null
      var _fields: MapHolder? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads only a non-null string, so a JSON null here fails while reading.
          0 -> _accountNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null MapHolder without calling the inner adapter.
          // A new JsonAdapter instance is made on each read.
          1 -> _fields = JsonAdapter().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object lacked "accountNumber" or "type", that local is still null here and !!
      // throws NullPointerException, so both keys must be present.
      return GetVirtualWalletFieldsMutation.VirtualWalletItem(
        accountNumber = _accountNumber!!,
        fields = _fields,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVirtualWalletFieldsMutation.VirtualWalletItem,
    ) {
      writer.name("accountNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)

      writer.name("fields")
      // nullable() writes JSON null for a null fields value. Otherwise JsonAdapter decides how the
      // MapHolder is written.
      JsonAdapter().nullable().toJson(writer, customScalarAdapters, value.fields)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
