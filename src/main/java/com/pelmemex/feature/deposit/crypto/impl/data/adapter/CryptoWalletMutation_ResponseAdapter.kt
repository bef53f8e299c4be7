/*
 * Converts the CryptoWallet mutation's JSON response to and from Kotlin objects. Data reads the
 * top-level "cryptoWallet" key and delegates each element to CryptoWallet, which builds a
 * CryptoCurrency from four string fields. Both readers use the same loop: selectName matches the
 * next key against RESPONSE_NAMES, and the returned index chooses the field to fill. Any other
 * result ends the loop, and the collected values are then assembled. The writers emit the same
 * keys in the same fixed order, with nullable wrappers matching the shape the readers accept.
 */
package com.pelmemex.feature.deposit.crypto.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.deposit.crypto.impl.data.CryptoWalletMutation
import com.apollographql.apollo.api.Adapter
import unnamed.Adapters
import unnamed.CryptoCurrency
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.MissingFields
import unnamed.NullableReads

// GRAPHQL | API
object CryptoWalletMutation_ResponseAdapter {
    object Data : Adapter<CryptoWalletMutation.Data> {
        /**
         * Index 0 in this list is the branch that fills cryptoWallet in fromJson.
         */
        val RESPONSE_NAMES = listOf("cryptoWallet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoWalletMutation.Data {
            // Starts as null, so a response without "cryptoWallet" yields Data(cryptoWallet =
            // null) instead of an error.
            var cryptoWallet: List<CryptoCurrency?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters nest from the inside out: each element is an object read by
                    // CryptoWallet, NullableAdapter lets an element be null, ListAdapter reads the
                    // array, and NullableReads lets the whole value be null.
                    0 -> cryptoWallet = NullableReads.fromJson(ListAdapter(NullableAdapter(Adapters.obj(CryptoWallet))), reader, customScalarAdapters)
                    else -> break
                }
            }

            return CryptoWalletMutation.Data(
                cryptoWallet = cryptoWallet
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CryptoWalletMutation.Data) {
            writer.name("cryptoWallet")
            // The outer NullableAdapter here matches the NullableReads used when reading, so a
            // null list is written as JSON null.
            NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(CryptoWallet)))).toJson(writer, customScalarAdapters, value.cryptoWallet)
        }
    }

    object CryptoWallet : Adapter<CryptoCurrency> {
        /**
         * The index of each name selects its branch in fromJson: 0 for walletNumber through 3 for
         * minDpAmount.
         */
        val RESPONSE_NAMES = listOf("walletNumber", "network", "extraDetails", "minDpAmount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoCurrency {
            var walletNumber: String? = null
            var network: String? = null
            var extraDetails: String? = null
            var minDpAmount: String? = null

            // Keys arrive in any order, and each one fills its variable. Keys that never appear
            // leave their variable null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // walletNumber and network use the non-null StringAdapter, while extraDetails
                    // and minDpAmount use the nullable one.
                    0 -> walletNumber = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> network = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> extraDetails = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> minDpAmount = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // walletNumber and network are required, so a null left by a missing key goes to
            // MissingFields.missingField with the reader and the field name. For example, an
            // object holding only "network" reaches missingField(reader, "walletNumber"). The two
            // optional fields pass through as null.
            return CryptoCurrency(
                walletNumber = walletNumber ?: MissingFields.missingField(reader, "walletNumber"),
                network = network ?: MissingFields.missingField(reader, "network"),
                extraDetails = extraDetails,
                minDpAmount = minDpAmount
            )
        }

        /**
         * All four keys are always written, and a null extraDetails or minDpAmount goes out
         * through the nullable adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CryptoCurrency) {
            writer.name("walletNumber")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.walletNumber)
            writer.name("network")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.network)
            writer.name("extraDetails")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraDetails)
            writer.name("minDpAmount")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.minDpAmount)
        }
    }
}
