/*
 * Describes a named group of trading symbols, decoded from protobuf, whose nested groups of the
 * same type form a tree. The companion holds fixed sample instances.
 */
package com.pelmemex.feature.trading.core.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Field numbers 1 to 3 identify each property in the encoded bytes, so renumbering breaks decoding
 * of data written with the old numbers.
 */
@Serializable
data class SymbolsGroupResponse(
    @ProtoNumber(1) val name: String,
    @ProtoNumber(2) val symbolNames: List<String>,
    @ProtoNumber(3) val subGroups: List<SymbolsGroupResponse>,
) {
    companion object {
        val mockPopular = SymbolsGroupResponse(
            name = "popular",
            symbolNames = listOf("EURUSD", "BITCOIN"),
            subGroups = listOf()
        )
        /**
         * A symbol may sit in more than one subgroup, as EURUSD does under both EUR and USD, and
         * the parent list holds the union of its subgroups' symbols.
         */
        val mockForex = SymbolsGroupResponse(
            name = "forex",
            symbolNames = listOf("EURUSD", "EURCAD", "GBPUSD"),
            subGroups = listOf(
                SymbolsGroupResponse(
                    name = "EUR",
                    symbolNames = listOf("EURUSD", "EURCAD"),
                    subGroups = listOf()
                ),
                SymbolsGroupResponse(
                    name = "USD",
                    symbolNames = listOf("EURUSD", "GBPUSD"),
                    subGroups = listOf()
                ),
            )
        )
    }
}
