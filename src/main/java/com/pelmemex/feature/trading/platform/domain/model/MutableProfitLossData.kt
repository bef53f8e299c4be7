package com.pelmemex.feature.trading.platform.domain.model

import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.util3.orZero
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Profit/loss input data for SL/TP.
 * 
 * Contains the mutable value and current profit/loss values that can be modified by user input.
 */
data class MutableProfitLossData(
    val instrument: Instrument,
    val mutableValue: BigDecimal,
    val leftValue: BigDecimal?,
    val currency: String,
    val rightValue: BigDecimal?,
    val type: SltpType,
    val minValue: BigDecimal,
    val orderSide: OrderSide
) {
    
    /**
     * Gets the minValue with proper scale and rounding based on the current type.
     */
    private fun getMinValueWithScale(): BigDecimal {
        // ProfitLossLevel and Distance round up, so the bound is never below the raw minimum:
        // minValue 1.231 becomes 1.24 at scale 2. PriceLevel rounds half-up to the instrument's
        // digits.
        return when (type) {
            is SltpType.ProfitLossLevel -> minValue.setScale(2, RoundingMode.UP)
            is SltpType.PriceLevel -> minValue.setScale(instrument.digits, RoundingMode.HALF_UP)
            is SltpType.Distance -> minValue.setScale(instrument.distanceDigits, RoundingMode.UP)
        }
    }
    
    /**
     * Checks if the current mutable value is valid for Stop Loss.
     * For PriceLevel type, compares values based on order side.
     * For other types, simply checks if value is >= minValue.
     */
    fun isValidSl(): Boolean {
        val minValueWithScale = getMinValueWithScale()
        
        return if (type is SltpType.PriceLevel) {
            isValidSlForPriceLevelType(minValueWithScale)
        } else {
            // BigDecimal comparison ignores scale here, so 1.5 and 1.50 count as equal.
            mutableValue >= minValueWithScale
        }
    }
    
    /**
     * Validates SL for PriceLevel type comparing based on order side.
     */
    private fun isValidSlForPriceLevelType(minWithScale: BigDecimal): Boolean {
        // The side decides the direction of the bound. Take profit below uses the opposite
        // directions.
        return when (orderSide) {
            // Buy order: SL must be at or below minValue (mutableValue <= minValue)
            OrderSide.Buy -> mutableValue <= minWithScale
            // Sell order: SL must be at or above minValue (mutableValue >= minValue)
            OrderSide.Sell -> mutableValue >= minWithScale
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }
    
    /**
     * Gets the distance value for calculations.
     * For PriceLevel type: uses rightValue.
     * For ProfitLossLevel type: uses rightValue.
     * For Distance type: uses mutableValue.
     */
    fun getDistance(): BigDecimal {
        return when (type) {
            // For Distance the entered value is itself the distance. The other types read
            // rightValue and fall back to zero when it is null.
            SltpType.Distance -> mutableValue
            SltpType.PriceLevel -> rightValue.orZero()
            SltpType.ProfitLossLevel -> rightValue.orZero()
        }
    }
    
    /**
     * Gets the price level.
     * For Distance type: uses rightValue.
     * For PriceLevel type: uses mutableValue.
     * For ProfitLossLevel type: uses leftValue.
     */
    fun priceLevel(): BigDecimal? {
        return when (type) {
            // Null whenever the source field is null. Only PriceLevel always yields a value.
            SltpType.Distance -> rightValue?.setScale(
                instrument.digits,
                RoundingMode.UP
            )
            // RoundingMode.UP rounds away from zero: with 5 digits, 1.123451 becomes 1.12346.
            SltpType.PriceLevel -> mutableValue.setScale(
                instrument.digits,
                RoundingMode.UP
            )
            SltpType.ProfitLossLevel -> leftValue?.setScale(
                instrument.digits,
                RoundingMode.UP
            )
        }
    }
    
    /**
     * Checks if the current mutable value is valid for Take Profit.
     * For PriceLevel type, compares values based on order side.
     * For other types, simply checks if value is >= minValue.
     */
    fun isValidTp(): Boolean {
        val minValueWithScale = getMinValueWithScale()
        return when {
            type is SltpType.PriceLevel -> isValidTpForPriceLevelType(minValueWithScale)
            else -> mutableValue >= minValueWithScale
        }
    }
    
    /**
     * Validates TP for PriceLevel type comparing based on order side.
     */
    private fun isValidTpForPriceLevelType(minWithScale: BigDecimal): Boolean {
        return when (orderSide) {
            // Buy order: TP must be at or above minValue (mutableValue >= minValue)
            OrderSide.Buy -> mutableValue >= minWithScale
            // Sell order: TP must be at or below minValue (mutableValue <= minValue)
            OrderSide.Sell -> mutableValue <= minWithScale
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }
}
