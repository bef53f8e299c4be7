// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.theme

import android.util.SizeF

/**
 * Every metric starts as null and is only stored: nothing in this stub reads a metric back or
 * applies one to any view.
 */
class MetricsScopeImpl : MetricsScope {
    override var buttonCornerRadius: Float? = null
    override var buttonBorderWidth: Float? = null
    override var buttonHeight: Float? = null
    override var fieldCornerRadius: Float? = null
    override var fieldBorderWidth: Float? = null
    override var fieldHeight: Float? = null
    override var segmentedControlCornerRadius: Float? = null
    override var cardCornerRadius: Float? = null
    override var cardBorderWidth: Float? = null
    override var agreementCardStyle: SNSThemeMetric.CardStyle? = null
    override var documentTypeCardStyle: SNSThemeMetric.CardStyle? = null
    override var selectedCountryCardStyle: SNSThemeMetric.CardStyle? = null
    override var videoIdentLanguageCardStyle: SNSThemeMetric.CardStyle? = null
    override var videoIdentStepCardStyle: SNSThemeMetric.CardStyle? = null
    override var verificationStepCardStyle: SNSThemeMetric.CardStyle? = null
    override var supportItemCardStyle: SNSThemeMetric.CardStyle? = null
    override var documentFrameCornerRadius: Float? = null
    override var documentFrameBorderWidth: Float? = null
    override var bottomSheetCornerRadius: Float? = null
    override var bottomSheetHandleSize: SizeF? = null
    override var viewportBorderWidth: Float? = null
    override var listSeparatorHeight: Float? = null
    override var listSeparatorMarginLeft: Float? = null
    override var listSeparatorMarginRight: Float? = null
    override var activityIndicatorStyle: SNSThemeMetric.Size? = null
    override var screenHorizontalMargin: Float? = null
    override var screenHeaderAlignment: SNSThemeMetric.TextAlignment? = null
    override var sectionHeaderAlignment: SNSThemeMetric.TextAlignment? = null
}
