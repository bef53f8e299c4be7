/*
 * JGraphT edge type that adds nothing to DefaultEdge; @Keep protects it from code shrinking.
 */
package com.pelmemex.shared.trading.data.util

import androidx.annotation.Keep

import org.jgrapht.graph.DefaultEdge

@Keep
class BidAskSymbolEdge : DefaultEdge()
