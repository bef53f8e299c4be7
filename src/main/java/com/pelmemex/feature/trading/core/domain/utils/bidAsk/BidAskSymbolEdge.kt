/*
 * Declares an empty JGraphT edge type; @Keep stops code shrinking from removing it.
 */
package com.pelmemex.feature.trading.core.domain.utils.bidAsk

import androidx.annotation.Keep

import org.jgrapht.graph.DefaultEdge

@Keep
class BidAskSymbolEdge : DefaultEdge() {

}
