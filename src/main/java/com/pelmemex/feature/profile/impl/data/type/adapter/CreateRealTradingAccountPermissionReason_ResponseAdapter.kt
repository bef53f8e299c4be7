/*
 * Reads trading-account creation permission reasons into CreateRealTradingAccountPermissionReason
 * constants and writes them back as their rawValue. Only two strings are recognized.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import app.api.schema.CreateRealTradingAccountPermissionReason
import unnamed.RawValues
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CreateRealTradingAccountPermissionReason_ResponseAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // "failedAppropriateness" maps to this adapter's own enum. Any other string, including one
        // that another adapter here recognizes, yields UNKNOWN__.
        return when (RawValues.read(reader, customScalarAdapters)) {
            "failedAppropriateness" -> CreateRealTradingAccountPermissionReason.failedAppropriateness
            "tradingAccountLimitReached" -> CreateRealTradingAccountPermissionReason.tradingAccountLimitReached
            else -> CreateRealTradingAccountPermissionReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writer.value((value as CreateRealTradingAccountPermissionReason).rawValue)
    }
}
