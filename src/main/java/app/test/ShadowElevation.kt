package app.test

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Kotlin form of ShadowElevation.java (Kotlin callers read `elevation` as Dp).
 */
enum class ShadowElevation(val elevation: Dp) {
    LARGE_30(30.dp),
    LARGE(5.dp),
    SMALL(2.dp),
}
