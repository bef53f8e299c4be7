/*
 * The two sizes a position or order chip is drawn in.
 */
package trading.ui

enum class ChipSize {
    SMALL,
    LARGE,
}
