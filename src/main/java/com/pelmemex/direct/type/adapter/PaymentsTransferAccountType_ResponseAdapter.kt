/*
 * Converts a payments transfer account type enum to and from its raw JSON string.
 * PaymentTransferAccountInput_InputAdapter uses its toJson for the "accountType" field.
 */
package com.pelmemex.direct.type.adapter

import app.auth.PaymentsTransferAccountTypeEnum
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object PaymentsTransferAccountType_ResponseAdapter : Adapter<PaymentsTransferAccountTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsTransferAccountTypeEnum {
    // Null from the reader fails at the !!; any other text goes to safeValueOf, which picks the
    // enum entry.
    val rawValue = reader.nextString()!!
    return PaymentsTransferAccountTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsTransferAccountTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
