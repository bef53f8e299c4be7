/*
 * Stand-in server, push group: the device's push subscription (PushSettingsService), which the app sends whole
 * with PUT after sign-in and whenever its token or notification settings change (UpdatePushSettingsRequest).
 */
package stubserver

import com.google.gson.JsonObject

/** A device's push subscription as last sent, with the user signed in when it was sent (if any). */
class PushSubscription(val token: String, val userId: Int?, val request: JsonObject)

fun Routes.push() {
    on("PUT", "/api/v1/push-notifications/subscription") { req, _ ->
        val token = req.string("firebaseToken")
        if (token.isNullOrBlank()) return@on error(400, "BAD_REQUEST", "firebaseToken is required")
        req.state.pushSubscriptions[token] = PushSubscription(token, req.user?.id, req.json)
        ok()
    }
}
