/*
 * Provides enter and exit transitions for a sheet anchored at the top. By default it slides in
 * from, and out to, one full content height above its resting place. Both use a spring of
 * stiffness 400, and the offset function maps the content height to a vertical pixel offset.
 */
package app.ui2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Negating the height puts the start fully above view; a height of 200 gives a y offset of -200.
 */
private fun negateSlideInOffset(height: Int): Int =
    -height

/**
 * Only the vertical offset is used, so x stays 0 throughout the slide.
 */
private fun slideInOffset(offset: (Int) -> Int, size: IntSize): IntOffset =
    IntOffset(0, offset(size.height))

/**
 * A caller may pass another offset function, for example a half-height one, to start the slide
 * partly visible.
 */
@Stable
fun topSheetSlideInVertically(
    spec: FiniteAnimationSpec<IntOffset> = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
    offset: (Int) -> Int = ::negateSlideInOffset,
): EnterTransition =
    slideIn(spec) { size -> slideInOffset(offset, size) }

/**
 * The exit target is likewise a full height above, so the sheet leaves upward.
 */
private fun negateSlideOutOffset(height: Int): Int =
    -height

private fun slideOutOffset(offset: (Int) -> Int, size: IntSize): IntOffset =
    IntOffset(0, offset(size.height))

/**
 * This mirrors the enter transition, with the same default spring and offset rule, so that entry
 * and exit travel the same path.
 */
@Stable
fun topSheetSlideOutVertically(
    spec: FiniteAnimationSpec<IntOffset> = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
    offset: (Int) -> Int = ::negateSlideOutOffset,
): ExitTransition =
    slideOut(spec) { size -> slideOutOffset(offset, size) }
