// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.theme

class SNSThemeImpl : SNSTheme {
    val colorsScope: ColorsScope = ColorsScopeImpl(HashMap())
    val fontsScope: FontsScope = FontsScopeImpl(HashMap())
    val metricsScope: MetricsScope = MetricsScopeImpl()
}
