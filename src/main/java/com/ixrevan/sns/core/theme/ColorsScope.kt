/*
 * Declares a mutable set of theme color slots, one per UI element and state. They are grouped by
 * surface: content text, backgrounds, cards, bottom sheets, primary and secondary buttons, camera,
 * lists, progress bars, input fields, alerts and the navigation bar. Buttons and fields also have
 * separate slots for states such as highlighted, disabled, invalid and focused. Every slot is
 * nullable, so a caller can set some colors and leave the rest unset.
 */
package com.ixrevan.sns.core.theme

/**
 * Every member is a read-write SNSThemeColor? property. An implementation must therefore store a
 * value for each slot, accept null and return whatever was last assigned.
 */
interface ColorsScope {
    /**
     * The status bar slot stands alone, ahead of the content and background groups. Like every
     * other slot, it may hold null.
     */
    var statusBarColor: SNSThemeColor?

    var contentStrong: SNSThemeColor?
    var contentNeutral: SNSThemeColor?
    var contentWeak: SNSThemeColor?
    var contentCritical: SNSThemeColor?
    var contentSuccess: SNSThemeColor?
    var contentWarning: SNSThemeColor?
    var contentLink: SNSThemeColor?
    var contentInfo: SNSThemeColor?

    var backgroundCommon: SNSThemeColor?
    var backgroundNeutral: SNSThemeColor?
    var backgroundCritical: SNSThemeColor?
    var backgroundSuccess: SNSThemeColor?
    var backgroundWarning: SNSThemeColor?

    var cardPlainBackground: SNSThemeColor?
    var cardBorderedBackground: SNSThemeColor?

    var bottomSheetBackground: SNSThemeColor?
    var bottomSheetHandle: SNSThemeColor?

    var primaryButtonBackground: SNSThemeColor?
    var primaryButtonBackgroundHighlighted: SNSThemeColor?
    var primaryButtonBackgroundDisabled: SNSThemeColor?
    var primaryButtonContent: SNSThemeColor?
    var primaryButtonContentHighlighted: SNSThemeColor?
    var primaryButtonContentDisabled: SNSThemeColor?

    var secondaryButtonBackground: SNSThemeColor?
    var secondaryButtonBackgroundHighlighted: SNSThemeColor?
    var secondaryButtonBackgroundDisabled: SNSThemeColor?
    var secondaryButtonContent: SNSThemeColor?
    var secondaryButtonContentHighlighted: SNSThemeColor?
    var secondaryButtonContentDisabled: SNSThemeColor?

    var cameraBackground: SNSThemeColor?
    var cameraBackgroundOverlay: SNSThemeColor?
    var cameraContent: SNSThemeColor?

    var listSeparator: SNSThemeColor?
    var listSelectedItemBackground: SNSThemeColor?

    var progressBarBackground: SNSThemeColor?
    var progressBarTint: SNSThemeColor?

    var fieldBackground: SNSThemeColor?
    var fieldBackgroundInvalid: SNSThemeColor?
    var fieldTint: SNSThemeColor?
    var fieldBorder: SNSThemeColor?
    var fieldBorderDisabled: SNSThemeColor?
    var fieldBorderFocused: SNSThemeColor?
    var fieldContent: SNSThemeColor?
    var fieldPlaceholder: SNSThemeColor?

    var alertTint: SNSThemeColor?

    var navigationBarItem: SNSThemeColor?
}
