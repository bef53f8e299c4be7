/*
 * The stand-in server's state, in memory, seeded from seed.json: users with their sign-in data, profile and
 * accounts, the sessions that their tokens name, and the reference data (countries, instruments, payment methods).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Base64
import java.util.UUID

class Account(
    val id: Int,
    /** wallet, real or demo */
    val kind: String,
    var currency: String,
    var balance: BigDecimal,
    var leverage: Int = 0,
    val login: Long = 0,
    var name: String = "",
    var archived: Boolean = false,
    /** The trading platform (MT4, MT5, cTrader) and account type of a trading account. */
    var platform: String = "MT5",
    var type: String = "standard",
    var tradingPassword: String? = null,
    val created: Long = System.currentTimeMillis(),
    /** The e-mail of the user who holds a power of attorney over this account (its owner's PoA relation), if any. */
    var attorney: String? = null,
) {
    val uuid: String get() = "acc-$id"
}

/** One leg of a money movement; the legs of one movement (a transfer's two) share [group]. */
class Transaction(val id: Int, val accountId: Int, val type: String, val amount: BigDecimal, val currency: String, val createdAt: Long, var status: String = "Completed", val group: Int = id)

/** An in-app notification, kept per user until read. */
class Notification(val id: Int, val type: String, val title: String, val body: String, val createdAt: Long, var read: Boolean = false)

/** A document that a user uploaded or had checked by a verification provider: its type ("id", "address", ...), side and bytes. */
class Document(val type: String, val side: String, val fileName: String, val bytes: ByteArray, val provider: String = "manual")

class User(
    val id: Int,
    var email: String,
    var password: String,
    var country: String,
    var language: String = "en",
    /** The code of the e-mail second factor; none: the password alone signs in. */
    var mfaCode: String? = null,
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    /** The profile's status as the app's Profile.Status names it (open, pending, completed, verified, declined, ...). */
    var status: String = "open",
    var authority: String = "",
    val accounts: MutableList<Account> = mutableListOf(),
    val transactions: MutableList<Transaction> = mutableListOf(),
    val notifications: MutableList<Notification> = mutableListOf(),
    val data: JsonObject = JsonObject(),
    /** How the user's identity is checked: manual (uploads), sumsub or ixsafen; the address is always uploaded. */
    var verificationProvider: String = "manual",
    val documents: MutableList<Document> = mutableListOf(),
    /** Tax ids given, by country code; a skipped country holds its skip reason under skipReasons. */
    val taxIds: MutableMap<String, String> = mutableMapOf(),
    val taxIdSkipReasons: MutableMap<String, String> = mutableMapOf(),
    /** The signed W-8BEN form: its date and signature. */
    var w8Ben: Pair<String, String>? = null,
) {
    fun hasDocument(type: String): Boolean = documents.any { it.type == type }

    /** A verification document received: once both identity and address are in, the profile waits for review (completed). */
    fun addDocument(document: Document) {
        documents += document
        if (status.lowercase() in setOf("open", "pending") && hasDocument("id") && hasDocument("address")) status = "completed"
    }

    val wallet: Account? get() = accounts.firstOrNull { it.kind == "wallet" }
    val uuid: String get() = "user-$id"

    fun account(uuidOrLogin: String): Account? = accounts.firstOrNull { it.uuid == uuidOrLogin || it.login.toString() == uuidOrLogin }
}

/** A card payment's open 3-D Secure challenge: its deposit, where the browser returns to the app, and the cardholder's answer (null while open). */
class PrimerChallenge(val transactionId: Int, val returnUrl: String, var passed: Boolean? = null)

class State(val seed: JsonObject) {
    val users = mutableListOf<User>()
    private val accessTokens = mutableMapOf<String, Int>()
    private val refreshTokens = mutableMapOf<String, Int>()
    /** MFA token (from the first login step) -> user. */
    val mfaTokens = mutableMapOf<String, Int>()
    val outbox = mutableListOf<Mail>()
    /** Deposit (transaction id) -> the return URLs that the app gave with it, by outcome. */
    val depositReturns = mutableMapOf<Int, Map<String, String>>()
    /** Deposit (transaction id) -> the receipt of the payment that came with it (a local agent's deposit form). */
    val depositReceipts = mutableMapOf<Int, Document>()
    /** The cards that Stripe's stand-in made payment methods of (their last four digits), by payment method id. */
    val stripePaymentMethods = mutableMapOf<String, String>()
    /** The deposits that a Stripe payment intent pays, by the intent's client secret. */
    val stripeIntents = mutableMapOf<String, Int>()
    /** The card checkouts (Primer) that deposits opened: the client token -> its deposit's transaction id. */
    val primerSessions = mutableMapOf<String, Int>()
    /** The payment methods that the card checkout's (Primer) session configuration offers, by type. */
    val primerMethods = mutableListOf("PAYMENT_CARD")
    /** The options of the card checkout's card form section (which inputs it collects, by field; none given: all). */
    val primerCardOptions = mutableMapOf<String, Boolean>()
    /** The card payments (Primer) waiting on the cardholder's 3-D Secure challenge, by payment id. */
    val primerChallenges = mutableMapOf<String, PrimerChallenge>()
    /** The card checkout's analytics events (Primer), in the order that they came. */
    val primerAnalytics = mutableListOf<com.google.gson.JsonObject>()
    /** The fields that each deposit's form sent, by transaction id. */
    val depositFields = mutableMapOf<Int, Map<String, String>>()
    /** The payment accounts that deposits opened with their provider (holding the Pix code to pay), by user id. */
    val paymentAccounts = mutableMapOf<Int, MutableList<Map<String, Any?>>>()
    /** The LorviDex orders that deposits opened (the steps that their payment accounts hold), by transaction id. */
    val lorviDexOrders = mutableMapOf<Int, LorviDexOrder>()
    /** The wallets (by id) whose currency the user has chosen on the change-currency screen: chosen once. */
    val walletCurrencyChosen = mutableSetOf<Int>()
    /** The wallets (by id) whose currencies the change-currency screen has offered (kept or changed there): offered once. */
    val walletCurrencyOffered = mutableSetOf<Int>()
    /** Push subscriptions by device token (Push.kt). */
    val pushSubscriptions = mutableMapOf<String, PushSubscription>()
    /** The users' price alerts (PriceAlerts.kt). */
    val priceAlerts = mutableListOf<PriceAlert>()
    /** The events that the app's Amplitude client uploaded, in the order that they came (Amplitude.kt). */
    val amplitudeEvents = mutableListOf<JsonObject>()
    private var nextId = 1000

