/*
 * Turns an AccountUpdateInput into the fields of a GraphQL input object, and refuses to read one
 * back. The optional fields leverage, password and resetPassword are written only when they are
 * Optional.Present. Absent fields are left out of the JSON entirely rather than sent as null. The
 * uuid field is always written.
 */
package com.pelmemex.feature.accounts.trading.list.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.auth.AccountUpdateInput

public object AccountUpdateInput_InputAdapter : Adapter<AccountUpdateInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateInput {
        // Input objects only go out in requests, so an attempt to parse one is treated as an
        // error.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AccountUpdateInput,
    ) {
        if (value.leverage is Optional.Present) {
            writer.name("leverage")
            // present() unwraps Optional.Present before delegating to the nullable adapter, so
            // Present(null) writes an explicit null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.leverage)
          }

        if (value.password is Optional.Present) {
            writer.name("password")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
          }

        if (value.resetPassword is Optional.Present) {
            writer.name("resetPassword")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.resetPassword)
          }

        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
}
