/*
 * Defines a symbol summary that kotlinx.serialization reads from and writes to protobuf, plus four
 * sample instances. Each property is bound to a fixed protobuf field number from 2 through 18. Any
 * property with a default takes that default when its field is absent from the decoded message.
 */
package com.pelmemex.feature.trading.core.data.model.response

import com.pelmemex.core.solace.common.protobuf.SymbolExecutionModeProtobuf
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import app.util3.EMPTY

/**
 * Only name and quoteAsset have no default, so decoding a message that lacks either field fails
 * with a missing-field error. The nullable fields fall back to null when absent, except
 * executionMode, which falls back to Request and is null only when null is passed explicitly.
 */
@Serializable
data class ShortSymbolInfoResponse(
    @ProtoNumber(2) val name: String,
    @ProtoNumber(3) val description: String = String.EMPTY,
    @ProtoNumber(4) val isEnabled: Boolean = false,
    @ProtoNumber(5) val contractSize: Double = 0.0,
    @ProtoNumber(6) val minVolume: Double = 0.0,
    @ProtoNumber(7) val defaultVolume: Double = 0.0,
    @ProtoNumber(8) val maxVolume: Double = 0.0,
    @ProtoNumber(9) val stepVolume: Double = 0.0,
    @ProtoNumber(10) val unitOfMeasure: String = String.EMPTY,
    @ProtoNumber(11) val digits: Int = 0,
    @ProtoNumber(12) val spread: Int? = null,
    @ProtoNumber(13) val quoteAsset: String,
    @ProtoNumber(14) val pipPosition: Int? = null,
    @ProtoNumber(15) val price: PriceResponse = PriceResponse(),
    @ProtoNumber(16) val stopsLevel: Int? = null,
    @ProtoNumber(17) val executionMode: SymbolExecutionModeProtobuf? = SymbolExecutionModeProtobuf.Request,
    @ProtoNumber(18) val stopsLevelUnit: String? = null,
) {
    /**
     * The samples set only some properties, so each one keeps stopsLevel and stopsLevelUnit as
     * null and executionMode as Request. PriceResponse is built from four positional Double
     * arguments.
     */
    companion object {
        /**
         * Uses digits 2 with pipPosition 1 and a non-null spread of 1. Its minimum, default and
         * step volumes are all 0.01, with a maximum of 100.0.
         */
        val mockEURUSD = ShortSymbolInfoResponse(
            name = "EURUSD",
            description = "Euro vs US Dollar",
            isEnabled = true,
            contractSize = 100000.toDouble(),
            minVolume = 0.01,
            defaultVolume = 0.01,
            maxVolume = 100.0,
            stepVolume = 0.01,
            unitOfMeasure = "USD",
            digits = 2,
            spread = 1,
            quoteAsset = "EUR",
            pipPosition = 1,
            price = PriceResponse(
                1.2,
                1.21,
                1.2,
                0.12,
            )
        )
        /**
         * Uses digits 5 with pipPosition 4 and a null spread. Its default volume of 2.0 is 200
         * steps of 0.01 above zero.
         */
        val mockGBPUSD = ShortSymbolInfoResponse(
            name = "GBPUSD",
            description = "British Pound vs US Dollar",
            isEnabled = true,
            contractSize = 100000.toDouble(),
            minVolume = 0.01,
            defaultVolume = 2.0,
            maxVolume = 100.0,
            stepVolume = 0.01,
            unitOfMeasure = "GBP",
            digits = 5,
            spread = null,
            quoteAsset = "USD",
            pipPosition = 4,
            price = PriceResponse(
                1.35302,
                1.35317,
                1.34875,
                0.32,
            )
        )
        /**
         * Has the same volume limits and digits as GBPUSD, but the fourth price argument is
         * negative.
         */
        val mockEURCAD = ShortSymbolInfoResponse(
            name = "EURCAD",
            description = "Euro vs Canadian Dollar",
            isEnabled = true,
            contractSize = 100000.toDouble(),
            minVolume = 0.01,
            defaultVolume = 2.0,
            maxVolume = 100.0,
            stepVolume = 0.01,
            unitOfMeasure = "EUR",
            digits = 5,
            spread = null,
            quoteAsset = "CAD",
            pipPosition = 4,
            price = PriceResponse(
                1.50352,
                1.50377,
                1.50436,
                -0.06,
            )
        )
        /**
         * Uses a contract size of 1.0 and whole-unit volumes from 10.0 to 1000.0 in steps of 1.0,
         * with digits and pipPosition both 2.
         */
        val mockBitcoin = ShortSymbolInfoResponse(
            name = "BITCOIN",
            description = "Bitcoin vs US Dollar",
            isEnabled = true,
            contractSize = 1.toDouble(),
            minVolume = 10.0,
            defaultVolume = 10.0,
            maxVolume = 1000.0,
            stepVolume = 1.0,
            unitOfMeasure = "BTC",
            digits = 2,
            spread = null,
            quoteAsset = "USD",
            pipPosition = 2,
            price = PriceResponse(
                62149.98,
                62185.98,
                63363.25,
                -1.91,
            )
        )
    }
}
