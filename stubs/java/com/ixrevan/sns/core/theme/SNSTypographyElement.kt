// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.theme

enum class SNSTypographyElement { BODY, CAPTION, HEADLINE1, HEADLINE2, SUBTITLE1, SUBTITLE2 }
