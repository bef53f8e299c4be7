/*
 * Turns the JSON response of the CryptoWallet mutation into CryptoWalletMutation.Data and back.
 * Data reads the "cryptoWallet" field and hands each element to CryptoWallet, which reads the
 * three wallet fields. Both readers loop over selectName against their own RESPONSE_NAMES, so a
 * field's index in that list chooses its branch. Both writers emit the fields in a fixed order.
 */
package com.pelmemex.feature.deposit.crypto.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.crypto.data.CryptoWalletMutation

object CryptoWalletMutation_ResponseAdapter {
    object Data : Adapter<CryptoWalletMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoWalletMutation.Data {
            var _cryptoWallet: List<CryptoWalletMutation.CryptoWalletEntry?>? = null
            while (true) {
                // Any result other than 0 ends the loop, and then the object is built from
                // whatever has been read. If the field never appears, cryptoWallet stays null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters are wrapped from the inside out: obj reads one entry, nullable
                    // allows a null entry, list reads the array, and the outer nullable allows a
                    // null array. For example, [null, {...}] gives a list of two whose first
                    // element is null.
                    0 -> _cryptoWallet = CryptoWallet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CryptoWalletMutation.Data(
                    cryptoWallet = _cryptoWallet
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CryptoWalletMutation.Data) {
            writer.name("cryptoWallet")
            CryptoWallet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cryptoWallet)
        }

        val RESPONSE_NAMES: List<String> = kotlin.collections.listOf("cryptoWallet")
    }

    object CryptoWallet: Adapter<CryptoWalletMutation.CryptoWalletEntry> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoWalletMutation.CryptoWalletEntry {
            var _walletNumber: String? = null
            var _network: String? = null
            var _extraDetails: String? = null
            while (true) {
                // The branch numbers follow the order in RESPONSE_NAMES: 0 is walletNumber, 1 is
                // network and 2 is extraDetails.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _walletNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _network = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _extraDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If walletNumber or network was absent, the !! throws a NullPointerException. A
            // missing extraDetails just stays null.
            return CryptoWalletMutation.CryptoWalletEntry(
                    walletNumber = _walletNumber!!,
                    network = _network!!,
                    extraDetails = _extraDetails
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CryptoWalletMutation.CryptoWalletEntry) {
            writer.name("walletNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.walletNumber)
            writer.name("network")
            StringAdapter.toJson(writer, customScalarAdapters, value.network)
            writer.name("extraDetails")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraDetails)
        }

        /**
         * If this list is reordered, the when branches above must be renumbered to match it.
         */
        val RESPONSE_NAMES: List<String> = kotlin.collections.listOf("walletNumber", "network", "extraDetails")
    }

}
