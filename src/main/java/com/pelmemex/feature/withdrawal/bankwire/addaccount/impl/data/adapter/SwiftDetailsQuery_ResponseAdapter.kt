/*
 * Reads and writes the JSON response of SwiftDetailsQuery. Parsing descends from Data through
 * swiftDetails to SwiftDetails, which holds isValid and bicData, and then to BicData with five
 * string fields. Nested objects pass through NullableAdapter and obj(), so a JSON null becomes
 * null and an object is parsed within its braces. No field at any level is required, because every
 * adapter here is nullable and every variable starts null. The toJson methods write the same keys
 * in RESPONSE_NAMES order and put out JSON null for absent values.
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
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.SwiftDetailsQuery

public object SwiftDetailsQuery_ResponseAdapter {
  public object Data : Adapter<SwiftDetailsQuery.Data> {
    /**
     * The when branch numbers are positions in this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("swiftDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwiftDetailsQuery.Data {
      var swiftDetails: unnamed.SwiftDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: a response lacking swiftDetails leaves the variable null, giving
          // Data(swiftDetails = null) instead of an error.
          0 -> swiftDetails = NullableAdapter(SwiftDetails.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SwiftDetailsQuery.Data(
        swiftDetails = swiftDetails)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwiftDetailsQuery.Data,
    ) {
      writer.name("swiftDetails")
      NullableAdapter(SwiftDetails.obj()).toJson(writer, customScalarAdapters, value.swiftDetails)
    }
  }

  public object SwiftDetails : Adapter<unnamed.SwiftDetails> {
    /**
     * Index 0 reads isValid and index 1 reads bicData, following the order of this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isValid", "bicData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.SwiftDetails {
      var isValid: Boolean? = null
      var bicData: unnamed.BicData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"isValid": true, "bicData": null} selects 0 and then 1 and yields isValid =
          // true with bicData = null.
          1 -> bicData = NullableAdapter(BicData.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.SwiftDetails(
        isValid = isValid,
        bicData = bicData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.SwiftDetails,
    ) {
      // Each name must come before its value for the JsonWriter; a null isValid or bicData is
      // written as JSON null, not skipped.
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("bicData")
      NullableAdapter(BicData.obj()).toJson(writer, customScalarAdapters, value.bicData)
    }
  }

  public object BicData : Adapter<unnamed.BicData> {
    /**
     * Unlike the IBAN bank data, these keys use institutionName and countryName, so the branches
     * and the constructor call below use the same names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bic", "institutionName", "address", "city",
        "countryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.BicData {
      var bic: String? = null
      var institutionName: String? = null
      var address: String? = null
      var city: String? = null
      var countryName: String? = null

      while (true) {
        // Example: {"bic": "X", "countryName": "Y"} selects 0 and then 4, filling bic and
        // countryName; institutionName, address and city stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> institutionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.BicData(
        bic = bic,
        institutionName = institutionName,
        address = address,
        city = city,
        countryName = countryName)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.BicData,
    ) {
      writer.name("bic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
      writer.name("institutionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.institutionName)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    }
  }
}
