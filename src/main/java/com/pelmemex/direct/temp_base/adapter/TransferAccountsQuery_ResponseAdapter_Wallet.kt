/*
 * Converts one wallet object between JSON and TransferAccountsQuery.Wallet2, once for each element
 * of the profile's wallets list. Unlike the other account adapters here, it treats uuid as
 * required and reads it with the non-null StringAdapter. The remaining members, reference,
 * currency, balance and lockedAmount, stay optional.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.temp_base.TransferAccountsQuery

object TransferAccountsQuery_ResponseAdapter_Wallet : Adapter<TransferAccountsQuery.Wallet2> {
  private val RESPONSE_NAMES: List<String> = listOf("uuid", "reference", "currency", "balance",
      "lockedAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.Wallet2 {
    var uuid: String? = null
    var reference: String? = null
    var currency: String? = null
    var balance: Double? = null
    var lockedAmount: Double? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is not the nullable variant, so uuid is not expected to be JSON null.
        0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> lockedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // uuid!! throws a NullPointerException when the object had no uuid key. That aborts this
    // fromJson call and propagates to its callers instead of producing a partial Wallet2. The
    // other members simply stay null.
    return TransferAccountsQuery.Wallet2(uuid = uuid!!, reference = reference, currency = currency, balance = balance,
        lockedAmount = lockedAmount)
  }

  /**
   * value.uuid is written with the same non-null StringAdapter, so the output always starts with a
   * string uuid.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.Wallet2) {
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("reference")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("balance")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("lockedAmount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lockedAmount)
  }
}
