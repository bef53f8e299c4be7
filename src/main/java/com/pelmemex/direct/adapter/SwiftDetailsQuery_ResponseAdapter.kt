/*
 * Converts the JSON of a SwiftDetailsQuery response into nested result objects and back, using
 * three adapters that nest. Data reads "swiftDetails" through SwiftDetails, which reads "isValid"
 * and hands "bicData" to BicData for its five string fields. Each fromJson loops over the fields
 * the reader offers, matches each name by its position in RESPONSE_NAMES, and builds the result
 * once selectName returns no matching index. Any field never seen stays null. Each toJson writes
 * every name in a fixed order, so a null value goes out as an explicit JSON null rather than being
 * dropped.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.SwiftDetailsQuery

public object SwiftDetailsQuery_ResponseAdapter {
  /**
   * @return [SwiftDetailsQuery.Data2]
   */
  public object Data : Adapter<SwiftDetailsQuery.Data2> {
    /**
     * Position matters: fromJson maps selectName's result 0 to "swiftDetails".
     */
    public val RESPONSE_NAMES: List<String> = listOf("swiftDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwiftDetailsQuery.Data2 {
      // Stays null if the field never appears, so an absent field and an explicit JSON null give
      // the same result.
      var _swiftDetails: SwiftDetailsQuery.SwiftDetails2? = null
      // The loop ends through the else branch when selectName gives no index of RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null. Otherwise obj() opens and closes the nested
          // JSON object, which is needed because SwiftDetails.fromJson itself only reads field
          // names.
          0 -> _swiftDetails = SwiftDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SwiftDetailsQuery.Data2(
        swiftDetails = _swiftDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwiftDetailsQuery.Data2,
    ) {
      writer.name("swiftDetails")
      SwiftDetails.obj().nullable().toJson(writer, customScalarAdapters, value.swiftDetails)
    }
  }

  /**
   * @return [SwiftDetailsQuery.SwiftDetails2]
   */
  public object SwiftDetails : Adapter<SwiftDetailsQuery.SwiftDetails2> {
    /**
     * Positions 0 and 1 select the when branches below; reordering this list without the branches
     * would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isValid", "bicData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwiftDetailsQuery.SwiftDetails2 {
      var _isValid: Boolean? = null
      var _bicData: SwiftDetailsQuery.BicInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bicData = BicData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SwiftDetailsQuery.SwiftDetails2(
        isValid = _isValid,
        bicData = _bicData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwiftDetailsQuery.SwiftDetails2,
    ) {
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("bicData")
      BicData.obj().nullable().toJson(writer, customScalarAdapters, value.bicData)
    }
  }

  /**
   * @return [SwiftDetailsQuery.BicInfo]
   */
  public object BicData : Adapter<SwiftDetailsQuery.BicInfo> {
    /**
     * Five names matched by position to branches 0 through 4, so "bic" is 0 and "countryName" is
     * 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bic", "institutionName", "address", "city", "countryName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwiftDetailsQuery.BicInfo {
      var _bic: String? = null
      var _institutionName: String? = null
      var _address: String? = null
      var _city: String? = null
      var _countryName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _institutionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SwiftDetailsQuery.BicInfo(
        bic = _bic,
        institutionName = _institutionName,
        address = _address,
        city = _city,
        countryName = _countryName
      )
    }

    /**
     * All five keys are written even when their values are null, so the output always carries
     * every key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwiftDetailsQuery.BicInfo,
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
