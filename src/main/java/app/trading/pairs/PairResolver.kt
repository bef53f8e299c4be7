/*
 * Quotes any requested pair, including pairs with no direct ticker, by splitting symbols into base
 * and quote codes and linking those codes in an undirected graph with one edge per ticker. It then
 * multiplies the rates of the tickers held by the vertices on a shortest path from base to quote,
 * inverting any that point the wrong way. The splits and known codes live in file-wide collections
 * that persist between calls.
 */
@file:JvmName("PairResolver")

package app.trading.pairs

import app.bidask.BidAskSymbol
import com.pelmemex.feature.trading.core.domain.utils.bidAsk.BidAskSymbolEdge
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import org.jgrapht.alg.shortestpath.DijkstraShortestPath
import org.jgrapht.graph.SimpleGraph

/**
 * Scale 10 sets the precision of inverted rates, because divide keeps the dividend's scale:
 * 1.0000000000 / 4 gives 0.2500000000.
 */
private val unitRate = BigDecimal("1.0000000000")

private val pairCache = HashMap<String, Pair<String, String>>()
private val knownCodes = HashSet<String>()

fun findPair(tickers: List<BidAskSymbol>, pairToFind: String, startVertex: String = "USD"): BidAskSymbol? {
    val pair = pairToFind.withoutPlatformSuffix()
    // A pair like USDUSD is answered directly with bid and ask of one and the current epoch
    // second, keeping pairToFind's suffix.
    if (isDoubledCode(pair)) {
        return pairToFind.buildPair()
    }
    registerAll(tickers, startVertex)
    registerIfAbsent(pair, startVertex)
    val graph = SimpleGraph<BidAskSymbolVertex, BidAskSymbolEdge>(BidAskSymbolEdge::class.java)

    for (ticker in tickers) {
        val (baseCode, quoteCode) = cachedPair(ticker.symbol, startVertex) ?: return null
        val enriched = ticker.copy(symbol = "$baseCode$quoteCode")
        val baseVertex = BidAskSymbolVertex(baseCode, enriched)
        val quoteVertex = BidAskSymbolVertex(quoteCode, enriched)

        // A code already in the graph keeps its first vertex, so each vertex references the first
        // ticker seen with that code; SimpleGraph also refuses a second edge between two codes.
        graph.addVertex(baseVertex)
        graph.addVertex(quoteVertex)
        graph.addEdge(baseVertex, quoteVertex)
    }

    val dijkstraShortestPath = DijkstraShortestPath(graph)

    val (baseCode, quoteCode) = cachedPair(pair, startVertex) ?: return null
    val (sourceVertex, targetVertex) = BidAskSymbolVertex(baseCode) to BidAskSymbolVertex(quoteCode)

    if (!graph.containsVertex(sourceVertex) || !graph.containsVertex(targetVertex)) return null

    // Currency reached so far along the path; a hop not starting from it is inverted
    var currentCode = pair.substring(0, 3)

    // Swaps the two codes and takes reciprocals crosswise: bid 0.8 and ask 0.9 become bid 1/0.9
    // and ask 1/0.8.
    val inverse = { it: BidAskSymbol ->
        it.copy(
            symbol = it.symbol.substring(3, 6) + it.symbol.substring(0, 3),
            bid = unitRate.divide(it.ask, RoundingMode.HALF_EVEN),
            ask = unitRate.divide(it.bid, RoundingMode.HALF_EVEN)
        )
    }

    // Each path vertex contributes its referenced ticker, and vertices without one are skipped;
    // bids and asks are multiplied, and the time is taken from the last hop.
    val item = dijkstraShortestPath.getPath(sourceVertex, targetVertex)
        ?.vertexList
        ?.asSequence()
        ?.mapNotNull { it.pairOrNull() }
        ?.map {
            // With currentCode USD, a ticker USDJPY is kept and moves the walk to JPY, while
            // JPYUSD is inverted to USDJPY and also moves it to JPY.
            if (currentCode != it.symbol.substring(0, 3)) {
                currentCode = it.symbol.substring(0, 3)
                inverse(it)
            } else {
                currentCode = it.symbol.substring(3, 6)
                it
            }
        }
        ?.reduce { acc, next ->
            acc.copy(
                symbol = pairToFind,
                bid = acc.bid.multiply(next.bid),
                ask = acc.ask.multiply(next.ask),
                timeInSeconds = next.timeInSeconds
            )
        }

    // Reduce returns a single-hop result untouched, so its symbol is set here; a missing path
    // leaves null.
    return if (item?.symbol == pairToFind) item else item?.copy(symbol = pairToFind)
}

