/*
 * Stand-in server, settings group: the change of the auth type (the e-mail second factor), the password change (the current password
 * checked), the e-mail subscriptions (UpdateEmailsSubscriptions keeps them on the user) and the legal
 * documents of the profile's jurisdiction (GalleNexApi), from the seed's legalDocs, and closing the account:
 * what blocks it (money on a real account or the wallet, transactions in progress), the seed's survey reasons, the
 * request and its cancelling.
 */
package stubserver

import com.google.gson.JsonObject
import kotlin.random.Random

fun Routes.settings() {
    operation("ChangeAuthType") { call ->
        val user = call.requireUser()
        // MFA_EMAIL turns the e-mail second factor on with a new code; AUTH turns it off.
        when (call.input()["authType"].str()) {
            "MFA_EMAIL" -> user.mfaCode = user.mfaCode ?: (100000 + Random.nextInt(900000)).toString()
            "AUTH" -> user.mfaCode = null
            else -> throw GraphQlError("Unknown auth type", "BAD_USER_INPUT")
        }
        mapOf("changeAuthType" to mapOf("result" to "success", "message" to null))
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
    operation("CloseAccountOptions") { call ->
        val user = call.requireUser()
        val options = mapOf(
            // Personal data may be removed only where nothing was ever funded.
            "canRemoveData" to user.transactions.isEmpty(),
            "surveyOptions" to call.state.seed.getAsJsonArray("closeAccountReasons").mapIndexed { i, it ->
                val o = it.asJsonObject
                mapOf("key" to o["key"].str(), "requiredReason" to (o["requiredReason"]?.asBoolean ?: false), "order" to i)
            },
            "lanriZa" to closeBlockers(user),
        )
        mapOf("viewer" to mapOf("profile" to mapOf("closeAccountOptions" to options)))
    }
    operation("CloseAccount") { call ->
        val user = call.requireUser()
        val reasons = call.input().getAsJsonArray("reasons")
        val ok = closeBlockers(user).isEmpty() && reasons != null && reasons.size() > 0
        if (ok) {
            user.data.addProperty(CLOSE_REQUESTED, true)
            user.data.addProperty("closeRemoveData", call.input()["removeData"]?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
        }
        mapOf("closeAccount" to mapOf("result" to if (ok) "success" else "error"))
    }
    operation("CancelCloseAccount") { call ->
        val user = call.requireUser()
        val requested = user.data.remove(CLOSE_REQUESTED) != null
        mapOf("cancelCloseAccount" to mapOf("result" to if (requested) "success" else "error"))
    }
    on("GET", "/gallenex/legal-docs/([^/]*)/([^/]+)") { req, match ->
        val (jurisdiction, lang) = match.destructured
        val docs = req.state.seed.getAsJsonArray("legalDocs").map { it.asJsonObject }
            .filter { it["authority"].str().equals(jurisdiction, ignoreCase = true) }
        ok(docs.map { mapOf("label" to it["label"].str(), "url" to "http://127.0.0.1:${Server.port}/docs/$lang/${it["file"].str()}") })
    }
}

private const val CLOSE_REQUESTED = "closeRequested"

/** What keeps the account open, as CloseAccountBlockingCondition names it. */
private fun closeBlockers(user: User): List<String> = listOfNotNull(
    "hasPositiveBalance".takeIf { user.accounts.any { it.kind != "demo" && it.balance.signum() > 0 } },
    "hasPendingTransactions".takeIf { user.transactions.any { it.status == "Pending" } },
)

private const val NEWS = "newsSubscription"
private const val ANALYSIS = "technicalAnalysisSubscription"

private fun subscriptions(user: User): Map<String, Any> =
    listOf(NEWS, ANALYSIS).associateWith { mapOf("value" to user.data.flag(it)) }

private fun JsonObject.flag(name: String): Boolean? = get(name)?.takeUnless { it.isJsonNull }?.asBoolean
