/*
 * Represents three variants for stop-loss and take-profit values (a distance, a price level, or a
 * profit/loss amount), and for each builds a display label and a validation error message. Callers
 * pick a variant and call format for its label, and errorTakeProfit or errorStopLoss with the
 * current MutableProfitLossData. Those two methods return null when the data's own validity check
 * passes, and otherwise a localized string. The injected GetValidationModeForProfitLossDataUseCase
 * only chooses between the Min and Max message templates, while the variant chooses which
 * templates are used and how the bound value is formatted.
 */
package com.pelmemex.feature.trading.platform.domain.model

import com.pelmemex.core.common.provider.ResourceProvider
import app.format.toAmountFormat
import app.currency.Currency2
import app.resources2.ResourceIds
import app.trading.GetValidationModeForProfitLossDataUseCase

sealed class SltpType {
    /**
     * Each variant has its own value: 0 for Distance, 1 for PriceLevel and 2 for ProfitLossLevel.
     */
    abstract val index: Int

    /**
     * isProfit changes the label only in ProfitLossLevel, and the other variants ignore it.
     * Overrides inherit the default of true from this declaration.
     */
    abstract fun format(resourceProvider: ResourceProvider, isProfit: Boolean = true): String

    abstract fun errorTakeProfit(
        resourceProvider: ResourceProvider,
        data: MutableProfitLossData,
        getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
    ): String?

    abstract fun errorStopLoss(
        resourceProvider: ResourceProvider,
        data: MutableProfitLossData,
        getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
    ): String?

    data object Distance : SltpType() {
        override val index = 0

        override fun errorTakeProfit(
            resourceProvider: ResourceProvider,
            data: MutableProfitLossData,
            getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
        ): String? {
            // The use case gets false here and true in errorStopLoss. The mode is fetched even
            // when the data turns out valid and null is returned.
            val mode = getValidationModeForProfitLossDataUseCase(data, false)
            // Both the Min and Max templates receive minValue formatted with the instrument's
            // distanceDigits.
            return if (data.isValidTp()) null else resourceProvider.getString(
                when (mode) {
                    is ValidationMode.Min -> ResourceIds.errorDistanceMin
                    is ValidationMode.Max -> ResourceIds.errorDistanceMax
                },
                data.minValue.toAmountFormat(data.instrument.distanceDigits, false)
            )
        }

        override fun errorStopLoss(
            resourceProvider: ResourceProvider,
            data: MutableProfitLossData,
            getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
        ): String? {
            val mode = getValidationModeForProfitLossDataUseCase(data, true)
            // Uses the same Min and Max templates as errorTakeProfit, so take-profit and stop-loss
            // distance errors read alike. Only the validity check and the mode flag differ.
            return if (data.isValidSl()) null
            else
                resourceProvider.getString(
                    when (mode) {
                        is ValidationMode.Min -> ResourceIds.errorDistanceMin
                        is ValidationMode.Max -> ResourceIds.errorDistanceMax
                    },
                    data.minValue.toAmountFormat(data.instrument.distanceDigits, false)
                )
        }

        // The label is the same whatever isProfit is.
        override fun format(resourceProvider: ResourceProvider, isProfit: Boolean): String =
            resourceProvider.getString(ResourceIds.sltpTypeDistance)
    }

    data object PriceLevel : SltpType() {
        override val index = 1

        override fun errorTakeProfit(
            resourceProvider: ResourceProvider,
            data: MutableProfitLossData,
            getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
        ): String? {
            val mode = getValidationModeForProfitLossDataUseCase(data, false)
            // Formats minValue with instrument.digits, where Distance uses distanceDigits.
            return if (data.isValidTp()) null else resourceProvider.getString(
                when (mode) {
                    is ValidationMode.Min -> ResourceIds.errorPriceLevelMin
                    is ValidationMode.Max -> ResourceIds.errorPriceLevelMax
                },
                data.minValue.toAmountFormat(data.instrument.digits, false)
            )
        }

        override fun errorStopLoss(
            resourceProvider: ResourceProvider,
            data: MutableProfitLossData,
            getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
        ): String? {
            val mode = getValidationModeForProfitLossDataUseCase(data, true)
            // Shares the price-level templates with errorTakeProfit.
            return if (data.isValidSl()) null else resourceProvider.getString(
                when (mode) {
                    is ValidationMode.Min -> ResourceIds.errorPriceLevelMin
                    is ValidationMode.Max -> ResourceIds.errorPriceLevelMax
                },
                data.minValue.toAmountFormat(data.instrument.digits, false)
            )
        }

        override fun format(resourceProvider: ResourceProvider, isProfit: Boolean): String =
            resourceProvider.getString(ResourceIds.sltpTypePriceLevel)
    }

    data object ProfitLossLevel : SltpType() {
        override val index = 2

        override fun errorTakeProfit(
            resourceProvider: ResourceProvider,
            data: MutableProfitLossData,
            getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
        ): String? {
            val mode = getValidationModeForProfitLossDataUseCase(data, false)
            // Unlike the other variants, take-profit and stop-loss use separate amount templates.
            // minValue is converted to Double and formatted by Currency2 with data.currency.
            return if (data.isValidTp()) null else resourceProvider.getString(
                when (mode) {
                    is ValidationMode.Min -> ResourceIds.errorTakeProfitAmountMin
                    is ValidationMode.Max -> ResourceIds.errorTakeProfitAmountMax
                },
                Currency2.format(data.minValue.toDouble(), data.currency)
            )
        }

        override fun errorStopLoss(
            resourceProvider: ResourceProvider,
            data: MutableProfitLossData,
            getValidationModeForProfitLossDataUseCase: GetValidationModeForProfitLossDataUseCase
        ): String? {
            val mode = getValidationModeForProfitLossDataUseCase(data, true)
            // Has the same shape as errorTakeProfit but uses the stop-loss amount templates.
            return if (data.isValidSl()) null else resourceProvider.getString(
                when (mode) {
                    is ValidationMode.Min -> ResourceIds.errorStopLossAmountMin
                    is ValidationMode.Max -> ResourceIds.errorStopLossAmountMax
                },
                Currency2.format(data.minValue.toDouble(), data.currency)
            )
        }

        /**
         * This is the only label that depends on isProfit: sltpTypeProfit when true, sltpTypeLoss
         * when false.
         */
        override fun format(resourceProvider: ResourceProvider, isProfit: Boolean): String =
            resourceProvider.getString(if (isProfit) ResourceIds.sltpTypeProfit else ResourceIds.sltpTypeLoss)
    }
}
