/*
 * Stand-in server, settings group: the profile's auth type, the password change (the current password
 * checked), the e-mail subscriptions (UpdateEmailsSubscriptions keeps them on the user) and the legal
 * documents of the profile's jurisdiction (GalleNexApi), from the seed's legalDocs.
 */
package stubserver

import com.google.gson.JsonObject

fun Routes.settings() {
    operation("ProfileAuthType") { call ->
        val user = call.requireUser()
        mapOf("viewer" to mapOf("profile" to mapOf("authType" to if (user.mfaCode != null) "MFA_EMAIL" else "AUTH")))
    }
    operation("ChangePassword") { call ->
        val user = call.requireUser()
        val input = call.input()
        val old = input["oldPassword"].str().orEmpty()
        val new = input["newPassword"].str().orEmpty()
        // A wrong current password answers "error", as the app's source reads it; the new one must not be blank.
        val status = if (old != user.password || new.isBlank()) "error" else "success".also { user.password = new }
        mapOf("changeProfilePassword" to mapOf("status" to status))
    }
    operation("StatusEmailsSubscriptions") { call ->
        mapOf("viewer" to mapOf("profile" to mapOf("settings" to subscriptions(call.requireUser()))))
    }
    operation("UpdateEmailsSubscriptions") { call ->
        val user = call.requireUser()
        val input = call.input()
        // Only the flags that the input names change.
        for (name in listOf(NEWS, ANALYSIS)) {
            input[name]?.takeUnless { it.isJsonNull }?.let { user.data.addProperty(name, it.asBoolean) }
        }
        mapOf("updateProfileSettings" to subscriptions(user))
    }
    on("GET", "/gallenex/legal-docs/([^/]*)/([^/]+)") { req, match ->
        val (jurisdiction, lang) = match.destructured
        val docs = req.state.seed.getAsJsonArray("legalDocs").map { it.asJsonObject }
            .filter { it["authority"].str().equals(jurisdiction, ignoreCase = true) }
        ok(docs.map { mapOf("label" to it["label"].str(), "url" to "http://127.0.0.1:${Server.port}/docs/$lang/${it["file"].str()}") })
    }
}

private const val NEWS = "newsSubscription"
private const val ANALYSIS = "technicalAnalysisSubscription"

private fun subscriptions(user: User): Map<String, Any> =
    listOf(NEWS, ANALYSIS).associateWith { mapOf("value" to user.data.flag(it)) }

private fun JsonObject.flag(name: String): Boolean? = get(name)?.takeUnless { it.isJsonNull }?.asBoolean
