/*
 * Converts the AccountType enum to and from its GraphQL string form. fromJson reads one string and
 * maps known values to constants. toJson writes the constant's rawValue back out.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter

import app.trading.schema.AccountType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.ScalarReader

object AccountType_ResponseAdapter : ResponseAdapter<AccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType {
    val rawValue = ScalarReader.readString(reader, customScalarAdapters)

    // Matching is exact and case-sensitive. Any other string, such as "Demo", becomes UNKNOWN__
    // instead of raising an error.
    return when (rawValue) {
      "demo" -> AccountType.demo
      "real" -> AccountType.real
      else -> AccountType.UNKNOWN__
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountType) {
    writer.value(value.rawValue)
  }
}
