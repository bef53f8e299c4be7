/*
 * Describes a tradable instrument's quotes, volume limits and price precision, and derives pip
 * values from digits, pipPosition and stopsLevel. Each derived value is a lazy property backed by
 * a private compute function, so it is worked out on first read and then cached for that instance.
 * pipDecimal and pipInt both build on purePip. The companion holds two sample instances for tests.
 */
package app.bidask

import androidx.annotation.VisibleForTesting
import app.util3.BigDecimal_ONE_TENTH
import app.util3.orZero
import app.util3.setScaleUp
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Only constructor parameters, including the private id and executionMode, take part in equals,
 * hashCode and toString; the lazy derived values in the body do not.
 */
data class Instrument(
    private val id: String,
    val name: String,
    val iconUrls: List<InstrumentIconUrl>,
    val description: String,
    val ask: BigDecimal,
    val bid: BigDecimal,
    val minVolume: BigDecimal,
    val maxVolume: BigDecimal,
    val defaultVolume: BigDecimal,
    val stepVolume: BigDecimal,
    val contractSize: BigDecimal,
    val digits: Int,
    val pipPosition: Int?,
    val spread: Int?,
    val quoteAsset: String,
    val unitOfMeasure: String,
    val changePercentage: BigDecimal,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
    val dayOpen: BigDecimal,
    val stopsLevel: Int?,
    private val executionMode: ExecutionMode?,
    val stopsLevelUnit: String?,
) {
    /** [digits] minus [pipPosition] (0 when [pipPosition] is null). */
    val distanceDigits by lazy(::computeDistanceDigits)

    /** 0.1 raised to [pipPosition]. If [pipPosition] is null, [minPip] is 1. */
    val minPip by lazy(::computeMinPip)

    /**
     * Both pipDecimal and pipInt read this value, so its computation runs once per instance.
     */
    @VisibleForTesting
    val purePip by lazy(::computePurePip)

    /** [purePip] with its scale set up to [digits]. */
    val pipDecimal by lazy(::computePipDecimal)

    /** This value is [purePip] rounded to Int. */
    val pipInt by lazy(::computePipInt)

    /**
     * For digits 5 and pipPosition 4 this gives 1; with pipPosition null it equals digits.
     */
    private fun computeDistanceDigits(): Int =
        digits - pipPosition.orZero()


    /**
     * For pipPosition 4 this yields 0.0001; BigDecimal.pow throws ArithmeticException for a
     * negative exponent.
     */
    private fun computeMinPip(): BigDecimal =
        pipPosition?.let { BigDecimal_ONE_TENTH.pow(it) } ?: BigDecimal.ONE


    private fun computePipDecimal(): BigDecimal =
        purePip.setScaleUp(digits)

    /**
     * Goes through Double and rounds half up, so a purePip of 2.5 gives 3 and 0.4 gives 0.
     */
    private fun computePipInt(): Int =
        purePip.toDouble().roundToInt()

    /** [stopsLevel] multiplied by 10^[pipPosition] and divided by 10^[digits].
     * If [stopsLevel] or [pipPosition] is null, it is 1.
     */
    private fun computePurePip(): BigDecimal =
        stopsLevel?.let { level ->
            pipPosition?.let {
                // Dividing by a power of ten always terminates, so divide needs no MathContext;
                // for stopsLevel 50, pipPosition 4 and digits 5 this is 500000 / 100000 = 5.
                level.toBigDecimal()
                    .multiply(BigDecimal.TEN.pow(it))
                    .divide(BigDecimal.TEN.pow(digits))
            } ?: BigDecimal.ONE
        } ?: BigDecimal.ONE


    @VisibleForTesting
    companion object {
        /**
         * With pipPosition and stopsLevel both null, minPip and purePip are 1 and distanceDigits
         * is 2.
         */
        val euroUsd = Instrument(
            id = "1",
            name = "EURUSD",
            iconUrls = emptyList(),
            description = "Euro vs US Dollar",
            ask = BigDecimal("1.22123"),
            bid = BigDecimal("1.23456"),
            minVolume = BigDecimal("0.01"),
            maxVolume = BigDecimal("100"),
            defaultVolume = BigDecimal("0.01"),
            stepVolume = BigDecimal("0.01"),
            contractSize = BigDecimal("100000.0"),
            digits = 2,
            pipPosition = null,
            spread = null,
            quoteAsset = "USD",
            unitOfMeasure = "USD",
            changePercentage = BigDecimal("0.01"),
            isEnabled = true,
            isFavorite = false,
            dayOpen = BigDecimal("1.22512"),
            stopsLevel = null,
            executionMode = ExecutionMode.Request,
            stopsLevelUnit = null,
        )

        /**
         * pipPosition 2 with digits 2 gives distanceDigits 0 and minPip 0.01, while the null
         * stopsLevel leaves purePip at 1.
         */
        val bitcoinUsd = Instrument(
            id = "2",
            name = "BITCOIN",
            iconUrls = emptyList(),
            description = "Bitcoin vs US Dollar",
            ask = BigDecimal("62185.98"),
            bid = BigDecimal("62149.98"),
            minVolume = BigDecimal("10.0"),
            maxVolume = BigDecimal("1000.0"),
            defaultVolume = BigDecimal("10.0"),
            stepVolume = BigDecimal("1.0"),
            contractSize = BigDecimal("1.0"),
            digits = 2,
            pipPosition = 2,
            spread = null,
            quoteAsset = "USD",
            unitOfMeasure = "BTC",
            changePercentage = BigDecimal("-1.91"),
            isEnabled = true,
            isFavorite = false,
            dayOpen = BigDecimal("63363.25"),
            stopsLevel = null,
            executionMode = null,
            stopsLevelUnit = null,
        )
    }
}
