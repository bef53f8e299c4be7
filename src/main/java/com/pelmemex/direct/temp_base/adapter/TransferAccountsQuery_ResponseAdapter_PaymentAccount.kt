/*
 * Converts one payment account object between JSON and TransferAccountsQuery.PaymentAccount2. Six
 * members are nullable strings read with NullableStringAdapter. The seventh, fields, is a nullable
 * list of nullable Field2 entries, and TransferAccountsQuery_ResponseAdapter_Field parses each
 * entry. Profile's adapter calls this one for each element of its paymentAccounts list.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TransferAccountsQuery

object TransferAccountsQuery_ResponseAdapter_PaymentAccount : Adapter<TransferAccountsQuery.PaymentAccount2> {
  /**
   * Order matters here: selectName returns the position in this list, and the when branches in
   * fromJson are numbered to match. Inserting a name means renumbering every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "reference", "paymentProvider", "status",
      "expiryDate", "created", "fields")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.PaymentAccount2 {
    var id: String? = null
    var reference: String? = null
    var paymentProvider: String? = null
    var status: String? = null
    var expiryDate: String? = null
    var created: String? = null
    var fields: List<TransferAccountsQuery.Field2?>? = null
    // Every slot starts null and stays null if its key never appears, so this parser requires no
    // member. The loop ends at the first name selectName does not match.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read this chain from the inside out. obj() enters and leaves each element object,
        // nullable() allows an element to be JSON null, list() reads the array, and the outer
        // nullable() allows the whole array to be null.
        6 -> fields = TransferAccountsQuery_ResponseAdapter_Field.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferAccountsQuery.PaymentAccount2(id = id, reference = reference, paymentProvider = paymentProvider,
        status = status, expiryDate = expiryDate, created = created, fields = fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.PaymentAccount2) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reference")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    writer.name("paymentProvider")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("expiryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
    writer.name("created")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
    writer.name("fields")
    TransferAccountsQuery_ResponseAdapter_Field.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.fields)
  }
}
