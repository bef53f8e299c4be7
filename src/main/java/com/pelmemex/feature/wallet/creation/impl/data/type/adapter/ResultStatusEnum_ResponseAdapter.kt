/*
 * Converts the result status string of a reply to ResultStatusEnum and writes an enum value back
 * out as its rawValue.
 */
package com.pelmemex.feature.wallet.creation.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import unnamed.ScalarReaders

object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatusEnum> {

    /**
     * Shared by fromJson and also called directly by CreateWalletMutation_ResponseAdapter;
     * "success" gives success, "error" gives error, and anything else, such as "pending", gives
     * UNKNOWN__.
     */
    fun readResultStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatusEnum =
        when (ScalarReaders.readString(reader, customScalarAdapters)) {
          "error" -> ResultStatusEnum.error
          "success" -> ResultStatusEnum.success
          else -> ResultStatusEnum.UNKNOWN__
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatusEnum =
        readResultStatus(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultStatusEnum) {
        // Only a value is written, so the caller must already have written the field name.
        writer.value(value.rawValue)
    }
}
