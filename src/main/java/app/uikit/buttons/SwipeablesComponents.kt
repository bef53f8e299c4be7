package app.uikit.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.resources2.ResourceIdsDrawable
import app.swipe.FxSwipeableItem
import app.swipe.SwipeableOption
import app.theme.FxTheme
import kotlinx.collections.immutable.persistentListOf

// Kotlin form of SwipeablesComponentsKt.java (its Java rendering): same options, colours and tags.

/**
 * One swipeable demo row with a close and a refresh option; choosing an option does nothing.
 */
@Composable
fun SwipeablesScreen() {
    val items = persistentListOf(
        SwipeableOption(
            "Option1",
            ResourceIdsDrawable.ic_close,
            "Close",
            FxTheme.color.warning.c500,
            FxTheme.color.util.white,
        ),
        SwipeableOption(
            "Option2",
            ResourceIdsDrawable.ic_refresh,
            "Refresh",
            FxTheme.color.danger.c500,
            FxTheme.color.util.white,
        ),
    )
    val onSwipeOption = remember { { _: String -> } }
    FxSwipeableItem(
        id = "swipeableItem",
        options = items,
        swiped = true,
        onOptionClick = onSwipeOption,
        testId = "",
        content = swipeableItemLambda,
    )
}
