/*
 * Holds the model of one tradable instrument as an immutable data class, with two private sample
 * instances kept in its companion object.
 */
package trading.model

import app.bidask.ExecutionMode

/**
 * Flat snapshot of one instrument for an account: bid and ask prices, volume limits and step,
 * contract size, precision and display data. Six fields are nullable (lastOrderVolume,
 * pipPosition, spread, stopsLevel, executionMode, stopsLevelUnit), and equality and copy cover
 * every constructor property.
 */
data class InstrumentEntity(
    val id: String,
    val accountId: Long,
    val name: String,
    val iconUrls: List<String>,
    val description: String,
    val bid: Double,
    val ask: Double,
    val minVolume: Double,
    val maxVolume: Double,
    val defaultVolume: Double,
    val lastOrderVolume: Double?,
    val stepVolume: Double,
    val contractSize: Double,
    val digits: Int,
    val pipPosition: Int?,
    val spread: Int?,
    val unitOfMeasure: String,
    val quoteAsset: String,
    val changePercentage: Double,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
    val dayOpen: Double,
    val stopsLevel: Int?,
    val executionMode: ExecutionMode?,
    val stopsLevelUnit: String?,
) {
    /**
     * Both samples are private, so only code inside InstrumentEntity can reach them.
     */
    companion object {
        /**
         * Ask exceeds bid by 0.01, which equals stepVolume and minVolume here, and the
         * stop-related fields are left null.
         */
        private val EurUsdSample = InstrumentEntity(
            id = "EURUSD",
            accountId = 123123L,
            name = "EURUSD",
            iconUrls = listOf(),
            description = "Euro vs US Dollar",
            bid = 1.2,
            ask = 1.21,
            minVolume = 0.01,
            maxVolume = 100.0,
            defaultVolume = 0.01,
            lastOrderVolume = 3.0,
            stepVolume = 0.01,
            contractSize = 100000.0,
            digits = 2,
            pipPosition = 1,
            spread = 1,
            unitOfMeasure = "USD",
            quoteAsset = "EUR",
            changePercentage = 0.12,
            isEnabled = true,
            isFavorite = false,
            dayOpen = 1.2,
            stopsLevel = null,
            executionMode = null,
            stopsLevelUnit = null
        )

        /**
         * Ask exceeds bid by 36.0, and spread is null while pipPosition is 2, so the sample has no
         * spread value to show. Bid sits 1213.27 below dayOpen.
         */
        private val BitcoinSample = InstrumentEntity(
            id = "BITCOIN",
            accountId = 123123L,
            name = "BITCOIN",
            iconUrls = listOf(),
            description = "Bitcoin vs US Dollar",
            bid = 62149.98,
            ask = 62185.98,
            minVolume = 10.0,
            maxVolume = 1000.0,
            defaultVolume = 10.0,
            lastOrderVolume = 3.0,
            stepVolume = 1.0,
            contractSize = 1.0,
            digits = 2,
            pipPosition = 2,
            spread = null,
            unitOfMeasure = "BTC",
            quoteAsset = "USD",
            changePercentage = -1.91,
            isEnabled = true,
            isFavorite = false,
            dayOpen = 63363.25,
            stopsLevel = null,
            executionMode = null,
            stopsLevelUnit = null
        )
    }
}
