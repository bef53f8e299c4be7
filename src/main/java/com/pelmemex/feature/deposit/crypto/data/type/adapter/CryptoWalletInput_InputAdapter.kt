/*
 * Serializes a CryptoWalletInput into GraphQL request JSON for Apollo and only writes, since an
 * input type is never read back from a response. The name field is always emitted, and
 * cryptoCurrency is emitted only when the caller supplied it.
 */
package com.pelmemex.feature.deposit.crypto.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.wallet.graphql.CryptoWalletInput

object CryptoWalletInput_InputAdapter : Adapter<CryptoWalletInput> {
  /**
   * Reading is unsupported, so any attempt fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoWalletInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CryptoWalletInput,
  ) {
    // Absent leaves the key out entirely, while Present(null) still writes the key with a JSON
    // null.
    if (value.cryptoCurrency is Optional.Present<String?>) {
      writer.name("cryptoCurrency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cryptoCurrency)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
