/*
 * Converts the JSON of a TaxIdChecksQuery response into nested result objects and back. Data reads
 * "taxIdChecks" through TaxIdChecks, which reads a list of country entries, a list of reason
 * strings and the "w8BenRequired" flag. Each country entry is read by CollectTaxIdFromCountry,
 * which takes two strings and a list of patterns. Each fromJson loops over the fields the reader
 * offers, matches each name by its index in RESPONSE_NAMES, and leaves unseen fields null. Each
 * toJson writes every name in a fixed order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.TaxIdChecksQuery

public object TaxIdChecksQuery_ResponseAdapter {
  /**
   * @return [TaxIdChecksQuery.Data2]
   */
  public object Data : Adapter<TaxIdChecksQuery.Data2> {
    public val RESPONSE_NAMES: List<String> = listOf("taxIdChecks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TaxIdChecksQuery.Data2 {
      var _taxIdChecks: TaxIdChecksQuery.TaxIdChecks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _taxIdChecks = TaxIdChecks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxIdChecksQuery.Data2(
        taxIdChecks = _taxIdChecks
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxIdChecksQuery.Data2,
    ) {
      writer.name("taxIdChecks")
      TaxIdChecks.obj().nullable().toJson(writer, customScalarAdapters, value.taxIdChecks)
    }
  }

  /**
   * @return [TaxIdChecksQuery.TaxIdChecks]
   */
  public object TaxIdChecks : Adapter<TaxIdChecksQuery.TaxIdChecks> {
    /**
     * Indexes 0, 1 and 2 select the when branches in fromJson, so the order here must match them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("collectTaxIdFromCountries", "skipTaxIdReasons",
        "w8BenRequired")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TaxIdChecksQuery.TaxIdChecks {
      var _collectTaxIdFromCountries: List<TaxIdChecksQuery.CollectTaxIdFromCountry?>? = null
      var _skipTaxIdReasons: List<String?>? = null
      var _w8BenRequired: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element is an object that may be null, the
          // elements form a list, and the list itself may be null. For example, [null, {...}]
          // yields a two-element list whose first entry is null.
          0 -> _collectTaxIdFromCountries = CollectTaxIdFromCountry.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each string in it may be null, matching List<String?>?.
          1 -> _skipTaxIdReasons = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _w8BenRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxIdChecksQuery.TaxIdChecks(
        collectTaxIdFromCountries = _collectTaxIdFromCountries,
        skipTaxIdReasons = _skipTaxIdReasons,
        w8BenRequired = _w8BenRequired
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxIdChecksQuery.TaxIdChecks,
    ) {
      writer.name("collectTaxIdFromCountries")
      // This is the same adapter chain used for reading, so a list written here reads back with
      // the same null entries in the same places.
      CollectTaxIdFromCountry.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collectTaxIdFromCountries)

      writer.name("skipTaxIdReasons")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.skipTaxIdReasons)

      writer.name("w8BenRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.w8BenRequired)
    }
  }

  /**
   * @return [TaxIdChecksQuery.CollectTaxIdFromCountry]
   */
  public object CollectTaxIdFromCountry : Adapter<TaxIdChecksQuery.CollectTaxIdFromCountry> {
    public val RESPONSE_NAMES: List<String> = listOf("countryCode", "countryType",
        "taxIdValidationPattern")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TaxIdChecksQuery.CollectTaxIdFromCountry {
      var _countryCode: String? = null
      var _countryType: String? = null
      // Unlike the two plain string fields beside it, this one is a nullable list of nullable
      // strings.
      var _taxIdValidationPattern: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _countryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain here must keep matching the declared type of
          // _taxIdValidationPattern; a plain NullableStringAdapter would read only one string.
          2 -> _taxIdValidationPattern = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxIdChecksQuery.CollectTaxIdFromCountry(
        countryCode = _countryCode,
        countryType = _countryType,
        taxIdValidationPattern = _taxIdValidationPattern
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxIdChecksQuery.CollectTaxIdFromCountry,
    ) {
      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("countryType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryType)

      writer.name("taxIdValidationPattern")
      // A null list is written as JSON null, while an empty list is written as [].
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.taxIdValidationPattern)
    }
  }
}
