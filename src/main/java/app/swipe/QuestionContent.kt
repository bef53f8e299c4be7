package app.swipe

/**
 * Anchors of FxSwipeableItem: at rest, or moved aside to show the options.
 */
enum class QuestionContent {
    SwipeOff,
    SwipeOn;

    val isSwiped: Boolean
        get() = this == SwipeOn
}
