/*
 * Stand-in server, passwordless sign-in: which sign-in the app offers, then the e-mail's identification, a one-time
 * code sent to a channel of the account (its e-mail, or its phone when it has one) and the code's check, which opens
 * a session (PasswordlessService).
 */
package stubserver

import java.util.UUID
import java.util.WeakHashMap
import kotlin.random.Random

/** The passwordless sign-in's state of one server state: whether it is offered, the identified e-mails and the codes sent. */
class PasswordlessState(var enabled: Boolean) {
    /** Identify token -> user. */
    val identified = mutableMapOf<String, Int>()
    /** Challenge id -> the code sent, to whom and until when (ms). */
    val challenges = mutableMapOf<String, Challenge>()

    class Challenge(val userId: Int, val code: String, val expiresAt: Long)
}

private val passwordlessStates = WeakHashMap<State, PasswordlessState>()

val State.passwordless: PasswordlessState
    get() = synchronized(passwordlessStates) {
        passwordlessStates.getOrPut(this) { PasswordlessState(seed["passwordlessLogin"]?.asBoolean ?: false) }
    }

private fun mask(value: String, keep: Int) = "*".repeat((value.length - keep).coerceAtLeast(0)) + value.takeLast(keep)

fun Routes.passwordless() {
    on("GET", "/api/v1/auth/method") { req, _ ->
        ok(mapOf("method" to if (req.state.passwordless.enabled) "PASSWORDLESS" else "PASSWORD"))
    }
    on("POST", "/api/v1/auth/passwordless/identify") { req, _ ->
        val email = req.string("email").orEmpty()
        val user = req.state.userByEmail(email)
        when {
            email.isBlank() -> error(400, "BAD_REQUEST", "Email is required")
            user == null -> error(404, "USER_NOT_FOUND", "No account with this e-mail")
            else -> {
                val token = "identify-" + UUID.randomUUID()
                req.state.passwordless.identified[token] = user.id
                val channels = listOf("EMAIL") + if (user.phone.isNotBlank()) listOf("SMS") else emptyList()
                ok(mapOf("identifyToken" to token, "channels" to channels,
                    "emailMasked" to user.email.take(1) + "***@" + user.email.substringAfter('@'),
                    "phoneMasked" to if (user.phone.isBlank()) "" else mask(user.phone, 2),
                    "loginSessionId" to UUID.randomUUID().toString(), "countryCode" to user.country))
            }
        }
    }
    on("POST", "/api/v1/auth/passwordless/request") { req, _ ->
        val user = req.state.passwordless.identified[req.string("identifyToken").orEmpty()]?.let(req.state::user)
        val channel = req.string("channel").orEmpty()
        when {
            user == null -> error(401, "IDENTIFY_TOKEN_EXPIRED", "The sign-in has expired")
            channel != "EMAIL" && !(channel == "SMS" && user.phone.isNotBlank()) ->
                error(400, "CHANNEL_NOT_AVAILABLE", "This channel is not available")
            else -> {
                val code = Random.nextInt(100000, 1000000).toString()
                val challengeId = "challenge-" + UUID.randomUUID()
                val expiresAt = System.currentTimeMillis() + 10 * 60 * 1000
                req.state.passwordless.challenges[challengeId] = PasswordlessState.Challenge(user.id, code, expiresAt)
                val to = if (channel == "SMS") user.phone else user.email
                req.state.outbox += Mail(to, "otp", code)
                ok(mapOf("challengeId" to challengeId, "expiresAt" to expiresAt,
                    "maskedDestination" to if (channel == "SMS") mask(user.phone, 2) else user.email.take(1) + "***@" + user.email.substringAfter('@')))
            }
        }
    }
    on("POST", "/api/v1/auth/passwordless/verify") { req, _ ->
        val challenges = req.state.passwordless.challenges
        val challenge = challenges[req.string("challengeId").orEmpty()]
        val user = challenge?.userId?.let(req.state::user)
        when {
            challenge == null || user == null -> error(401, "CHALLENGE_NOT_FOUND", "The sign-in has expired")
            challenge.expiresAt < System.currentTimeMillis() -> error(410, "CODE_EXPIRED", "The code has expired")
            req.string("code").orEmpty().trim() != challenge.code -> error(403, "WRONG_CODE", "Wrong code")
            else -> {
                challenges.values.removeIf { it.userId == user.id }
                val (access, refresh) = req.state.session(user)
                ok(mapOf("token" to access, "refreshToken" to refresh))
            }
        }
    }
}
