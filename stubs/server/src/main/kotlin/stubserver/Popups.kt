/*
 * Stand-in server, pop-ups group: the stored notifications that make the app show a pop-up (the bank promo and the
 * partnership offer, which the Trade tab opens while one is unread). The back office raises them per user: the seed
 * user's "offers" name them (bankProPromo, tradingAccountWithPartnershipCreated); each is kept until the user reads it
 * (MarkStoredNotificationsAsRead in Promo.kt).
 */
package stubserver

/** The user's offers as stored notifications (id to type), first taken from the seed user. */
fun State.popUpNotifications(user: User): List<Pair<String, String>> {
    if (!user.data.has("offers")) {
        val seeded = seed.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["email"].str() == user.email }
        user.data.add("offers", seeded?.getAsJsonArray("offers") ?: com.google.gson.JsonArray())
    }
    return user.data.getAsJsonArray("offers").map { it.asString }.map { type -> "$type-${user.id}" to type }
}
