/*
 * Stand-in server, price alerts group: a signed-in user's alerts on an instrument's price (the app's PriceAlertsApi):
 * those of a symbol, one, create, update and delete. An alert names a seed instrument, a price above zero and the side
 * of the market price that it waits for (ABOVE, BELOW).
 */
package stubserver

import java.math.BigDecimal

class PriceAlert(val id: Long, val userId: Int, val symbol: String, var price: BigDecimal, var condition: String, var note: String?, var enabled: Boolean = true)

fun Routes.priceAlerts() {
    fun PriceAlert.body() = mapOf("id" to id, "symbol" to symbol, "price" to price, "condition" to condition, "note" to note, "enabled" to enabled)
    fun Request.mine(id: String): PriceAlert? = state.priceAlerts.firstOrNull { it.id.toString() == id && it.userId == user?.id }
    // The body's price and condition, or the error that refuses them.
    fun Request.checked(): Pair<BigDecimal, String>? {
        val price = string("price")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return null
        val condition = string("condition")?.takeIf { it == "ABOVE" || it == "BELOW" } ?: return null
        return price to condition
    }
    val invalid = error(400, "INVALID_PRICE_ALERT", "price must be above zero and condition ABOVE or BELOW")

    on("GET", "/api/v1/price-alerts") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        val symbol = req.query["symbol"]
        ok(req.state.priceAlerts.filter { it.userId == user.id && (symbol == null || it.symbol == symbol) }.map { it.body() })
    }
    on("GET", "/api/v1/price-alerts/(\\d+)") { req, m ->
        req.user ?: return@on error(401, "UNAUTHORIZED")
        req.mine(m.groupValues[1])?.let { ok(it.body()) } ?: error(404, "NOT_FOUND", "no such price alert")
    }
    on("POST", "/api/v1/price-alerts") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        val symbol = req.string("symbol")
        if (req.state.instruments.none { it.asJsonObject["symbol"].str() == symbol }) return@on error(404, "UNKNOWN_SYMBOL", "no instrument $symbol")
        val (price, condition) = req.checked() ?: return@on invalid
        val alert = PriceAlert((req.state.priceAlerts.maxOfOrNull { it.id } ?: 0) + 1, user.id, symbol!!, price, condition, req.string("note"))
        req.state.priceAlerts += alert
        ok(alert.body())
    }
    on("PUT", "/api/v1/price-alerts/(\\d+)") { req, m ->
        req.user ?: return@on error(401, "UNAUTHORIZED")
        val alert = req.mine(m.groupValues[1]) ?: return@on error(404, "NOT_FOUND", "no such price alert")
        val (price, condition) = req.checked() ?: return@on invalid
        alert.price = price
        alert.condition = condition
        alert.note = req.string("note")
        req.json["enabled"]?.takeUnless { it.isJsonNull }?.let { alert.enabled = it.asBoolean }
        ok(alert.body())
    }
    on("DELETE", "/api/v1/price-alerts/(\\d+)") { req, m ->
        req.user ?: return@on error(401, "UNAUTHORIZED")
        val alert = req.mine(m.groupValues[1]) ?: return@on error(404, "NOT_FOUND", "no such price alert")
        req.state.priceAlerts -= alert
        ok(alert.body())
    }
}
