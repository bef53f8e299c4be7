/*
 * Handles the data root of the wallet-creation mutation, whose one field, createWallet, is
 * delegated to CreateWalletMutation_ResponseAdapter_CreateWallet.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.CreateWalletMutation

object CreateWalletMutation_ResponseAdapter_Data : Adapter<CreateWalletMutation.CreateWalletData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "createWallet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateWalletMutation.CreateWalletData {
        // Stays null when the response omits createWallet or sends it as null; the
        // obj().nullable() chain covers the second case.
        var createWallet: CreateWalletMutation.CreateWalletPayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the braces of the payload object, so the CreateWallet adapter
                // sees only its fields. A payload that lacks result still fails there with
                // NullPointerException.
                0 -> createWallet =
                    CreateWalletMutation_ResponseAdapter_CreateWallet.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateWalletMutation.CreateWalletData(createWallet = createWallet)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateWalletMutation.CreateWalletData
    ) {
        writer.name("createWallet")
        CreateWalletMutation_ResponseAdapter_CreateWallet.obj().nullable().toJson(writer, customScalarAdapters, value.createWallet)
    }
}
