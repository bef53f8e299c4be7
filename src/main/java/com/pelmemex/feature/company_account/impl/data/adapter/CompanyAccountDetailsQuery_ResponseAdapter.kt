/*
 * Converts JSON for the company account details query to and from model objects through three
 * nested adapters. Data reads the top-level list, CompanyAccountDetail reads each account, and
 * Detail reads each key/value entry. Each fromJson loops on selectName over its RESPONSE_NAMES and
 * assigns a field by the matched index. It stops when the index is outside the list, then builds
 * the model from the fields it saw and leaves the rest null. Each toJson writes every field by
 * name, in the same order.
 */
package com.pelmemex.feature.company_account.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.company_account.impl.data.CompanyAccountDetailsQuery
import unnamed.AccountDetailEntry
import unnamed.CompanyAccountInfo
import unnamed.NullableReader

object CompanyAccountDetailsQuery_ResponseAdapter {
  object Data : Adapter<CompanyAccountDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanyAccountDetailsQuery.Data {
      var _companyAccountDetails: List<CompanyAccountInfo?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through NullableAdapter, so null accounts in the array stay as null
          // entries in the list.
          0 -> _companyAccountDetails = NullableReader.read(ListAdapter(NullableAdapter(CompanyAccountDetail.obj())), reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyAccountDetailsQuery.Data(
        companyAccountDetails = _companyAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyAccountDetailsQuery.Data,
    ) {
      writer.name("companyAccountDetails")
      // The outer NullableAdapter lets a null list be written, matching the nullable field type.
      NullableAdapter(ListAdapter(NullableAdapter(CompanyAccountDetail.obj()))).toJson(writer, customScalarAdapters, value.companyAccountDetails)
    }

    /**
     * Positions in this list are the indexes matched in fromJson, so reordering it would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "companyAccountDetails")
  }

  object CompanyAccountDetail : Adapter<CompanyAccountInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanyAccountInfo {
      var _name: String? = null
      var _currency: String? = null
      var _details: List<AccountDetailEntry?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Details are nested entries that the Detail adapter below parses one per list element,
          // with null elements kept.
          2 -> _details = NullableReader.read(ListAdapter(NullableAdapter(Detail.obj())), reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyAccountInfo(
        name = _name,
        currency = _currency,
        details = _details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyAccountInfo,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("details")
      NullableAdapter(ListAdapter(NullableAdapter(Detail.obj()))).toJson(writer, customScalarAdapters, value.details)
    }

    /**
     * The order must match the when branches 0, 1 and 2 in fromJson: name, currency, details.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "currency",
      "details")
  }

  object Detail : Adapter<AccountDetailEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountDetailEntry {
      var _key: String? = null
      var _value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key or value gives an entry with that field null rather than an error.
      return AccountDetailEntry(
        key = _key,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountDetailEntry,
    ) {
      // Both fields are always written, with NullableStringAdapter emitting JSON null for a null
      // value.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value")
  }
}
