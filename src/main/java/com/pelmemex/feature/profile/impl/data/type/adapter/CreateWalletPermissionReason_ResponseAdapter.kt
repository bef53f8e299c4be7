/*
 * Converts wallet-creation permission reasons between response strings and
 * CreateWalletPermissionReason constants. Unlisted strings become UNKNOWN__.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import app.api.schema.CreateWalletPermissionReason
import unnamed.RawValues
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CreateWalletPermissionReason_ResponseAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // Some of these strings also appear in other reason adapters. Here
        // "noAppropriatenessStatus" and "failedAppropriateness" produce
        // CreateWalletPermissionReason constants only.
        return when (RawValues.read(reader, customScalarAdapters)) {
            "noAppropriatenessStatus" -> CreateWalletPermissionReason.noAppropriatenessStatus
            "walletExists" -> CreateWalletPermissionReason.walletExists
            "failedAppropriateness" -> CreateWalletPermissionReason.failedAppropriateness
            else -> CreateWalletPermissionReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writer.value((value as CreateWalletPermissionReason).rawValue)
    }
}
