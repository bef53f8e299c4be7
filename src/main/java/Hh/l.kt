package Hh

/**
 * The commission text of a closed position's sheet: the sheet's fields are those of the built history row
 * (HistoryItemUi.ClosedPositionUi), whose commission is its text.
 */
typealias l = String
