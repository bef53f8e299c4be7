/*
 * The look a position chip takes, such as buy or sell.
 */
package trading.ui

enum class PositionChipState {
    NEUTRAL,
    BUY,
    SELL,
    STOP_OUT,
    WARNING,
    ACTIVE,
}
