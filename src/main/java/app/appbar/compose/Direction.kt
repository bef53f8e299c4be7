package app.appbar.compose

/**
 * Last scroll direction of a list, as rememberScrollVisibilityState tracks it.
 */
enum class Direction {
    None,
    Up,
    Down,
}
