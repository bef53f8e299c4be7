package app.bidask

/**
 * How a symbol's swap is charged; the constants mirror SwapTypeProtobuf and are parcelled by name.
 */
enum class SwapType {
    DISABLED,
    POINTS,
    CURRENCY,
    INTEREST,
    MARGIN_CURRENCY,
    REOPEN_BY_CLOSE_PRICE,
    REOPEN_BY_BID,
}
