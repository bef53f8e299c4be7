/*
 * Converts the companyAccountDetails response between JSON and model objects through three nested
 * adapters: Data holds a list of CompanyAccountDetail items, and each item holds a currency and a
 * list of Detail key/value entries. Reading goes from Data to CompanyAccountDetail to Detail
 * through obj() wrappers, which open and close each nested JSON object, and writing follows the
 * same path back. Every field is nullable, so an absent key and a JSON null both become null, and
 * the adapters keep no state between calls.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.CompanyAccountDetailsQuery

public object CompanyAccountDetailsQuery_ResponseAdapter {
  public object Data : Adapter<CompanyAccountDetailsQuery.CompanyAccountDetailsData> {
    /**
     * selectName returns a position in this list, so case 0 in fromJson must stay in line with
     * where "companyAccountDetails" sits.
     */
    public val RESPONSE_NAMES: List<String> = listOf("companyAccountDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsQuery.CompanyAccountDetailsData {
      var _companyAccountDetails: List<CompanyAccountDetailsQuery.CompanyAccountDetailItem?>? = null
      // Loops until selectName gives an index with no branch. Each matched index assigns one
      // local, so a key that was never matched leaves its local null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the chain from the inside out: the outer nullable allows a JSON null for the
          // whole list, list reads an array, the inner nullable allows null elements, and obj()
          // opens and closes each element around CompanyAccountDetail.fromJson. For example,
          // [null, {"currency":"EUR"}] gives two items: the first is null, and the second has
          // currency "EUR" and details null.
          0 -> _companyAccountDetails = CompanyAccountDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyAccountDetailsQuery.CompanyAccountDetailsData(
        companyAccountDetails = _companyAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyAccountDetailsQuery.CompanyAccountDetailsData,
    ) {
      // Writes one member into an object already open on writer. A null list is written as JSON
      // null, not left out.
      writer.name("companyAccountDetails")
      CompanyAccountDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.companyAccountDetails)
    }
  }

  public object CompanyAccountDetail : Adapter<CompanyAccountDetailsQuery.CompanyAccountDetailItem> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsQuery.CompanyAccountDetailItem {
      var _currency: String? = null
      var _details: List<CompanyAccountDetailsQuery.AccountDetailEntry?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nullable-list-of-nullable-objects chain as Data, one level deeper, with
          // Detail reading each entry.
          1 -> _details = Detail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyAccountDetailsQuery.CompanyAccountDetailItem(
        currency = _currency,
        details = _details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyAccountDetailsQuery.CompanyAccountDetailItem,
    ) {
      // Both names are written even when their values are null, in the same order as
      // RESPONSE_NAMES.
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("details")
      Detail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  public object Detail : Adapter<CompanyAccountDetailsQuery.AccountDetailEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsQuery.AccountDetailEntry {
      var _key: String? = null
      var _value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Key and value are read separately, so an entry that has only "key" gets a null value.
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyAccountDetailsQuery.AccountDetailEntry(
        key = _key,
        `value` = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyAccountDetailsQuery.AccountDetailEntry,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
