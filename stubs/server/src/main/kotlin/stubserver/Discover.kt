/*
 * Stand-in server, Discover group: the market news of the content GraphQL endpoint (MarketNewsQuery, MarketNewsConfigQuery
 * at /contentful/graphql). The articles are the seed's marketNews (placeholder texts), newest first, filtered by category
 * and by a search in title and summary, in pages after the cursor (an article's id); the news locale is the signed-in
 * user's language, or English. The stories of the Home's strip are the seed's stories, each with its slides.
 */
package stubserver

fun Routes.discover() {
    operation("MarketNewsQuery") { call ->
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val category = call.string("category")
        val query = call.string("query")?.lowercase()
        val all = call.state.seed.getAsJsonArray("marketNews").map { it.asJsonObject }
            .filter { category == null || it["category"].str() == category }
            .filter { query == null || listOf("title", "summary").any { key -> it[key].str().orEmpty().lowercase().contains(query) } }
            .sortedByDescending { it["publishedAt"].str() }
        val cursor = call.string("cursor")
        val start = if (cursor == null) 0 else all.indexOfFirst { it["id"].str() == cursor } + 1
        if (cursor != null && start == 0) throw GraphQlError("Unknown cursor $cursor", "BAD_USER_INPUT")
        val page = all.drop(start).take(limit)
        mapOf("marketNews" to mapOf(
            "items" to page.map { a -> listOf("id", "title", "summary", "publishedAt").associateWith { a[it].str() } },
            "hasMore" to (start + page.size < all.size),
        ))
    }
    operation("MarketNewsConfigQuery") { call -> mapOf("marketNewsConfig" to mapOf("locale" to (call.user?.language ?: "en"))) }
    // One article (MarketNewsArticleQuery; null for an unknown id): the seed's article with its body (its summary when
    // it has none) and the instruments that it names, each with its day's change in percent.
    operation("MarketNewsArticleQuery") { call ->
        val id = call.string("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
        val a = call.state.seed.getAsJsonArray("marketNews").map { it.asJsonObject }.firstOrNull { it["id"].str() == id }
        val article: Map<String, Any?>? = a?.let {
            val symbols: List<Map<String, Any?>> = a.getAsJsonArray("symbols")?.map { e -> e.asJsonObject }
                ?.map { sym -> mapOf("name" to sym["name"].str(), "change" to sym["change"].asDouble) }.orEmpty()
            listOf("id", "category", "title", "summary", "publishedAt").associateWith<String, Any?> { key -> a[key].str() } +
                mapOf("body" to (a["body"].str() ?: a["summary"].str()), "symbols" to symbols)
        }
        mapOf("marketNewsArticle" to article)
    }
    // The stories of the strip (StoriesQuery: the seed's stories, in its order) and one story with its slides (StoryQuery;
    // null for an unknown id): each slide's title, text, time on screen and its button and link, where it has them.
    operation("StoriesQuery") { call ->
        mapOf("stories" to call.state.seed.getAsJsonArray("stories").map { it.asJsonObject }.map { s -> listOf("id", "title").associateWith { s[it].str() } })
    }
    operation("StoryQuery") { call ->
        val id = call.string("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
        val story = call.state.seed.getAsJsonArray("stories").map { it.asJsonObject }.firstOrNull { it["id"].str() == id }
        fun action(a: com.google.gson.JsonElement?) = a?.takeUnless { it.isJsonNull }?.asJsonObject?.let { o -> listOf("text", "deepLink", "url").associateWith { o[it].str() } }
        mapOf("story" to story?.let { s ->
            mapOf("id" to s["id"].str(), "title" to s["title"].str(), "slides" to s.getAsJsonArray("slides").map { it.asJsonObject }.map { slide ->
                mapOf("id" to slide["id"].str(), "title" to slide["title"].str(), "text" to slide["text"].str(), "durationMs" to slide["durationMs"].asLong,
                    "button" to action(slide["button"]), "link" to action(slide["link"]))
            })
        })
    }
}

/*
 * The trading signals (TradingSignalsQuery, TradingSignalCategoriesQuery): the seed's tradingSignals, newest first,
 * filtered by category and by a search in symbol, title and subtitle, in pages after a signal's id; the list's header
 * is the newest signal's publishing day.
 */
fun Routes.tradingSignals() {
    operation("TradingSignalsQuery") { call ->
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val category = call.string("category")
        val query = call.string("query")?.lowercase()
        val all = call.state.tradingSignals()
            .filter { category == null || it["category"].str() == category }
            .filter { query == null || listOf("symbol", "title", "subtitle").any { key -> it[key].str().orEmpty().lowercase().contains(query) } }
        val after = call.string("after")
        val start = if (after == null) 0 else all.indexOfFirst { it["id"].str() == after } + 1
        if (after != null && start == 0) throw GraphQlError("Unknown signal $after", "BAD_USER_INPUT")
        val page = all.drop(start).take(limit)
        mapOf("tradingSignals" to mapOf(
            "items" to page.map { s ->
                mapOf("id" to s["id"].asInt, "digits" to s["digits"].asInt) +
                    listOf("symbol", "title", "subtitle", "description", "publishedAt").associateWith { s[it].str() }
            },
            "hasMore" to (start + page.size < all.size),
        ))
    }
    operation("TradingSignalCategoriesQuery") { call ->
        mapOf("tradingSignalsHeader" to mapOf("tokens" to call.state.tradingSignals().firstOrNull()?.let { listOf(it["publishedAt"].str()!!.take(10)) }))
    }
}

/*
 * One trading signal's analysis (TradingSignalQuery; null for an unknown id): the seed's signal with its trend, scores
 * (overall, intraday, short and medium term), levels (entry, take profit, stop loss) and pivot statistics (pivot, three
 * resistances, three supports), prices in the signal's digits. TradingSignalsProfileQuery: the signal subscription of
 * the signed-in user, active once the profile is verified; none without a signed-in user.
 */
fun Routes.tradingSignalDetails() {
    operation("TradingSignalQuery") { call ->
        val id = call.variables["id"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
        val s = call.state.tradingSignals().firstOrNull { it["id"].asInt == id }
        mapOf("tradingSignal" to s?.let {
            val price = { e: com.google.gson.JsonElement -> "%.${s["digits"].asInt}f".format(java.util.Locale.US, e.asDouble) }
            val scores = s.getAsJsonArray("scores").map { it.asInt }
            val levels = s.getAsJsonArray("levels").map(price)
            val stats = s.getAsJsonArray("stats").map(price)
            mapOf("id" to id, "trend" to s["trend"].str(), "entryPrice" to levels[0], "takeProfit" to levels[1], "stopLoss" to levels[2],
                "tags" to s.getAsJsonArray("tags").map { it.asString }, "chartPoints" to (s.getAsJsonArray("chartPoints")?.map { it.asDouble } ?: emptyList()),
                "scores" to listOf("overall", "intraday", "shortTerm", "mediumTerm").zip(scores).toMap(),
                "stats" to listOf("pivot", "resistance1", "resistance2", "resistance3", "support1", "support2", "support3").zip(stats).toMap() +
                    ("updatedAt" to s["publishedAt"].str()),
            ) + listOf("symbol", "title", "description", "publishedAt").associateWith { s[it].str() }
        })
    }
    operation("TradingSignalsProfileQuery") { call ->
        mapOf("tradingSignalsProfile" to mapOf("subscription" to call.user?.let { mapOf("isActive" to (it.status == "verified")) }))
    }
}

private fun State.tradingSignals() =
    seed.getAsJsonArray("tradingSignals").map { it.asJsonObject }.sortedByDescending { it["publishedAt"].str() }

/*
 * The top movers (TopMoversQuery): the seed's instruments of the asset group (all: every group), each with its change
 * over the period in percent, from the period's opening price (the seed's instrumentOpens) to its bid; gainers are those
 * that rose, highest first, losers those that fell, lowest first, up to the limit.
 */
fun Routes.topMovers() {
    operation("TopMoversQuery") { call ->
        val period = call.string("period") ?: throw GraphQlError("period is required", "BAD_USER_INPUT")
        val direction = call.string("direction")?.takeIf { it == "gainers" || it == "losers" }
            ?: throw GraphQlError("direction must be gainers or losers", "BAD_USER_INPUT")
        val group = call.string("assetGroup") ?: "all"
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val opens = call.state.seed.getAsJsonObject("instrumentOpens")
        val movers = call.state.instruments.map { it.asJsonObject }
            .filter { group == "all" || it["group"].str()?.lowercase() == group }
            .mapNotNull { i ->
                val open = opens.getAsJsonObject(i["symbol"].str())?.get(period)?.str()?.toDouble() ?: return@mapNotNull null
                Triple(i["symbol"].str(), i["description"].str(), (i["bid"].str()!!.toDouble() - open) / open * 100)
            }
            .filter { if (direction == "gainers") it.third > 0 else it.third < 0 }
            .sortedBy { if (direction == "gainers") -it.third else it.third }
            .take(limit)
        mapOf("topMovers" to movers.map { (symbol, description, change) ->
            mapOf("symbol" to symbol, "description" to description, "change" to Math.round(change * 100) / 100.0)
        })
    }
}

/*
 * The most traded instruments (MostTradedQuery): the seed's instruments of the asset group (all: every group) ranked by
 * the number of trades on the direction's side over the period (the seed's instrumentTrades), most first, instruments
 * without such trades left out, up to the limit; each with its digits, spread in points, prices and last trade.
 * MostTradedInfoQuery: the list page's title key (the seed's mostTradedInfo).
 */
fun Routes.mostTraded() {
    operation("MostTradedQuery") { call ->
        val period = call.string("period")?.takeIf { it == "day" || it == "week" || it == "month" }
            ?: throw GraphQlError("period must be day, week or month", "BAD_USER_INPUT")
        val direction = call.string("direction")?.takeIf { it == "buy" || it == "sell" }
            ?: throw GraphQlError("direction must be buy or sell", "BAD_USER_INPUT")
        val group = call.string("assetGroup") ?: "all"
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val trades = call.state.seed.getAsJsonObject("instrumentTrades")
        val ranked = call.state.instruments.map { it.asJsonObject }
            .filter { group == "all" || it["group"].str()?.lowercase() == group }
            .mapNotNull { i ->
                val own = trades.getAsJsonObject(i["symbol"].str()) ?: return@mapNotNull null
                val count = own.getAsJsonObject(period)?.get(direction)?.asInt ?: 0
                if (count > 0) i to own else null
            }
            .sortedByDescending { (_, own) -> own.getAsJsonObject(period)[direction].asInt }
            .take(limit)
        mapOf("mostTraded" to ranked.map { (i, own) ->
            val digits = i["digits"].asInt
            val bid = i["bid"].str()!!.toBigDecimal()
            val ask = i["ask"].str()!!.toBigDecimal()
            mapOf(
                "symbol" to i["symbol"].str(), "description" to i["description"].str(), "digits" to digits,
                "spread" to ask.subtract(bid).movePointRight(digits).toDouble(), "bid" to bid.toDouble(), "ask" to ask.toDouble(),
                "lastTradeAt" to own["lastTradeAt"].str(),
            )
        })
    }
    operation("MostTradedInfoQuery") { call ->
        mapOf("mostTradedInfo" to call.state.seed.getAsJsonObject("mostTradedInfo")?.let { mapOf("name" to it["name"].str()) })
    }
}

/*
 * The fund analyses (FundAnalysisQuery, FundAnalysisInfoQuery, FundAnalysisItemQuery, FundAnalysisDetailsConfigQuery,
 * FundAnalysisShareLinkQuery): the seed's fundAnalyses, newest first, filtered by period and by a search in name and
 * title, in pages after a fund's id; one fund by id (an error for an unknown one); the list's title tokens and the
 * details' settings from the seed; a fund's share link on this server (none for an unknown fund).
 */
fun Routes.fundAnalysis() {
    operation("FundAnalysisQuery") { call ->
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val period = call.string("period")
        val search = call.string("search")?.lowercase()
        val all = call.state.fundAnalyses()
            .filter { period == null || it["period"].str() == period }
            .filter { search == null || listOf("name", "title").any { key -> it[key].str().orEmpty().lowercase().contains(search) } }
        val cursor = call.string("cursor")
        val start = if (cursor == null) 0 else all.indexOfFirst { it["id"].str() == cursor } + 1
        if (cursor != null && start == 0) throw GraphQlError("Unknown cursor $cursor", "BAD_USER_INPUT")
        val page = all.drop(start).take(limit)
        mapOf("fundAnalysis" to mapOf(
            "items" to page.map { f ->
                mapOf("id" to f["id"].str(), "name" to f["name"].str(), "period" to f["period"].str(),
                    "durationSeconds" to f["durationSeconds"].asLong, "totalScore" to f["totalScore"].asInt,
                    "symbols" to f.getAsJsonArray("symbols").map { it.asString })
            },
            "hasMore" to (start + page.size < all.size),
        ))
    }
    operation("FundAnalysisInfoQuery") { call -> mapOf("fundAnalysisInfo" to call.state.seed.getAsJsonObject("fundAnalysisInfo")) }
    operation("FundAnalysisItemQuery") { call ->
        val id = call.string("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
        val f = call.state.fundAnalyses().firstOrNull { it["id"].str() == id } ?: throw GraphQlError("Unknown fund $id", "NOT_FOUND")
        mapOf("fundAnalysisItem" to listOf("id", "name", "title").associateWith { f[it].str() })
    }
    operation("FundAnalysisDetailsConfigQuery") { call ->
        mapOf("fundAnalysisDetailsConfig" to call.state.seed.getAsJsonObject("fundAnalysisDetailsConfig"))
    }
    operation("FundAnalysisShareLinkQuery") { call ->
        val id = call.string("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
        val known = call.state.fundAnalyses().any { it["id"].str() == id }
        mapOf("fundAnalysisShareLink" to if (known) "http://127.0.0.1:${Server.port}/discover/fund-analysis/$id" else null)
    }
}

private fun State.fundAnalyses() =
    seed.getAsJsonArray("fundAnalyses").map { it.asJsonObject }.sortedByDescending { it["publishedAt"].str() }
