/*
 * Serializes CryptoWalletInput into mutation variables. The adapter only writes: name is always
 * emitted, the two optional fields are emitted only when present, and reading throws.
 */
package com.pelmemex.feature.deposit.crypto.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import unnamed.Adapters
import unnamed.CryptoWalletInput
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.FieldErrors
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OptionalPresent

object CryptoWalletInput_InputAdapter : Adapter<CryptoWalletInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CryptoWalletInput)  {
        val cryptoCurrency = value.cryptoCurrency
        val network = value.network
        // cryptoCurrency and network are optional values. A key is written only when its value is
        // OptionalPresent, so an absent value omits the key, while a present null is written as
        // JSON null through the nullable adapter.
        if (cryptoCurrency is OptionalPresent) {
            writer.name("cryptoCurrency")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, cryptoCurrency)
        }
        // name is a non-null String and is always written, between the two optional keys.
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        if (network is OptionalPresent) {
            writer.name("network")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, network)
        }
    }

    /**
     * Input objects are only ever sent, so any attempt to parse one throws the error built by
     * FieldErrors.create.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoWalletInput =
        throw FieldErrors.create(reader, customScalarAdapters, "Input type used in output position")
}
