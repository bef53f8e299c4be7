/*
 * Stand-in server, promotions and stored notifications of the Home tab: the Contentful promotions
 * (PromotionsCollectionQuery, WithdrawalPromotionsCollectionQuery at /contentful/graphql) picked from seed.json by
 * the filter's authorities, countries and language, and the user's stored notifications (StoredNotifications,
 * MarkStoredNotificationsAsRead), which the user's state raises (a verified profile: accountVerified).
 */
package stubserver

import com.google.gson.JsonObject

fun Routes.promo() {
    operation("PromotionsCollectionQuery") { call ->
        val where = call.input("where")
        mapOf("promotionsCollection" to mapOf("items" to call.state.promotions("wallet", where.list("jurisdictionsAvailability_contains_some"),
            where.list("promotionCountries_contains_some"), where["promotionLanguage"].str()?.let(::listOf))))
    }
    operation("WithdrawalPromotionsCollectionQuery") { call ->
        val where = call.input("where")
        mapOf("withdrawalPromotionsCollection" to mapOf("items" to call.state.promotions("withdrawal", where.list("jurisdictionsAvailability_contains_some"),
            where.list("promotionCountries_contains_some"), where.list("promotionLanguage_contains_some"))))
    }
    operation("StoredNotifications") { call -> mapOf("storedNotifications" to call.state.storedNotifications(call.requireUser())) }
    operation("MarkStoredNotificationsAsRead") { call ->
        val user = call.requireUser()
        val ids = call.input().getAsJsonArray("notificationIds").map { it.asString }
        val known = call.state.storedNotifications(user).map { it["id"] }
        ids.filter { it in known }.forEach { user.data.addProperty("storedRead:$it", true) }
        mapOf("markStoredNotificationsAsRead" to mapOf("result" to if (ids.all { it in known }) "success" else "error"))
    }
}

private fun JsonObject.list(name: String): List<String>? = getAsJsonArray(name)?.mapNotNull { it.str()?.lowercase() }

/** The seed's promotions of [kind] whose authorities, countries and languages meet the filter's (an absent one: any). */
private fun State.promotions(kind: String, authorities: List<String>?, countries: List<String>?, languages: List<String>?) =
    seed.getAsJsonArray("promotions").map { it.asJsonObject }
        .filter { it["kind"].str() == kind }
        .filter { p -> listOf("authorities" to authorities, "countries" to countries, "languages" to languages).all { (key, wanted) ->
            wanted == null || p.getAsJsonArray(key).any { it.asString.lowercase() in wanted } } }
        .map { json.fromJson(it.getAsJsonObject("fields"), Map::class.java) }

private fun State.storedNotifications(user: User): List<Map<String, Any?>> = (listOfNotNull(
    ("accountVerified-${user.id}" to "accountVerified").takeIf { user.status == "verified" },
) + popUpNotifications(user)).map { (id, type) ->
    val now = iso(System.currentTimeMillis())
    mapOf("id" to id, "type" to type, "read" to (user.data["storedRead:$id"]?.asBoolean ?: false), "created" to now, "updated" to now)
}
