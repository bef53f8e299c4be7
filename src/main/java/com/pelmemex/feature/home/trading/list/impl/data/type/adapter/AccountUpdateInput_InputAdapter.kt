/*
 * Serializes an AccountUpdateInput into the fields of a JSON object for an outgoing GraphQL
 * request. Only toJson does work. The three optional fields are written only when they hold a
 * PresentOptional, and uuid is always written. Only names and values are emitted, so the caller
 * must already have opened the enclosing object and must close it afterwards.
 */
package com.pelmemex.feature.home.trading.list.impl.data.type.adapter

import unnamed.AccountUpdateInput
import unnamed.AdapterErrors
import unnamed.BuiltInAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PresentOptional
import unnamed.ResponseAdapter

object AccountUpdateInput_InputAdapter : ResponseAdapter<AccountUpdateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateInput {
        // Input types only go out in requests, so any attempt to read one from a response fails
        // with an illegal-state error.
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountUpdateInput,
    ) {
        // A field that is not PresentOptional is left out completely: neither its name nor a value
        // is written. An update holding only leverage and uuid therefore produces exactly those
        // two keys.
        if (value.leverage is PresentOptional) {
            writer.name("leverage")
            BuiltInAdapters.present(
                BuiltInAdapters.leverageAdapter,
            ).toJson(writer, customScalarAdapters, value.leverage)
        }
        if (value.password is PresentOptional) {
            writer.name("password")
            BuiltInAdapters.present(
                BuiltInAdapters.passwordAdapter,
            ).toJson(writer, customScalarAdapters, value.password)
        }
        if (value.resetPassword is PresentOptional) {
            writer.name("resetPassword")
            BuiltInAdapters.present(
                BuiltInAdapters.resetPasswordAdapter,
            ).toJson(writer, customScalarAdapters, value.resetPassword)
        }
        // uuid is required, so it is written unconditionally and always comes last.
        writer.name("uuid")
        BuiltInAdapters.uuidAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
}
