/*
 * Stand-in server, copy trading: the strategies that users can follow (CopyTradingStrategiesQuery), the seed's
 * copyTradingStrategies, best return first, limited to a category when one is asked for, in pages of limit from offset,
 * with the count the category holds and the categories of the filter. One strategy with the accounts the signed-in user
 * can follow it from (CopyTradingStrategyQuery), and following it (CopyTradingFollowMutation): the amount leaves the
 * user's wallet and becomes a copy account of the user (kept in the user's data as copyAccounts), active from then.
 * The user's copy accounts of the asked statuses (CopyTradingFollowedStrategiesQuery), newest first, in pages of limit
 * from offset, with their totals in the wallet's currency: balance and profit of the active ones, how many are
 * active, closed and may be active at once. One copy account of the user (CopyTradingFollowedStrategyQuery); stopping it
 * (CopyTradingStopCopyingMutation) closes it and returns its balance to the wallet it came from, so that it moves to
 * the closed ones; adding funds to an active one (CopyTradingAddFundsMutation) takes the amount, in the strategy's
 * currency, off that wallet.
 * Discover's copy-trading segment: the strategies grouped by the seed's categories, each group shown as its category's
 * discoverKind says (CopyTradingStrategyGroupsQuery); the strategies' return over time, from the seed's history
 * (CopyTradingStrategyStatsQuery); and the strategies that the user follows, each viewed once its copy account was
 * opened (CopyTradingSubscriptionsQuery).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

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
    operation("CopyTradingStrategyQuery") { call ->
        val user = call.user ?: throw GraphQlError("Not signed in", "UNAUTHENTICATED")
        val s = call.state.strategy(call.string("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT"))
        mapOf("copyTradingStrategy" to s?.let {
            listOf("id", "name", "image", "owner", "currency", "minAmount", "feePercent", "feePeriod").associateWith { key -> s[key].str() } +
                mapOf("verified" to s["verified"].asBoolean, "returns" to s["returns"].asDouble, "accounts" to listOfNotNull(user.wallet).map { a ->
                    mapOf("id" to a.uuid, "number" to "W${a.id}", "currency" to a.currency, "balance" to a.balance.toDouble())
                })
        })
    }
    operation("CopyTradingFollowMutation") { call ->
        val user = call.user ?: throw GraphQlError("Not signed in", "UNAUTHENTICATED")
        val strategy = call.state.strategy(call.string("strategyId").orEmpty()) ?: throw GraphQlError("Unknown strategy", "NOT_FOUND")
        val account = user.account(call.string("accountId").orEmpty())?.takeIf { it.kind == "wallet" && !it.archived }
            ?: throw GraphQlError("Unknown account", "NOT_FOUND")
        val amount = call.string("amount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw GraphQlError("amount must be above zero", "BAD_USER_INPUT")
        if (amount > account.balance) throw GraphQlError("Insufficient funds", "INSUFFICIENT_FUNDS")
        val currency = strategy["currency"].str()!!
        val rate = if (account.currency == currency) BigDecimal.ONE else call.state.rate(account.currency, currency) ?: throw GraphQlError("No rate", "NO_RATE")
        if (amount.multiply(rate) < BigDecimal(strategy["minAmount"].str())) throw GraphQlError("Below the strategy's minimum", "AMOUNT_TOO_LOW")
        account.balance -= amount
        val copies = user.data.getAsJsonArray("copyAccounts") ?: JsonArray().also { user.data.add("copyAccounts", it) }
        val copy = JsonObject().apply {
            addProperty("id", "copy-${call.state.nextId()}")
            addProperty("strategyId", strategy["id"].str())
            addProperty("accountId", account.uuid)
            addProperty("amount", amount.multiply(rate).toPlainString())
            addProperty("currency", currency)
            addProperty("status", "ACTIVE")
            addProperty("followedAt", java.time.Instant.now().toString())
        }
        copies.add(copy)
        mapOf("followStrategy" to mapOf("copyAccountId" to copy["id"].str()))
    }
}

/** How many strategies a user may follow at once. */
const val MAX_ACTIVE_COPIES = 5

