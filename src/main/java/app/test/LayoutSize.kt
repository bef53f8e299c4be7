/*
 * Negative Dp sentinels, -1 and -2, named for filling or wrapping the parent.
 */
package app.test

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val MATCH_PARENT: Dp = (-1).dp
val WRAP_CONTENT: Dp = (-2).dp
