package com.pelmemex.feature.profile.closed.impl.data.type.adapter

import app.auth.CloseAccountBlockingCondition
import unnamed.GraphqlAdapter
import unnamed.JsonInput
import unnamed.JsonOutput
import unnamed.JsonReaders
import unnamed.ScalarAdapters

object CloseAccountBlockingCondition_ResponseAdapter : GraphqlAdapter<CloseAccountBlockingCondition> {
  override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): CloseAccountBlockingCondition {
    val rawValue = JsonReaders.readString(reader, customScalarAdapters)
    // Unrecognised strings map to UNKNOWN__ instead of throwing, so a blocking condition added on
    // the server does not break parsing.
    return when (rawValue) {
      "hasOpenPositions" -> CloseAccountBlockingCondition.hasOpenPositions
      "hasPositiveBalance" -> CloseAccountBlockingCondition.hasPositiveBalance
      "hasPendingTransactions" -> CloseAccountBlockingCondition.hasPendingTransactions
      else -> CloseAccountBlockingCondition.UNKNOWN__
    }
  }

  override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: ScalarAdapters,
    `value`: CloseAccountBlockingCondition,
  ) {
    // Writes the same rawValue string that fromJson matches on.
    writer.value(`value`.rawValue)
  }
}
