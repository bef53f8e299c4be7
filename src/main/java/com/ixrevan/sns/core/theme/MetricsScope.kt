/*
 * Declares the mutable set of size, border, corner, card-style and alignment settings that a
 * theme's metrics block writes to. Every property is nullable, so a caller can set only the values
 * it wants and leave the rest null.
 */
package com.ixrevan.sns.core.theme

import android.util.SizeF

/**
 * Receiver of SNSTheme.metrics, where the block runs on the metricsScope instance held by
 * SNSThemeImpl.
 */
interface MetricsScope {

    /**
     * Float entries carry no unit in their type, while the card, size and alignment entries use
     * nested SNSThemeMetric types instead of raw numbers.
     */
    var buttonCornerRadius: Float?

    var buttonBorderWidth: Float?

    var buttonHeight: Float?

    var fieldCornerRadius: Float?

    var fieldBorderWidth: Float?

    var fieldHeight: Float?

    var segmentedControlCornerRadius: Float?

    var cardCornerRadius: Float?

    var cardBorderWidth: Float?

    var agreementCardStyle: SNSThemeMetric.CardStyle?

    var documentTypeCardStyle: SNSThemeMetric.CardStyle?

    var selectedCountryCardStyle: SNSThemeMetric.CardStyle?

    var videoIdentLanguageCardStyle: SNSThemeMetric.CardStyle?

    var videoIdentStepCardStyle: SNSThemeMetric.CardStyle?

    var verificationStepCardStyle: SNSThemeMetric.CardStyle?

    var supportItemCardStyle: SNSThemeMetric.CardStyle?

    var documentFrameCornerRadius: Float?

    var documentFrameBorderWidth: Float?

    var bottomSheetCornerRadius: Float?

    var bottomSheetHandleSize: SizeF?

    var viewportBorderWidth: Float?

    var listSeparatorHeight: Float?

    var listSeparatorMarginLeft: Float?

    var listSeparatorMarginRight: Float?

    var activityIndicatorStyle: SNSThemeMetric.Size?

    var screenHorizontalMargin: Float?

    var screenHeaderAlignment: SNSThemeMetric.TextAlignment?

    var sectionHeaderAlignment: SNSThemeMetric.TextAlignment?
}
