/*
 * Stand-in server, copy trading: the strategies that users can follow (CopyTradingStrategiesQuery), the seed's
 * copyTradingStrategies, best return first, limited to a category when one is asked for, in pages of limit from offset,
 * with the count the category holds and the categories of the filter. One strategy with the accounts the signed-in user
 * can follow it from (CopyTradingStrategyQuery), and following it (CopyTradingFollowMutation): the amount leaves the
 * user's wallet and becomes a copy account of the user (kept in the user's data as copyAccounts), active from then.
 * The user's copy accounts of the asked statuses (CopyTradingFollowedStrategiesQuery), newest first, in pages of limit
 * from offset, with their totals in the wallet's currency: balance and profit of the active ones, how many are
 * active, closed and may be active at once.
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
                    mapOf("provider" to mapOf("name" to strategy?.get("name").str(), "image" to strategy?.get("image").str()))
            },
        ))
    }
}

private fun State.strategy(id: String): JsonObject? =
    seed.getAsJsonArray("copyTradingStrategies").map { it.asJsonObject }.firstOrNull { it["id"].str() == id }
