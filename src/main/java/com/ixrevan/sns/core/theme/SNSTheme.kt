/*
 * SNSTheme creates an SNSThemeImpl and runs the block on it, and colors, fonts and metrics each
 * run a nested block on one of its scopes.
 */
package com.ixrevan.sns.core.theme

inline fun SNSTheme(block: SNSTheme.() -> Unit): SNSTheme = SNSThemeImpl().apply(block)

inline fun SNSTheme.colors(block: ColorsScope.() -> Unit) {
    // The cast throws ClassCastException for any SNSTheme that is not an SNSThemeImpl.
    val theme = this as SNSThemeImpl
    theme.colorsScope.block()
}

inline fun SNSTheme.fonts(block: FontsScope.() -> Unit) {
    val theme = this as SNSThemeImpl
    theme.fontsScope.block()
}

inline fun SNSTheme.metrics(block: MetricsScope.() -> Unit) {
    val theme = this as SNSThemeImpl
    theme.metricsScope.block()
}
