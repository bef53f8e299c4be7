package H5

/**
 * A price change or profit of a closed position's sheet: the priced text of the built history row
 * (HistoryItemUi.ClosedPositionUi.priceChange and pnl).
 */
typealias l = app.components.PriceTextUi
