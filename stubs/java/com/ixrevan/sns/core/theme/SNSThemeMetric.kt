// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.theme

class SNSThemeMetric {
    enum class CardStyle
    enum class Size
    enum class TextAlignment
}