private fun BidAskSymbolVertex.pairOrNull(): BidAskSymbol? = reference.takeUnless { it == BidAskSymbol.empty() }

private fun String.buildPair(): BidAskSymbol =
    BidAskSymbol(this, BigDecimal.ONE, BigDecimal.ONE, (Date().time / 1000L).toInt())

private fun stripSuffix(pairToFind: String): String {
    return if (pairToFind.contains('.')) pairToFind.split(".").first() else pairToFind
}

private fun isDoubledCode(pair: String): Boolean {
    if (pair.length != 6) return false
    for (i in 0 until 3) {
        if (pair[i] != pair[i + 3]) return false
    }
    return true
}

private fun cachedPair(pairToFind: String, startVertex: String): Pair<String, String>? {
    val key = stripSuffix(pairToFind)
    return pairCache[key]
}

private fun registerIfAbsent(
    baseSymbol: String,
    quoteSymbol: String
) {
    // First registration wins, so later calls never change a cached split, whatever anchor they
    // pass.
    if (pairCache.containsKey(baseSymbol)) return
    when {
        baseSymbol.length == 6 -> {
            val base = baseSymbol.substring(0, 3)
            val quote = baseSymbol.substring(3, 6)
            knownCodes.add(base)
            knownCodes.add(quote)
            pairCache[baseSymbol] = base to quote
        }
        baseSymbol.length > 6 -> {
            // With ETH known, ETHUSDT leaves USDT, which is at least three characters, so it
            // caches ETH to USD; when several codes match, HashSet order picks one.
            val prefix = knownCodes.firstOrNull { it.length < baseSymbol.length && baseSymbol.startsWith(it) }
            if (prefix != null) {
                val baseCode: String
                val quoteCode: String
                val remainder = baseSymbol.substring(prefix.length)
                if (baseSymbol.length - prefix.length >= 3) {
                    baseCode = prefix.padCurrencyCode()
                    quoteCode = baseSymbol.substring(prefix.length, prefix.length + 3)
                } else {
                    baseCode = prefix.padCurrencyCode()
                    quoteCode = remainder.padCurrencyCode()
                }
                knownCodes.add(quoteCode)
                pairCache[baseSymbol] = baseCode to quoteCode
                return
            }
            // With USD known, XAUTUSD gives base XAUT, which is recorded as known and cached as
            // XAU to USD after padding.
            val suffix = knownCodes.firstOrNull { it.length < baseSymbol.length && baseSymbol.endsWith(it) }
            if (suffix != null) {
                val baseCode: String
                val quoteCode: String
                val prefixPart = baseSymbol.substring(0, baseSymbol.length - suffix.length)
                if (baseSymbol.length - suffix.length >= 3) {
                    baseCode = baseSymbol.substring(0, baseSymbol.length - suffix.length)
                    quoteCode = suffix
                } else {
                    baseCode = prefixPart.padCurrencyCode()
                    quoteCode = suffix
                }
                knownCodes.add(baseCode)
                pairCache[baseSymbol] = baseCode.padCurrencyCode() to quoteCode.padCurrencyCode()
                return
            }
            pairCache[baseSymbol] = baseSymbol.padCurrencyCode() to quoteSymbol
        }
        else -> {
            // A symbol shorter than six is a lone code quoted in the anchor, so BT becomes BT*
            // against USD.
            knownCodes.add(baseSymbol)
            pairCache[baseSymbol] = baseSymbol.padCurrencyCode() to quoteSymbol
        }
    }
}

/**
 * Six-character symbols go first so their three-letter codes are known before longer symbols are
 * split; the sort otherwise keeps the original order.
 */
private fun registerAll(tickers: List<BidAskSymbol>, anchorCurrency: String) {
    tickers
        .asSequence()
        .map { it.symbol.withoutPlatformSuffix() }
        .sortedByDescending { it.length == 6 }
        .forEach { registerIfAbsent(it, anchorCurrency) }
}

private fun String.withoutPlatformSuffix() = if (contains('.')) split(".").first() else this

// Truncates to three characters or pads short codes with '*'
private fun String.padCurrencyCode(): String = when (length) {
    3 -> this
    2 -> "$this*"
    0, 1 -> "$this**"
    else ->  take(3)
}
