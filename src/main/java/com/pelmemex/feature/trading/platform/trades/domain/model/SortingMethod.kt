/*
 * Three keys a list of trades can be sorted by.
 */
package com.pelmemex.feature.trading.platform.trades.domain.model

enum class SortingMethod {
    OPEN_DATE,
    INSTRUMENT,
    PNL
}
