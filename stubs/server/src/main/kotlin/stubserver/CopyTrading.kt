/*
 * Stand-in server, copy trading: the strategies that users can follow (CopyTradingStrategiesQuery), the seed's
 * copyTradingStrategies, best return first, limited to a category when one is asked for, in pages of limit from offset,
 * with the count the category holds and the categories of the filter.
 */
package stubserver

fun Routes.copyTrading() {
    operation("CopyTradingStrategiesQuery") { call ->
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val offset = call.variables["offset"]?.takeUnless { it.isJsonNull }?.asInt ?: 0
        if (limit < 0 || offset < 0) throw GraphQlError("limit and offset must not be negative", "BAD_USER_INPUT")
        val category = call.string("category")
        val all = call.state.seed.getAsJsonArray("copyTradingStrategies").map { it.asJsonObject }
            .filter { category == null || it["category"].str() == category }
            .sortedByDescending { it["returns"].asDouble }
        mapOf("copyTradingStrategies" to mapOf(
            "totalCount" to all.size,
            "categories" to call.state.seed.getAsJsonArray("copyTradingCategories").map { c -> c.asJsonObject.let { mapOf("id" to it["id"].str(), "title" to it["title"].str()) } },
            "items" to all.drop(offset).take(limit).map { s ->
                listOf("id", "image", "name", "currency").associateWith { s[it].str() } +
                    mapOf("profit" to s["profit"].asDouble, "returns" to s["returns"].asDouble)
            },
        ))
    }
}
