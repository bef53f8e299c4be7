/*
 * Converts the close-account blocking condition enum to and from its JSON string form for GraphQL
 * responses. Reading maps each known string to its constant. Writing emits the constant's
 * rawValue, so the two directions round-trip for the known values.
 */
package com.pelmemex.feature.profile.closed.impl.data.type.adapter

import app.auth.CloseAccountBlockingCondition
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.JsonReaders
import com.apollographql.apollo.api.CustomScalarAdapters

object CloseAccountBlockingCondition_ResponseAdapter : Adapter<CloseAccountBlockingCondition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountBlockingCondition {
    val rawValue = JsonReaders.readString(reader, customScalarAdapters)
    // Matching is exact and case-sensitive. Any other string, such as a value the server adds
    // later, becomes UNKNOWN__ instead of failing the parse.
    return when (rawValue) {
      "hasOpenPositions" -> CloseAccountBlockingCondition.hasOpenPositions
      "hasPositiveBalance" -> CloseAccountBlockingCondition.hasPositiveBalance
      "hasPendingTransactions" -> CloseAccountBlockingCondition.hasPendingTransactions
      else -> CloseAccountBlockingCondition.UNKNOWN__
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloseAccountBlockingCondition,
  ) {
    writer.value(`value`.rawValue)
  }
}
