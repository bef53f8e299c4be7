package Ne

/** The order of a closed position's sheet: the order of the built history row (HistoryItemUi.ClosedPositionUi). */
typealias c_2 = trading.ui.OrderUi