fun Routes.followedStrategies() {
    operation("CopyTradingFollowedStrategiesQuery") { call ->
        val user = call.user ?: throw GraphQlError("Not signed in", "UNAUTHENTICATED")
        val limit = call.variables["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: throw GraphQlError("limit is required", "BAD_USER_INPUT")
        val offset = call.variables["offset"]?.takeUnless { it.isJsonNull }?.asInt ?: 0
        if (limit < 0 || offset < 0) throw GraphQlError("limit and offset must not be negative", "BAD_USER_INPUT")
        val statuses = call.variables["statuses"]?.takeUnless { it.isJsonNull }?.asJsonArray?.mapNotNull { it.str() }?.toSet()
            ?: throw GraphQlError("statuses are required", "BAD_USER_INPUT")
        val copies = user.data.getAsJsonArray("copyAccounts")?.map { it.asJsonObject }.orEmpty().reversed()
        val currency = user.wallet?.currency ?: "USD"
        fun inWallet(copy: JsonObject, key: String): BigDecimal? = copy[key].str()?.let { amount ->
            val from = copy["currency"].str()!!
            BigDecimal(amount).multiply(if (from == currency) BigDecimal.ONE else call.state.rate(from, currency) ?: BigDecimal.ONE)
        }
        val active = copies.filter { it["status"].str() == "ACTIVE" }
        val asked = copies.filter { it["status"].str() in statuses }
        mapOf("copyTradingFollowedStrategies" to mapOf(
            "stats" to mapOf(
                "totalCount" to asked.size, "activeCount" to active.size, "maxActiveCount" to MAX_ACTIVE_COPIES,
                "closedCount" to copies.count { it["status"].str() == "CLOSED" }, "currency" to currency,
                "totalBalance" to active.map { inWallet(it, "amount")!! }.fold(BigDecimal.ZERO, BigDecimal::add).toPlainString(),
                "totalPnl" to active.mapNotNull { inWallet(it, "pnl") }.fold(BigDecimal.ZERO, BigDecimal::add).toPlainString(),
            ),
            "items" to asked.drop(offset).take(limit).map { copy ->
                val strategy = call.state.strategy(copy["strategyId"].str().orEmpty())
                listOf("id", "status", "followedAt", "stoppedAt", "currency", "amount", "realisedPnl").associateWith { copy[it].str() } +
                    mapOf("provider" to mapOf("id" to strategy?.get("id").str(), "name" to strategy?.get("name").str(), "image" to strategy?.get("image").str()))
            },
        ))
    }
}

/** The signed-in user's copy account [id] of the call, with the strategy it follows. */
private fun Call.copyAccount(): Pair<JsonObject, JsonObject?> {
    val user = requireUser()
    val id = string("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
    val copy = user.data.getAsJsonArray("copyAccounts")?.map { it.asJsonObject }?.firstOrNull { it["id"].str() == id }
        ?: throw GraphQlError("Unknown copy account", "NOT_FOUND")
    return copy to state.strategy(copy["strategyId"].str().orEmpty())
}

fun Routes.followedStrategy() {
    operation("CopyTradingFollowedStrategyQuery") { call ->
        val (copy, strategy) = call.copyAccount()
        copy.addProperty("viewed", true)
        mapOf("copyTradingFollowedStrategy" to listOf("id", "strategyId", "status", "followedAt", "stoppedAt", "currency", "amount", "pnl").associateWith { copy[it].str() } +
            mapOf("name" to strategy?.get("name").str(), "owner" to strategy?.get("owner").str(), "minAmount" to strategy?.get("minAmount").str()))
    }
    operation("CopyTradingStopCopyingMutation") { call ->
        val (copy, _) = call.copyAccount()
        if (copy["status"].str() != "ACTIVE") throw GraphQlError("The strategy is not followed", "NOT_ACTIVE")
        val wallet = call.user!!.account(copy["accountId"].str().orEmpty()) ?: call.user!!.wallet ?: throw GraphQlError("No wallet", "NOT_FOUND")
        val pnl = copy["pnl"].str()?.let(::BigDecimal) ?: BigDecimal.ZERO
        val from = copy["currency"].str()!!
        val rate = if (from == wallet.currency) BigDecimal.ONE else call.state.rate(from, wallet.currency) ?: throw GraphQlError("No rate", "NO_RATE")
        wallet.balance += BigDecimal(copy["amount"].str()).add(pnl).multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP)
        copy.addProperty("status", "CLOSED")
        copy.addProperty("stoppedAt", java.time.Instant.now().toString())
        copy.addProperty("realisedPnl", pnl.toPlainString())
        mapOf("stopCopying" to mapOf("id" to copy["id"].str(), "status" to "CLOSED"))
    }
    operation("CopyTradingAddFundsMutation") { call ->
        val (copy, _) = call.copyAccount()
        if (copy["status"].str() != "ACTIVE") throw GraphQlError("The strategy is not followed", "NOT_ACTIVE")
        val amount = call.string("amount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw GraphQlError("amount must be above zero", "BAD_USER_INPUT")
        val wallet = call.user!!.account(copy["accountId"].str().orEmpty()) ?: call.user!!.wallet ?: throw GraphQlError("No wallet", "NOT_FOUND")
        val to = copy["currency"].str()!!
        val rate = if (to == wallet.currency) BigDecimal.ONE else call.state.rate(to, wallet.currency) ?: throw GraphQlError("No rate", "NO_RATE")
        val taken = amount.multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP)
        if (taken > wallet.balance) throw GraphQlError("Insufficient funds", "INSUFFICIENT_FUNDS")
        wallet.balance -= taken
        copy.addProperty("amount", BigDecimal(copy["amount"].str()).add(amount).toPlainString())
        mapOf("addFundsToStrategy" to mapOf("id" to copy["id"].str(), "amount" to copy["amount"].str()))
    }
}

fun Routes.discoverCopyTrading() {
    operation("CopyTradingStrategyGroupsQuery") { call ->
        val strategies = call.state.seed.getAsJsonArray("copyTradingStrategies").map { it.asJsonObject }.sortedByDescending { it["returns"].asDouble }
        mapOf("copyTradingStrategyGroups" to call.state.seed.getAsJsonArray("copyTradingCategories").map { it.asJsonObject }.map { category ->
            mapOf(
                "id" to category["id"].str(), "name" to category["title"].str(), "kind" to (category["discoverKind"].str() ?: "HIDDEN"),
                "strategies" to strategies.filter { it["category"].str() == category["id"].str() }.map { s ->
                    listOf("id", "name", "description", "owner", "minAmount", "currency", "startDate").associateWith { s[it].str() } + mapOf(
                        "verified" to s["verified"].asBoolean, "drawdown" to s["drawdown"]?.takeUnless { it.isJsonNull }?.asDouble,
                        "isNew" to (s["isNew"]?.asBoolean ?: false), "returns" to s["returns"].asDouble,
                    )
                },
            )
        })
    }
    operation("CopyTradingStrategyStatsQuery") { call ->
        if (call.string("range") != "ALL") throw GraphQlError("Unknown range", "BAD_USER_INPUT")
        val ids = call.variables["ids"]?.takeUnless { it.isJsonNull }?.asJsonArray?.mapNotNull { it.str() } ?: throw GraphQlError("ids are required", "BAD_USER_INPUT")
        mapOf("copyTradingStrategyStats" to ids.mapNotNull { call.state.strategy(it) }.map { s ->
            mapOf("strategyId" to s["id"].str(), "points" to s.getAsJsonArray("history")?.map { it.asJsonObject }.orEmpty().map { p ->
                mapOf("timestamp" to p["timestamp"].asLong, "value" to p["value"].asDouble)
            })
        })
    }
    operation("CopyTradingSubscriptionsQuery") { call ->
        val user = call.user ?: throw GraphQlError("Not signed in", "UNAUTHENTICATED")
        mapOf("copyTradingSubscriptions" to user.data.getAsJsonArray("copyAccounts")?.map { it.asJsonObject }.orEmpty()
            .filter { it["status"].str() == "ACTIVE" }
            .map { mapOf("strategyId" to it["strategyId"].str(), "viewed" to (it["viewed"]?.asBoolean ?: false)) })
    }
}

private fun State.strategy(id: String): JsonObject? =
    seed.getAsJsonArray("copyTradingStrategies").map { it.asJsonObject }.firstOrNull { it["id"].str() == id }
