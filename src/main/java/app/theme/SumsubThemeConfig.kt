package app.theme

import com.ixrevan.sns.core.theme.SNSTheme

/**
 * The theme SumsubLauncher hands the SDK after the one from SumsubThemes; the tree gives it no
 * settings of its own.
 */
object SumsubThemeConfig : SNSTheme
