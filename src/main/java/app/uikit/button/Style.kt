/*
 * Pairs the sizing and color scheme that the progress button reads.
 */
package app.uikit.button

data class Style(
    val buttonSize: SpinnerSize,
    val buttonColors: ProgressButtonColors
)
