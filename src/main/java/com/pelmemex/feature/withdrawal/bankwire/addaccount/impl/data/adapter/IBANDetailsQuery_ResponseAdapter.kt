/*
 * Turns the JSON response of IBANDetailsQuery into IBANDetailsQuery.Data and back. Parsing runs
 * down three levels: Data reads ibanDetails, IbanDetails reads isValid and bankData, and BankData
 * reads five string fields. Each nested object goes through NullableAdapter and obj(), so a JSON
 * null yields null and an object is read inside its braces. Every field at every level is
 * nullable, so no key is required and a missing key stays null. toJson mirrors fromJson, writing
 * the keys in RESPONSE_NAMES order, nulls included.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.IBANDetailsQuery

public object IBANDetailsQuery_ResponseAdapter {
  public object Data : Adapter<IBANDetailsQuery.Data> {
    /**
     * Keys map to when branches by their position in this list, so reordering it without
     * reordering the branches would send values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ibanDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IBANDetailsQuery.Data {
      var ibanDetails: unnamed.IbanDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"ibanDetails": null} gives Data(ibanDetails = null), and so does a body
          // without that key, since the variable starts null.
          0 -> ibanDetails = NullableAdapter(IbanDetails.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IBANDetailsQuery.Data(
        ibanDetails = ibanDetails)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IBANDetailsQuery.Data,
    ) {
      writer.name("ibanDetails")
      NullableAdapter(IbanDetails.obj()).toJson(writer, customScalarAdapters, value.ibanDetails)
    }
  }

  public object IbanDetails : Adapter<unnamed.IbanDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("isValid", "bankData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.IbanDetails {
      var isValid: Boolean? = null
      var bankData: unnamed.BankData? = null

      while (true) {
        // Example: {"isValid": false, "bankData": {...}} selects 0 and then 1, so both fields are
        // filled; with only isValid present, bankData stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> bankData = NullableAdapter(BankData.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.IbanDetails(
        isValid = isValid,
        bankData = bankData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.IbanDetails,
    ) {
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      // The key is written first because a JsonWriter value must follow its name; a null bankData
      // is written as JSON null rather than left out.
      writer.name("bankData")
      NullableAdapter(BankData.obj()).toJson(writer, customScalarAdapters, value.bankData)
    }
  }

  public object BankData : Adapter<unnamed.BankData> {
    public val RESPONSE_NAMES: List<String> = listOf("bic", "bank", "address", "city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.BankData {
      var bic: String? = null
      var bank: String? = null
      var address: String? = null
      var city: String? = null
      var country: String? = null

      while (true) {
        // Example: {"city": "Paris", "bic": null} selects 3 and then 0, giving city = "Paris" and
        // every other field null; a key that appears twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.BankData(
        bic = bic,
        bank = bank,
        address = address,
        city = city,
        country = country)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.BankData,
    ) {
      writer.name("bic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
      writer.name("bank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bank)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