    val countries: JsonArray get() = seed.getAsJsonArray("countries")
    val instruments: JsonArray get() = seed.getAsJsonArray("instruments")
    val paymentMethods: JsonArray get() = seed.getAsJsonArray("paymentMethods")
    /** The card numbers that their issuers enrolled in 3-D Secure: a payment by one waits on the cardholder's challenge. */
    val threeDsCards: Set<String> get() = seed.getAsJsonArray("threeDsCards")?.map { it.asString }?.toSet().orEmpty()

    fun nextId(): Int = nextId++

    fun userByToken(token: String): User? = accessTokens[token]?.let(::user)

    fun user(id: Int): User? = users.firstOrNull { it.id == id }

    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    /** A new access token (an hour) and refresh token (30 days) for [user]. */
    fun session(user: User): Pair<String, String> {
        val access = token(user, 3600)
        val refresh = token(user, 30 * 24 * 3600)
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return access to refresh
    }

    /** Trades a refresh token for a new session; the old tokens stop working. */
    fun refresh(refreshToken: String): Pair<String, String>? {
        val id = refreshTokens.remove(refreshToken) ?: return null
        accessTokens.values.removeAll { it == id }
        return session(user(id)!!)
    }

    /** JWT-shaped, as the app reads it: header.claims.signature, the claims with the user's id and the expiry ("exp", seconds). */
    private fun token(user: User, seconds: Long): String {
        fun part(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())
        val exp = System.currentTimeMillis() / 1000 + seconds
        return part("""{"alg":"none"}""") + "." + part("""{"id":"${user.id}","exp":$exp}""") + "." + part(UUID.randomUUID().toString())
    }

    fun endSession(accessToken: String) {
        val id = accessTokens.remove(accessToken) ?: return
        refreshTokens.values.removeAll { it == id }
    }

    /** A new user with a wallet and a demo account in the currency of [country]. */
    fun createUser(email: String, password: String, country: String, language: String, authority: String): User {
        val user = User(nextId(), email.trim(), password, country, language, authority = authority)
        val currency = countries.firstOrNull { it.asJsonObject["code"].str() == country }?.asJsonObject?.get("currency").str() ?: "USD"
        user.accounts += Account(nextId(), "wallet", currency, BigDecimal.ZERO)
        user.accounts += Account(nextId(), "demo", currency, BigDecimal(10000), leverage = 500, login = 70000000L + nextId())
        users += user
        return user
    }

    companion object {
        fun seeded(): State {
            val text = State::class.java.getResource("/seed.json")!!.readText()
            val seed = json.fromJson(text, JsonObject::class.java)
            val state = State(seed)
            for (u in seed.getAsJsonArray("users")) {
                val o = u.asJsonObject
                val user = state.createUser(o["email"].asString, o["password"].asString, o["country"].asString, "en", o["authority"].str().orEmpty())
                user.mfaCode = o["mfaCode"].str()
                user.firstName = o["firstName"].str().orEmpty()
                user.lastName = o["lastName"].str().orEmpty()
                user.phone = o["phone"].str().orEmpty()
                user.status = o["status"].str() ?: user.status
                user.verificationProvider = o["verificationProvider"].str() ?: user.verificationProvider
                user.wallet!!.balance = BigDecimal(o["walletBalance"].str() ?: "0")
                o.getAsJsonArray("realAccounts")?.forEach { a ->
                    val acc = a.asJsonObject
                    user.accounts += Account(state.nextId(), "real", acc["currency"].asString, BigDecimal(acc["balance"].asString),
                        acc["leverage"].asInt, login = 50000000L + state.nextId())
                }
                o.getAsJsonArray("notifications")?.forEach { n ->
                    val note = n.asJsonObject
                    user.notifications += Notification(state.nextId(), note["type"].asString, note["title"].asString, note["body"].asString,
                        System.currentTimeMillis())
                }
            }
            return state
        }
    }
}
