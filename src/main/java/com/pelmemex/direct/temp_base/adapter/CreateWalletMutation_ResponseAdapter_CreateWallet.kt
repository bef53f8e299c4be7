/*
 * Reads and writes the payload returned by the wallet-creation mutation: a required result status
 * and an optional reason, each decoded through its own enum adapter.
 * CreateWalletMutation_ResponseAdapter_Data calls this adapter through obj().nullable(). As a
 * result, the payload as a whole may be null, but the result inside it may not.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.pelmemex.direct.temp_base.CreateWalletMutation
import com.pelmemex.direct.temp_base.type.adapter.CreateWalletPermissionReason_ResponseAdapter
import com.pelmemex.direct.temp_base.type.adapter.ResultStatusEnum_ResponseAdapter
import app.graphql.types.CreateWalletPermissionReason
import app.graphql.types.ResultStatusEnum2

object CreateWalletMutation_ResponseAdapter_CreateWallet :
    Adapter<CreateWalletMutation.CreateWalletPayload> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "result",
        "reason",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateWalletMutation.CreateWalletPayload {
        var result: ResultStatusEnum2? = null
        var reason: CreateWalletPermissionReason? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = ResultStatusEnum_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                // Only reason is wrapped in nullable(), so "reason": null decodes to null; result
                // has no such wrapper.
                1 -> reason = CreateWalletPermissionReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the result key never appears, result is still null at this point and the !! throws
        // NullPointerException, which fails the whole parse.
        return CreateWalletMutation.CreateWalletPayload(
            result = result!!,
            reason = reason,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateWalletMutation.CreateWalletPayload
    ) {
        writer.name("result")
        ResultStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.result)
        // The reason key is written even when reason is null, as JSON null.
        writer.name("reason")
        CreateWalletPermissionReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
}
