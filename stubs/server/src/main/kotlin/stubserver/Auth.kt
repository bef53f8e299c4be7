/*
 * Stand-in server, auth group: login with its e-mail second factor, token refresh, logout, sign-up and the
 * forgot-password steps (AuthService, SignUpService, LogoutService, ResetPasswordService, SettingsService,
 * PasswordService).
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

/** Mails the server "sent": the reset links and sign-in codes, newest last. */
class Mail(val to: String, val kind: String, val token: String)

fun Routes.auth() {
    on("POST", "/api/v1/auth/login") { req, _ ->
        val email = req.string("email").orEmpty()
        val password = req.string("password").orEmpty()
        val user = req.state.userByEmail(email)
        // An account held by another entity (the seed's otherEntityUsers): its right password gets the address where it logs in.
        val elsewhere = req.state.seed.getAsJsonArray("otherEntityUsers")?.map { it.asJsonObject }
            ?.firstOrNull { it["email"].asString.equals(email.trim(), ignoreCase = true) && it["password"].asString == password }
        when {
            email.isBlank() || password.isBlank() -> error(400, "BAD_REQUEST", "Email and password are required")
            elsewhere != null -> Response(403, json.toJson(mapOf("code" to "ERR_LOGIN_ELSEWHERE", "message" to "Log in with the other entity",
                "meta" to mapOf("code" to "ERR_LOGIN_ELSEWHERE", "url" to elsewhere["loginUrl"].asString))))
            user == null || user.password != password -> error(401, "INVALID_CREDENTIALS", "Wrong e-mail or password")
            user.mfaCode != null -> {
                val token = "mfa-" + UUID.randomUUID()
                req.state.mfaTokens[token] = user.id
                req.state.outbox += Mail(user.email, "mfa", user.mfaCode!!)
                ok(mapOf("token" to token, "refreshToken" to null, "type" to "MFA_EMAIL", "status" to "success",
                    "message" to "Code sent to ${user.email}", "expirationInMinutes" to 10))
            }
            else -> {
                val (access, refresh) = req.state.session(user)
                ok(mapOf("token" to access, "refreshToken" to refresh, "type" to "AUTH", "status" to "success",
                    "message" to null, "expirationInMinutes" to 60))
            }
        }
    }
    on("POST", "/api/v1/auth/mfa") { req, _ ->
        val userId = req.state.mfaTokens[req.string("token").orEmpty()]
        val user = userId?.let(req.state::user)
        when {
            user == null -> error(401, "MFA_TOKEN_EXPIRED", "The sign-in has expired")
            // A wrong code: the meta code that the app's MFA mapper reads as a validation error.
            req.json["code"]?.asInt?.toString() != user.mfaCode -> error(403, "ERR_FORBIDDEN", "Wrong code", meta = "ERR_FORBIDDEN")
            else -> {
                req.state.mfaTokens.values.remove(user.id)
                val (access, refresh) = req.state.session(user)
                ok(mapOf("token" to access, "refreshToken" to refresh, "status" to "success", "message" to ""))
            }
        }
    }
    on("POST", "/api/v1/auth/refresh-token") { req, _ ->
        val tokens = req.state.refresh(req.string("refreshToken").orEmpty())
            ?: return@on error(401, "INVALID_REFRESH_TOKEN", "Session expired")
        ok(mapOf("token" to tokens.first, "refreshToken" to tokens.second))
    }
    on("POST", "/api/v1/auth/logout") { req, _ ->
        req.headers["authorization"]?.removePrefix("Bearer ")?.let(req.state::endSession)
        ok()
    }
    on("POST", "/api/v1/auth/sign-up") { req, _ ->
        val email = req.string("email").orEmpty()
        val country = req.string("country").orEmpty()
        val settings = req.state.countries.map { it.asJsonObject }.firstOrNull { it["code"].str() == country }
        val id = UUID.randomUUID().toString()
        fun fail(code: String, message: String) =
            Response(400, json.toJson(mapOf("message" to message, "code" to code, "requestId" to id)))
        when {
            email.isBlank() || !email.contains('@') || req.string("password").isNullOrBlank() -> fail("BAD_REQUEST", "Email and password are required")
            req.state.userByEmail(email) != null -> fail("ERR_ACCOUNT_ALREADY_REGISTERED", "Account already registered")
            settings == null || settings["registrationAllowed"]?.asBoolean == false -> fail("ERR_COUNTRY_NOT_SUPPORTED", "Country not supported")
            else -> {
                // The app sends the authority's key in lower case ("cysec"); the seed names it in upper case.
                val asked = req.string("authority").orEmpty().ifBlank { settings["defaultAuthority"].str().orEmpty() }
                val authority = settings.getAsJsonArray("authorities").map { it.asString }.firstOrNull { it.equals(asked, ignoreCase = true) }
                    ?: return@on fail("ERR_COUNTRY_NOT_AVAILABLE_FOR_AUTHORITY", "Country not available")
                val user = req.state.createUser(email, req.string("password")!!, country, req.string("language") ?: "en", authority)
                // A sign-up through a referral link names its referrer (Referral.kt counts it).
                req.json["referrerIdentifier"]?.takeUnless { it.isJsonNull }?.let {
                    user.data.addProperty("referrerIdentifier", it.asInt)
                    user.data.addProperty("referredAt", System.currentTimeMillis())
                }
                val (access, refresh) = req.state.session(user)
                ok(mapOf("token" to access, "refreshToken" to refresh))
            }
        }
    }
    on("POST", "/api/v1/forgot-password/request/?") { req, _ ->
        val user = req.state.userByEmail(req.string("email").orEmpty())
            ?: return@on Response(404, json.toJson(mapOf("code" to "USER_NOT_FOUND", "message" to "No account with this e-mail",
                "meta" to mapOf("details" to listOf(mapOf("message" to "No account with this e-mail")), "status" to 404))))
        req.state.outbox += Mail(user.email, "reset", "reset-" + UUID.randomUUID())
        ok()
    }
    on("POST", "/api/v1/forgot-password/verify") { req, _ ->
        // ValidateResetPasswordTokenResponse: result "valid" or "invalid".
        val valid = req.state.resetMail(req.string("token").orEmpty()) != null
        ok(mapOf("result" to if (valid) "valid" else "invalid"))
    }
    on("POST", "/api/v1/forgot-password/update") { req, _ ->
        val mail = req.state.resetMail(req.string("token").orEmpty())
            ?: return@on error(400, "INVALID_TOKEN", "The link has expired")
        val password = req.string("newPassword").orEmpty()
        if (password.length < 8) return@on error(400, "WEAK_PASSWORD", "The password is too short")
        req.state.userByEmail(mail.to)!!.password = password
        req.state.outbox.remove(mail)
        ok()
    }
    // The Spanish risk acknowledgement, signed by the user (Profile.kt reads it back; only a Spanish profile requires it).
    operation("acceptRegulatoryDisclaimers") { call ->
        val user = call.requireUser()
        user.data.addProperty("spanishAcknowledged", true)
        mapOf("acceptRegulatoryDisclaimers" to mapOf("signedAcknowledgementForSpanish" to mapOf("accepted" to true)))
    }
    // The sign-up's profile answers: the risk disclosure notice read (Profile.kt's riskDisclosureNotice) and the
    // pro-trader choice; the fields the input leaves out keep their values.
    operation("UpdateProfile") { call ->
        val user = call.requireUser()
        val input = call.input()
        if (input.size() == 0) throw GraphQlError("Nothing to update", "BAD_USER_INPUT")
        for (field in listOf("riskDisclosureNotice", "becomeProTrader", "awareAboutRisk")) {
            input.get(field)?.takeUnless { it.isJsonNull }?.let { user.data.addProperty(field, it.asBoolean) }
        }
        mapOf("updateProfile" to mapOf("status" to "success"))
    }
    // The full registration's questionnaire answers (UpdateProfileBold): each field of the schema's questionnaire that
    // the input gives is kept, and the profile reports it (Profile.kt, registrationAnswers).
    operation("UpdateProfileBold") { call ->
        val user = call.requireUser()
        val input = call.input()
        if (input.size() == 0) throw GraphQlError("Nothing to update", "BAD_USER_INPUT")
        val keys = call.state.seed.getAsJsonArray("registrationFieldKeys").map { it.asString }
        val answers = user.data.getAsJsonObject("answers") ?: JsonObject().also { user.data.add("answers", it) }
        val fields = call.state.seed.getAsJsonObject("registrationFields")
        for ((key, value) in input.entrySet()) {
            if (key !in keys) continue
            // A yes/no answer to a question with options (usTaxPayer) is kept as the key of its yes or no option.
            val yesNo = if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) if (value.asBoolean) "Yes" else "No" else null
            val option = yesNo?.let { end -> fields.getAsJsonObject(key)?.getAsJsonArray("options")?.map { it.asJsonObject["key"].asString }?.firstOrNull { it.endsWith(end) } }
            answers.add(key, option?.let(::JsonPrimitive) ?: value)
        }
        mapOf("updateProfile" to mapOf("status" to "success"))
    }
    // The profile completed (CompleteProfile): refused while a mandatory question enabled for the user's authority is
    // unanswered; the open profile becomes completed and its empty wallet takes the chosen currency.
    operation("CompleteProfile") { call ->
        val user = call.requireUser()
        val profile = call.state.viewer(user)["profile"] as Map<*, *>
        val fields = call.state.seed.getAsJsonObject("registrationFields")
        val missing = fields.keySet().filter { key ->
            val field = fields.getAsJsonObject(key)
            val authorities = field.getAsJsonArray("authorities")?.map { it.asString }
            field["mandatory"]?.asBoolean == true && (authorities == null || user.authority in authorities) &&
                profile[key].let { it == null || it == "" }
        }
        if (missing.isNotEmpty()) throw GraphQlError("Unanswered: " + missing.joinToString(), "BAD_USER_INPUT")
        call.input()["walletCurrency"].str()?.let { currency ->
            user.wallet?.takeIf { call.state.canChangeWalletCurrency(user) }?.currency = currency.uppercase()
        }
        if (user.status == "open" || user.status == "pending") user.status = "completed"
        mapOf("completeProfile" to mapOf("result" to "success"))
    }
}

private fun State.resetMail(token: String): Mail? = outbox.firstOrNull { it.kind == "reset" && it.token == token }

/** The questionnaire answers that UpdateProfileBold kept, as the profile's fields of the same names. */
fun registrationAnswers(user: User): Map<String, Any?> =
    user.data.getAsJsonObject("answers")?.entrySet()?.associate { (key, value) ->
        // The profile's fields are strings, or lists of strings (knowledgeMap).
        key to if (value.isJsonArray) value.asJsonArray.map { it.str() } else value.str()
    } ?: emptyMap()
