/*
 * Converts the TaxIdChecks query response between JSON and models. Data holds the nullable
 * taxIdChecks object; TaxIdChecks holds a country list, a list of skip reasons and a w8BenRequired
 * flag; CollectTaxIdFromCountry holds one country's code, type and validation patterns. Each
 * fromJson loops with selectName over its RESPONSE_NAMES, assigns by index and stops on any
 * unhandled result, while toJson writes the same names in the same order. Every field is nullable,
 * so absent fields give null rather than an error.
 */
package com.pelmemex.feature.taxid.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.taxid.impl.data.TaxIdChecksQuery

import unnamed.TaxIdChecksData
import unnamed.TaxIdCountryData

object TaxIdChecksQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<TaxIdChecksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("taxIdChecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxIdChecksQuery.Data {
      var taxIdChecks: TaxIdChecksData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taxIdChecks =
              NullableAdapter(TaxIdChecks.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxIdChecksQuery.Data(
        taxIdChecks = taxIdChecks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxIdChecksQuery.Data,
    ) {
      writer.name("taxIdChecks")
      NullableAdapter(TaxIdChecks.obj()).toJson(writer, customScalarAdapters,
          value.taxIdChecks)
    }
  }

  /**
   * @nodoc
   */
  object TaxIdChecks : Adapter<TaxIdChecksData> {
    /**
     * Order matters: selectName returns the position in this list, which the when branches in
     * fromJson match as 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("collectTaxIdFromCountries",
        "skipTaxIdReasons", "w8BenRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxIdChecksData {
      var collectTaxIdFromCountries: List<TaxIdCountryData?>? = null
      var skipTaxIdReasons: List<String?>? = null
      var w8BenRequired: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Two levels of nullability: the list itself may be null, and so may each element, while
          // non-null elements go through CollectTaxIdFromCountry. Example: [null, {...}] gives a
          // two-item list whose first item is null.
          0 -> collectTaxIdFromCountries = NullableAdapter(ListAdapter(NullableAdapter(CollectTaxIdFromCountry.obj()))).fromJson(reader, customScalarAdapters)
          // A null or missing skipTaxIdReasons stays null, which differs from an empty list [].
          1 -> skipTaxIdReasons = NullableAdapter(ListAdapter(NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          2 -> w8BenRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields missing from the JSON keep their initial null, so an empty object {} gives a
      // TaxIdChecksData with all three fields null.
      return TaxIdChecksData(
        collectTaxIdFromCountries = collectTaxIdFromCountries,
        skipTaxIdReasons = skipTaxIdReasons,
        w8BenRequired = w8BenRequired
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxIdChecksData,
    ) {
      // Every field is written, and null values appear as explicit JSON nulls.
      writer.name("collectTaxIdFromCountries")
      NullableAdapter(ListAdapter(NullableAdapter(CollectTaxIdFromCountry.obj()))).toJson(writer, customScalarAdapters,
          value.collectTaxIdFromCountries)
      writer.name("skipTaxIdReasons")
      NullableAdapter(ListAdapter(NullableStringAdapter)).toJson(writer, customScalarAdapters,
          value.skipTaxIdReasons)
      writer.name("w8BenRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.w8BenRequired)
    }
  }

  /**
   * @nodoc
   */
  object CollectTaxIdFromCountry : Adapter<TaxIdCountryData> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode", "countryType",
        "taxIdValidationPattern")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxIdCountryData {
      var countryCode: String? = null
      var countryType: String? = null
      var taxIdValidationPattern: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> countryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // taxIdValidationPattern is a list of strings, not a single pattern, and any entry may
          // be null.
          2 -> taxIdValidationPattern =
              NullableAdapter(ListAdapter(NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxIdCountryData(
        countryCode = countryCode,
        countryType = countryType,
        taxIdValidationPattern = taxIdValidationPattern
      )
    }

    /**
     * Writes each field name followed by its value or null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxIdCountryData,
    ) {
      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("countryType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryType)
      writer.name("taxIdValidationPattern")
      NullableAdapter(ListAdapter(NullableStringAdapter)).toJson(writer, customScalarAdapters,
          value.taxIdValidationPattern)
    }
  }
}
