/*
 * Stand-in server, deposit and payment providers group: the deposit methods with their limits, computed from the
 * user's country and wallet currency (the seed's paymentMethods), the exchange rates (the seed's rates), each
 * deposit recorded as a pending transaction of the wallet, and the provider's stand-in page, which sends the web
 * view on to the return URL that the app gave for the outcome chosen there; a successful one adds to the balance.
 */
package stubserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** The methods that [user] may deposit with: those of the user's country (none listed: every country). */
private fun State.methodsFor(user: User): List<JsonObject> = paymentMethods.map { it.asJsonObject }.filter { method ->
    val countries = method.getAsJsonArray("countries")?.map { it.asString }.orEmpty()
    countries.isEmpty() || user.country in countries
}

private fun JsonObject.currencies(): List<String> = getAsJsonArray("currencies").map { it.asString }

/** How many [to] one [from] buys, from the seed's rates (units per US dollar). */
fun State.rate(from: String, to: String): BigDecimal? {
    val rates = seed.getAsJsonObject("rates") ?: return null
    val perUsdFrom = rates[from].str()?.let(::BigDecimal) ?: return null
    val perUsdTo = rates[to].str()?.let(::BigDecimal) ?: return null
    return perUsdTo.divide(perUsdFrom, 6, RoundingMode.HALF_UP).stripTrailingZeros()
}

/** A method's limits in [currency]: the seed's, given in the method's first currency, converted. */
private fun State.limits(method: JsonObject, currency: String): Pair<BigDecimal, BigDecimal> {
    val base = method.currencies().first()
    val rate = rate(base, currency) ?: BigDecimal.ONE
    fun convert(value: String) = BigDecimal(value).multiply(rate).setScale(2, RoundingMode.HALF_UP)
    return convert(method["min"].asString) to convert(method["max"].asString)
}

/** Deposits are refused into an archived wallet and for a declined or closed profile, with the reason the app names. */
fun depositPermission(user: User): Map<String, Any?> {
    val reason = when {
        user.wallet?.archived != false -> "walletIsInactive"
        user.status.lowercase() in setOf("declined", "closed") -> "notAllowedForAccountStatus"
        else -> null
    }
    return mapOf("isAllowed" to (reason == null), "reason" to reason)
}

/** A wallet's currency may change once, while no money has moved through it. */
fun State.canChangeWalletCurrency(user: User): Boolean =
    user.wallet?.let { wallet -> wallet.balance.signum() == 0 && user.transactions.none { it.accountId == wallet.id } && wallet.id !in walletCurrencyChosen } ?: false

/** A seed value that names a page of this server by its path ("/payments/...") as the app opens it. */
private fun onThisServer(value: String): String = if (value.startsWith("/")) "http://127.0.0.1:${Server.port}$value" else value

/** A LorviDex order: its steps' fields (the seed's, with the values sent), of which the first [done] are sent. */
class LorviDexOrder(val reference: String, val provider: String, val steps: List<List<MutableMap<String, String?>>>, var done: Int = 0)

/**
 * The order's payment account as the profile lists it: one field holding the steps by number (each with whether it is
 * sent and the step after it; the last also holds when the order expires), the step that the order waits for and
 * whether the deposit failed.
 */
private fun State.saveLorviDexAccount(user: User, transaction: Transaction, order: LorviDexOrder) {
    val expires = transaction.createdAt + 30 * 60_000L
    val steps = order.steps.mapIndexed { i, fields ->
        val expiry = if (i == order.steps.lastIndex) listOf(mapOf("key" to "expired_timestamp", "type" to "readonly", "pattern" to null, "value" to "$expires")) else emptyList()
        "${i + 1}" to mapOf("completed" to (i < order.done), "next" to (i + 2).takeIf { i < order.steps.lastIndex }, "data" to fields + expiry)
    }.toMap()
    val data = steps + mapOf("currentStep" to minOf(order.done + 1, order.steps.size), "isFailed" to (transaction.status == "Failed"))
    val accounts = paymentAccounts.getOrPut(user.id) { mutableListOf() }
    accounts.removeAll { it["reference"] == order.reference }
    accounts += mapOf(
        "id" to transaction.id.toString(), "reference" to order.reference, "paymentProvider" to order.provider, "status" to "active",
        "expiryDate" to iso(expires), "created" to iso(transaction.createdAt), "fields" to listOf(mapOf("key" to "steps", "value" to json.toJson(data))),
    )
}

fun Routes.deposit() {
    operation("PaymentMethodConfigs") { call ->
        val user = call.requireUser()
        val walletCurrency = user.wallet?.currency
        mapOf("paymentMethodConfigs" to call.state.methodsFor(user).map { method ->
            val currencies = method.currencies()
            mapOf(
                "key" to method["id"].asString,
                "description" to method["name"].asString,
                "provider" to (method["provider"].str() ?: method["id"].asString),
                "type" to method["type"].str(),
                "defaultCurrency" to (walletCurrency?.takeIf { it in currencies } ?: currencies.first()),
                // A wallet in a currency that the method does not take receives the amount converted.
                "convertedCurrency" to walletCurrency?.takeIf { it !in currencies },
                "currencySettings" to currencies.map { currency ->
                    val (min, max) = call.state.limits(method, currency)
                    mapOf("currency" to currency, "min" to min.toDouble(), "max" to max.toDouble())
                },
                "fields" to (method.getAsJsonArray("fields")?.map { it.asJsonObject }.orEmpty()).map { field ->
                    mapOf(
                        "key" to field["key"].str(), "type" to field["type"].str(), "required" to (field["required"]?.asBoolean ?: true),
                        "pattern" to field["pattern"].str(), "value" to field["value"].str(),
                        "options" to field.getAsJsonArray("options")?.map { it.asJsonObject }.orEmpty()
                            .map { mapOf("key" to it["key"].str(), "value" to it["value"].str()?.let(::onThisServer)) },
                    )
                },
            )
        })
    }

    operation("PaymentProvidersCurrency") { call ->
        val user = call.requireUser()
        val methods = call.state.methodsFor(user)
        mapOf("paymentProviders" to methods.flatMap { it.currencies() }.distinct().map { currency ->
            mapOf("currency" to currency, "providers" to methods.filter { currency in it.currencies() }.map { mapOf("key" to it["id"].asString) })
        })
    }

    // The company's bank accounts in the currencies that the user's bank transfer methods take, with the
    // note that ties a transfer to the user.
    operation("CompanyAccountDetails") { call ->
        val user = call.requireUser()
        // A payment agent's account: the agentAccount of each local agent method open to the user.
        if (call.input()["accountType"].str() == "paymentAgentAccount") return@operation mapOf("companyAccountDetails" to
            call.state.methodsFor(user).filter { it["type"].str() == "agent" }.mapNotNull { it.getAsJsonObject("agentAccount") }.map { account ->
                mapOf("currency" to null, "details" to account.entrySet().map { (key, value) -> mapOf("key" to key, "value" to value.asString) })
            })
        // A user who may not deposit (an inactive wallet, a declined or closed profile) is given no account to wire to.
        depositPermission(user)["reason"]?.let { throw GraphQlError("Deposits are not allowed: $it", "ERR_INSUFFICIENT_PERMISSIONS") }
        val currencies = call.state.methodsFor(user).filter { it["type"].str() == "bank" }.flatMap { it.currencies() }.toSet()
        mapOf("companyAccountDetails" to call.state.seed.getAsJsonArray("companyAccounts").map { it.asJsonObject }
            .filter { it["currency"].asString in currencies }
            .map { account ->
                val details = account.getAsJsonObject("details").entrySet().map { (key, value) -> mapOf("key" to key, "value" to value.asString) }
                mapOf("currency" to account["currency"].asString, "details" to details + mapOf("key" to "bankwireNote", "value" to "Deposit ${user.uuid}"))
            })
    }

    operation("CurrencyExchangeRate") { call ->
        val input = call.input()
        val from = input["fromCurrency"].str().orEmpty()
        val to = input["toCurrency"].str().orEmpty()
        val rate = call.state.rate(from, to) ?: throw GraphQlError("No rate for $from/$to", "BAD_USER_INPUT")
        mapOf("currencyExchangeRate" to rate)
    }

    operation("createDeposit") { call ->
        val user = call.requireUser()
        val input = call.input()
        fun failed(message: String, code: String) = mapOf("createDeposit" to mapOf(
            "status" to "error", "errorMessage" to message, "errorMessageCode" to code,
            "redirectUrl" to null, "groupTransactionId" to null, "fields" to null, "type" to null,
        ))
        val providerKey = input["paymentProvider"].str()
        val method = call.state.methodsFor(user).firstOrNull { (it["provider"].str() ?: it["id"].asString) == providerKey || it["id"].asString == providerKey }
            ?: return@operation failed("Payment method $providerKey is not available", "err_declined_bad_request")
        // The local agent's form (a multipart upload) names the wallet by the profile's uuid.
        val walletKey = input["walletId"].str().orEmpty()
        val wallet = (user.account(walletKey) ?: user.wallet?.takeIf { walletKey == user.uuid })?.takeIf { it.kind == "wallet" }
            ?: return@operation failed("Wallet not found", "err_declined_bad_request")
        val currency = input["currency"].str().orEmpty()
        if (currency !in method.currencies()) return@operation failed("Currency $currency is not accepted", "err_declined_bad_request")
        val amount = input["amount"]?.asBigDecimal ?: BigDecimal.ZERO
        val (min, max) = call.state.limits(method, currency)
        if (amount < min) return@operation failed("The minimum deposit is $min $currency", "err_declined_bad_request")
        if (amount > max) return@operation failed("The maximum deposit is $max $currency", "err_above_limit")
        // The fields that the form sends (an object, or its JSON text).
        val fields = input["fields"]?.let { if (it.isJsonPrimitive) com.google.gson.JsonParser.parseString(it.asString) else it }?.takeIf { it.isJsonObject }?.asJsonObject
        val transferAccount = method.getAsJsonObject("transferAccount")
        if (transferAccount != null && fields?.get("accountNumber").str().isNullOrBlank())
            return@operation failed("Enter the account number you pay from", "err_declined_invalid_account_number")
        // The fields of the method that carry a pattern, as the provider checks them: a required one must be sent, and
        // one that is sent must match.
        for (field in method.getAsJsonArray("fields")?.map { it.asJsonObject }.orEmpty().filter { it["pattern"].str() != null }) {
            val key = field["key"].asString
            val value = fields?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
            if (value.isNullOrBlank() && field["required"]?.asBoolean != false) return@operation failed("Enter the $key", "err_declined_bad_request")
            if (!value.isNullOrBlank() && !Regex(field["pattern"].asString).matches(value)) return@operation failed("The $key is not valid", "err_declined_bad_request")
        }
        // A PaymentsIQ card payment names the card that its card page encrypted, or a saved card of the user's.
        if (method["provider"].str() == "paymentsiq" && fields?.get("encCreditcardNumber").str().isNullOrBlank() &&
            call.state.paymentAccounts[user.id].orEmpty().none { it["id"] == fields?.get("paymentAccountId").str() && it["paymentProvider"] == "paymentsiq" })
            return@operation failed("Enter the card to pay with", "err_declined_bad_request")
        // A Stripe card payment (the top-up's card form) names the payment method that Stripe made of the card.
        val card = fields?.get("paymentMethodId").str()?.takeIf { providerKey == "stripe" }
        if (card != null && card !in call.state.stripePaymentMethods) return@operation failed("No such card", "err_declined_bad_request")
        val transaction = Transaction(call.state.nextId(), wallet.id, "deposit", amount, currency, System.currentTimeMillis(), status = "Pending")
        user.transactions += transaction
        // The form's plain fields (the local agent's form also sends a list).
        fields?.entrySet()?.let { sent -> call.state.depositFields[transaction.id] = sent.filter { it.value.isJsonPrimitive }.associate { (key, value) -> key to value.asString } }
        // A receipt sent with the deposit (a multipart form's file) stays with it.
        call.files["file"]?.takeIf { it.bytes.isNotEmpty() }?.let { call.state.depositReceipts[transaction.id] = Document("receipt", "", it.fileName.orEmpty(), it.bytes) }
        call.state.depositReturns[transaction.id] = mapOf(
            "success" to input["successUrl"].str().orEmpty(),
            "pending" to (input["processingUrl"].str() ?: input["successUrl"].str().orEmpty()),
            "failed" to input["errorUrl"].str().orEmpty(),
        )
        // A PaymentsIQ card paid with is kept as the user's saved card of the method (its expiry names it).
        if (method["provider"].str() == "paymentsiq" && !fields?.get("encCreditcardNumber").str().isNullOrBlank())
            call.state.paymentAccounts.getOrPut(user.id) { mutableListOf() } += mapOf(
                "id" to "piq${transaction.id}", "reference" to "Card ${fields?.get("expiryMonth").str()}/${fields?.get("expiryYear").str()}",
                "paymentProvider" to "paymentsiq", "status" to "active", "expiryDate" to null, "created" to iso(System.currentTimeMillis()), "fields" to emptyList<Any>(),
            )
        // A method that is paid through a payment account (a Pix code) opens one with the deposit; its token is the code.
        if (method["paymentAccount"]?.asBoolean == true) call.state.paymentAccounts.getOrPut(user.id) { mutableListOf() } += mapOf(
            "id" to transaction.id.toString(), "reference" to transaction.id.toString(), "paymentProvider" to providerKey, "status" to "active",
            "expiryDate" to null, "created" to iso(System.currentTimeMillis()),
            "fields" to listOf(mapOf("key" to "token", "value" to "${method["id"].asString}/${transaction.id}/${amount.setScale(2, RoundingMode.HALF_UP).toPlainString()} $currency/${user.uuid}")),
        )
        // A bank transfer method answers with the company's account to pay into and the amount; a QR method with the
        // code to pay (its payload, which the user may copy, and the same in base64, as the code's field holds it).
        fun answer(type: String?, details: Map<String, String>) = mapOf("createDeposit" to mapOf(
            "status" to "success", "redirectUrl" to null, "errorMessage" to null, "errorMessageCode" to null,
            "groupTransactionId" to transaction.id.toString(), "fields" to details, "type" to type,
        ))
        val sum = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
        // The card is charged at once (no further authentication): the deposit reaches the wallet.
        if (card != null) {
            transaction.status = "Completed"
            wallet.balance = wallet.balance.add(amount.multiply(call.state.rate(currency, wallet.currency) ?: BigDecimal.ONE)).setScale(2, RoundingMode.HALF_UP)
            return@operation answer(null, mapOf("requiresAction" to "false"))
        }
        // Any other Stripe deposit is paid by card in the app: the answer is the client secret of a payment intent that names it.
        if (method["provider"].str() == "stripe") {
            val secret = "pi_${transaction.id}_secret_${java.util.UUID.randomUUID().toString().replace("-", "")}"
            call.state.stripeIntents[secret] = transaction.id
            return@operation answer(null, mapOf("clientSecret" to secret, "paymentIntentId" to "pi_${transaction.id}", "requiresAction" to "false"))
        }
        // The card checkout (Primer) answers the client token of a checkout session for the deposit, paid in the app's
        // card form at /primer/payments; the redirect address is the provider's page for a checkout the app can't start.
        if (method["provider"].str() == "primer") {
            val token = "primer_${transaction.id}_${java.util.UUID.randomUUID()}"
            call.state.primerSessions[token] = transaction.id
            return@operation mapOf("createDeposit" to mapOf(
                "status" to "success", "redirectUrl" to "http://127.0.0.1:${Server.port}/payments/checkout/${transaction.id}",
                "errorMessage" to null, "errorMessageCode" to null, "groupTransactionId" to transaction.id.toString(),
                "fields" to mapOf("clientToken" to token, "customerId" to user.uuid, "orderId" to transaction.id.toString(), "amount" to sum,
                    "currencyCode" to currency), "type" to null,
            ))
        }
        if (transferAccount != null) return@operation answer("bank_details",
            transferAccount.entrySet().associate { (key, value) -> key to value.asString } + mapOf("amount" to sum, "currency" to currency))
        // A bank wire is paid from the user's bank to the company's account: the deposit waits for it, with no page to pay on.
        if (method["provider"].str() == "bankwire") return@operation answer(null, mapOf("amount" to sum, "currency" to currency))
        // Mobile money is confirmed on the user's phone, not on a page: the deposit waits for it.
        if (method["type"].str() == "mobile_money") return@operation answer(null, mapOf("amount" to sum, "currency" to currency))
        // A LorviDex method (the seed's steps) opens an order whose payment account the app reads under the reference
        // that the answer names.
        method.getAsJsonArray("lorviDexSteps")?.let { steps ->
            val order = LorviDexOrder("LDX${transaction.id}", providerKey.orEmpty(), steps.map { step -> step.asJsonArray.map { field ->
                field.asJsonObject.let { mutableMapOf("key" to it["key"].asString, "type" to it["type"].asString, "pattern" to it["pattern"].str(), "value" to (it["value"].str() ?: "")) }
            } })
            call.state.lorviDexOrders[transaction.id] = order
            call.state.saveLorviDexAccount(user, transaction, order)
            return@operation answer(null, mapOf("referenceId" to order.reference))
        }
        if (method["type"].str() == "qr") {
            val payload = "${method["id"].asString}/${transaction.id}/$sum $currency/${user.uuid}"
            return@operation answer(null, mapOf("qr_code" to java.util.Base64.getEncoder().encodeToString(payload.toByteArray()), "qr_code_to_copy" to payload))
        }
        // A method with the provider's own form answers the fields that the app's hidden form posts to the provider
        // (type submitForm; the flexible flow's own mutation, which nothing sends, would read them under submitForm).
        if (method["type"].str() == "form") {
            val form = mapOf("order_id" to transaction.id.toString(), "amount" to sum, "currency" to currency, "customer" to user.uuid)
            return@operation mapOf("createDeposit" to mapOf(
                "status" to "success", "redirectUrl" to "http://127.0.0.1:${Server.port}/payments/submit/${transaction.id}",
                "errorMessage" to null, "errorMessageCode" to null, "groupTransactionId" to transaction.id.toString(),
                "fields" to form, "type" to "submitForm",
                "submitForm" to mapOf("method" to "POST", "parameters" to form.map { (key, value) -> mapOf("key" to key, "value" to value) }),
            ))
        }
        mapOf("createDeposit" to mapOf(
            "status" to "success", "redirectUrl" to "http://127.0.0.1:${Server.port}/payments/checkout/${transaction.id}",
            "errorMessage" to null, "errorMessageCode" to null, "groupTransactionId" to transaction.id.toString(),
            "fields" to null, "type" to "iframe",
        ))
    }

    // A LorviDex order's step: the fields of the step that the order waits for (each checked against its pattern) are
    // kept with the deposit and the order moves on; the answer names the provider's page, which the app opens after
    // the last step and whose outcomes return to the addresses given here.
    operation("MonetixLorvidexClarifyDeposit") { call ->
        val user = call.requireUser()
        val input = call.input()
        fun answer(error: String?, url: String = "") = mapOf("clarifyDeposit" to mapOf(
            "status" to if (error == null) "success" else "error", "redirectUrl" to url, "errorMessage" to error,
            "groupTransactionId" to input["groupTransactionId"].str(),
        ))
        val transaction = user.transactions.firstOrNull { it.id.toString() == input["groupTransactionId"].str() }
        val order = transaction?.let { call.state.lorviDexOrders[it.id] } ?: return@operation answer("Order not found")
        if (user.account(input["walletId"].str().orEmpty())?.id != transaction.accountId) return@operation answer("Wallet not found")
        if (transaction.status != "Pending" || order.done == order.steps.size) return@operation answer("The order is closed")
        val fields = input["fields"]?.let { if (it.isJsonPrimitive) com.google.gson.JsonParser.parseString(it.asString) else it }?.takeIf { it.isJsonObject }?.asJsonObject
        val step = order.steps[order.done].filter { it["type"] != "readonly" }
        for (field in step) {
            val value = fields?.get(field["key"]!!)?.takeIf { it.isJsonPrimitive }?.asString
            if (value.isNullOrBlank()) return@operation answer("Enter the ${field["key"]}")
            if (field["pattern"] != null && !Regex(field["pattern"]!!).matches(value)) return@operation answer("The ${field["key"]} is not valid")
        }
        step.forEach { it["value"] = fields!![it["key"]!!].asString }
        call.state.depositFields[transaction.id] = call.state.depositFields[transaction.id].orEmpty() + step.associate { it["key"]!! to it["value"]!! }
        order.done++
        call.state.saveLorviDexAccount(user, transaction, order)
        call.state.depositReturns[transaction.id] = mapOf(
            "success" to input["successUrl"].str().orEmpty(),
            "pending" to (input["processingUrl"].str() ?: input["successUrl"].str().orEmpty()),
            "failed" to input["errorUrl"].str().orEmpty(),
        )
        answer(null, "http://127.0.0.1:${Server.port}/payments/checkout/${transaction.id}")
    }

    // The provider's page: the amount, and one link per outcome.
    on("GET", "/payments/checkout/(\\d+)") { req, match ->
        val transaction = req.state.users.flatMap { it.transactions }.firstOrNull { it.id == match.groupValues[1].toInt() }
            ?: return@on error(404, "NOT_FOUND")
        val links = listOf("success", "pending", "failed").joinToString("") { "<p><a href=\"/payments/checkout/${transaction.id}/$it\">$it</a></p>" }
        Response(200, "<html><body><h1>Pay ${transaction.amount} ${transaction.currency}</h1>$links</body></html>", "text/html")
    }

    // The outcome: the deposit is settled (a success adds it to the wallet) and the page sends the web view on.
    on("GET", "/payments/checkout/(\\d+)/(success|pending|failed)") { req, match ->
        val id = match.groupValues[1].toInt()
        val outcome = match.groupValues[2]
        val user = req.state.users.firstOrNull { u -> u.transactions.any { it.id == id } } ?: return@on error(404, "NOT_FOUND")
        val transaction = user.transactions.first { it.id == id }
        val returnUrl = req.state.depositReturns[id]?.get(outcome) ?: return@on error(404, "NOT_FOUND")
        if (transaction.status == "Pending") {
            transaction.status = when (outcome) { "success" -> "Completed"; "failed" -> "Failed"; else -> "Pending" }
            if (outcome == "success") {
                val wallet = user.accounts.first { it.id == transaction.accountId }
                val rate = req.state.rate(transaction.currency, wallet.currency) ?: BigDecimal.ONE
                wallet.balance = wallet.balance.add(transaction.amount.multiply(rate)).setScale(2, RoundingMode.HALF_UP)
            }
        }
        Response(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$returnUrl\"></head><body>$outcome</body></html>", "text/html")
    }

    // A wallet's currency changes to one of the vault currencies while no money has moved through it.
    operation("ChangeWalletCurrency") { call ->
        val user = call.requireUser()
        val input = call.input()
        val wallet = user.accounts.firstOrNull { it.kind == "wallet" && it.uuid == input["uuid"].str() }
        val currency = input["newCurrency"].str().orEmpty()
        val reason = when {
            wallet == null -> "walletAbsent"
            !call.state.canChangeWalletCurrency(user) -> "hasBalanceOperation"
            currency !in listOf(wallet.currency, "USD") -> throw GraphQlError("Currency $currency is not offered", "BAD_USER_INPUT")
            else -> null
        }
        if (reason == null) wallet!!.currency = currency.also { call.state.walletCurrencyChosen += wallet.id }
        mapOf("changeWalletCurrency" to mapOf("result" to if (reason == null) "success" else "error", "reason" to reason))
    }

    // A wallet in the given currency, refused as the profile's permission createWallet says (Profile.kt): the user's
    // wallet takes the currency while it may still change (as CompleteProfile's does); a user without one gets one.
    operation("CreateWallet") { call ->
        val user = call.requireUser()
        val currency = call.input()["walletCurrency"].str().orEmpty().uppercase()
        val permissions = (call.state.viewer(user)["profile"] as Map<*, *>)["permissions"] as Map<*, *>
        val permission = permissions["createWallet"] as Map<*, *>
        val allowed = permission["isAllowed"] == true
        if (allowed) {
            val wallet = user.wallet
            if (wallet == null) user.accounts += Account(call.state.nextId(), "wallet", currency, BigDecimal.ZERO)
            else if (call.state.canChangeWalletCurrency(user)) wallet.currency = currency
        }
        mapOf("createWallet" to mapOf("result" to if (allowed) "success" else "error", "reason" to permission["reason"]))
    }

    // The user's deposit address for a coin of a crypto method open to the user (the method's field options name
    // each coin, keyed by its network): one address per user, method and coin, derived from them.
    operation("CryptoWallet") { call ->
        val user = call.requireUser()
        val input = call.input()
        val coin = input["cryptoCurrency"].str().orEmpty()
        val name = input["name"].str().orEmpty()
        val method = call.state.methodsFor(user).firstOrNull { it["type"].str() == "crypto" && (it["provider"].str() ?: it["id"].asString).equals(name, true) }
            ?: throw GraphQlError("Payment method $name is not available", "BAD_USER_INPUT")
        val options = method.getAsJsonArray("fields")?.flatMap { it.asJsonObject.getAsJsonArray("options")?.map { o -> o.asJsonObject }.orEmpty() }.orEmpty()
            .filter { coin.isEmpty() || it["key"].str().equals(coin, true) }
        if (options.isEmpty()) throw GraphQlError("Unknown crypto currency $coin", "BAD_USER_INPUT")
        mapOf("cryptoWallet" to options.map { option ->
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest("${user.uuid}/$name/${option["key"].str()}".toByteArray())
            mapOf("walletNumber" to digest.take(17).joinToString("") { "%02x".format(it) }, "network" to option["key"].str(), "extraDetails" to null)
        })
    }

    // A method's own web form (its providerLink), which the app opens in the browser: the method's name, currencies
    // and limits as the seed gives them.
    on("GET", "/payments/form/(\\w+)") { req, match ->
        val method = req.state.paymentMethods.map { it.asJsonObject }.firstOrNull { it["id"].asString == match.groupValues[1] }
            ?: return@on error(404, "NOT_FOUND")
        val limits = method.currencies().joinToString("") { currency ->
            val (min, max) = req.state.limits(method, currency)
            "<p>$currency: $min - $max</p>"
        }
        Response(200, "<html><body><h1>${method["name"].asString}</h1>$limits</body></html>", "text/html")
    }

    // Stripe's API (the card payments' service, the app's Stripe client is pointed here): a card as the card form sends
    // it becomes a payment method, kept for the deposit that names it.
    on("POST", "/stripe/v1/payment_methods") { req, _ ->
        val form = req.form
        val number = form["card[number]"].orEmpty()
        if (form["type"] != "card" || number.length < 12) return@on Response(402, json.toJson(mapOf("error" to mapOf(
            "type" to "card_error", "code" to "incorrect_number", "message" to "Your card number is incorrect."))))
        val brand = when (number.first()) { '4' -> "visa"; '5', '2' -> "mastercard"; else -> "unknown" }
        val id = "pm_${req.state.nextId()}"
        req.state.stripePaymentMethods[id] = number.takeLast(4)
        ok(mapOf("id" to id, "object" to "payment_method", "type" to "card", "created" to System.currentTimeMillis() / 1000, "livemode" to false,
            "card" to mapOf("brand" to brand, "last4" to number.takeLast(4), "exp_month" to form["card[exp_month]"]?.toIntOrNull(),
                "exp_year" to form["card[exp_year]"]?.toIntOrNull())))
    }

    // A payment intent confirmed with its client secret and a card made a payment method: its deposit is charged at once
    // (the top-up's rule), and the intent answers succeeded; a secret or card that Stripe does not know is refused.
    on("POST", "/stripe/v1/payment_intents/pi_\\d+/confirm") { req, _ ->
        val form = req.form
        val secret = form["client_secret"].orEmpty()
        val id = req.state.stripeIntents[secret]
        if (id == null || form["payment_method"] !in req.state.stripePaymentMethods) return@on Response(400, json.toJson(mapOf("error" to mapOf(
            "type" to "invalid_request_error", "code" to "resource_missing", "message" to "No such payment intent or payment method."))))
        req.state.stripeIntents.remove(secret)
        val user = req.state.users.first { u -> u.transactions.any { it.id == id } }
        val transaction = user.transactions.first { it.id == id }
        // Stripe's test card of a generic decline (4000 0000 0000 0002, named here by its last four digits) is declined: the deposit fails.
        if (req.state.stripePaymentMethods[form["payment_method"]] == "0002") {
            transaction.status = "Failed"
            return@on Response(402, json.toJson(mapOf("error" to mapOf("type" to "card_error", "code" to "card_declined", "message" to "Your card was declined."))))
        }
        // Stripe's test card that needs 3-D Secure (4000 0025 0000 3155) is not charged: the intent waits on the cardholder's authentication.
        val authenticate = req.state.stripePaymentMethods[form["payment_method"]] == "3155"
        if (!authenticate) {
            val wallet = user.accounts.first { it.id == transaction.accountId }
            transaction.status = "Completed"
            wallet.balance = wallet.balance.add(transaction.amount.multiply(req.state.rate(transaction.currency, wallet.currency) ?: BigDecimal.ONE)).setScale(2, RoundingMode.HALF_UP)
        }
        ok(mapOf("id" to "pi_$id", "object" to "payment_intent", "client_secret" to secret, "status" to if (authenticate) "requires_action" else "succeeded", "livemode" to false,
            "amount" to transaction.amount.movePointRight(2).toLong(), "currency" to transaction.currency.lowercase(), "created" to System.currentTimeMillis() / 1000,
            "payment_method_types" to listOf("card"), "payment_method" to form["payment_method"], "capture_method" to "automatic", "confirmation_method" to "automatic"))
    }

    // The card processor behind the card checkout (Primer's stand-in): the card entered for a checkout session's client
    // token (its card instrument: number, expiration month and year, CVV) is checked (its number's check digit and length, an expiry month not past, a CVV of 3-4 digits); a good
    // card pays the session's deposit into its wallet, any other is declined and the deposit fails. A good card that
    // its issuer enrolled in 3-D Secure waits on the cardholder's challenge (PENDING, with the challenge's page). A session
    // or payment that it does not know is refused (400) with the checkout API's error body, which the checkout reads.
    fun payPrimer(state: State, id: Int): Response {
        val user = state.users.first { u -> u.transactions.any { it.id == id } }
        val transaction = user.transactions.first { it.id == id }
        val wallet = user.accounts.first { it.id == transaction.accountId }
        transaction.status = "Completed"
        wallet.balance = wallet.balance.add(transaction.amount.multiply(state.rate(transaction.currency, wallet.currency) ?: BigDecimal.ONE)).setScale(2, RoundingMode.HALF_UP)
        return ok(mapOf("status" to "SUCCESS", "id" to "pay_$id"))
    }
    // The configuration of a card checkout's session, which the checkout fetches when it starts: the payment methods that
    // it offers (each with its id in the session) and the card form's section with its options (which inputs it collects);
    // a session that the processor does not know is refused.
    on("GET", "/primer/configuration") { req, _ ->
        val id = req.state.primerSessions[req.query["clientToken"].orEmpty()]
            ?: return@on Response(400, json.toJson(mapOf("errorId" to "unknown-session", "description" to "Unknown checkout session", "validationErrors" to emptyList<Any>())))
        ok(mapOf("paymentMethods" to req.state.primerMethods.map { mapOf("type" to it, "id" to "${it.lowercase()}_$id") },
            "checkoutModules" to listOf(mapOf("type" to "CARD_INFORMATION", "options" to req.state.primerCardOptions))))
    }
    on("POST", "/primer/payments") { req, _ ->
        val body = req.json
        val id = req.state.primerSessions.remove(body["clientToken"].str().orEmpty())
            ?: return@on Response(400, json.toJson(mapOf("errorId" to "unknown-session", "description" to "Unknown checkout session", "validationErrors" to emptyList<Any>())))
        val user = req.state.users.first { u -> u.transactions.any { it.id == id } }
        val transaction = user.transactions.first { it.id == id }
        val card = body["paymentInstrument"]?.takeIf { it.isJsonObject }?.asJsonObject ?: com.google.gson.JsonObject()
        val number = card["number"].str().orEmpty()
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum()
        val expiry = listOf(card["expirationMonth"].str(), card["expirationYear"].str()).mapNotNull { it?.toIntOrNull() }
        val expiryOk = expiry.size == 2 && expiry[0] in 1..12 && !java.time.YearMonth.of(expiry[1], expiry[0]).isBefore(java.time.YearMonth.now())
        val approved = number.length in 12..19 && number.all { it.isDigit() } && luhn % 10 == 0 && expiryOk &&
            card["cvv"].str().orEmpty().let { it.length in 3..4 && it.all(Char::isDigit) }
        if (!approved) {
            transaction.status = "Failed"
            return@on ok(mapOf("status" to "DECLINED", "description" to "The card was declined", "recoverySuggestion" to "Check the card's details or use another card"))
        }
        if (number in req.state.threeDsCards) {
            req.state.primerChallenges["pay_$id"] = PrimerChallenge(id, body["returnUrl"].str().orEmpty())
            return@on ok(mapOf("status" to "PENDING", "id" to "pay_$id", "requiredAction" to mapOf("name" to "3DS_AUTHENTICATION",
                "redirectUrl" to "http://127.0.0.1:${Server.port}/primer/challenge/pay_$id", "title" to "3-D Secure",
                "statusUrl" to "http://127.0.0.1:${Server.port}/primer/payments/pay_$id/status")))
        }
        payPrimer(req.state, id)
    }

    // The issuer's 3-D Secure challenge page, which the checkout opens in its web-view screen: the cardholder confirms or
    // cancels the payment, and the page sends the web view back to the app at the address that the payment came with.
    on("GET", "/primer/challenge/(\\w+)(?:/(confirm|cancel))?") { req, match ->
        val (payment, answer) = match.destructured
        val challenge = req.state.primerChallenges[payment] ?: return@on error(404, "NOT_FOUND")
        if (answer.isEmpty()) return@on Response(200, "<html><body><h1>Confirm your payment</h1><a href=\"/primer/challenge/$payment/confirm\">Confirm</a> " +
            "<a href=\"/primer/challenge/$payment/cancel\">Cancel</a></body></html>", "text/html")
        challenge.passed = answer == "confirm"
        Response(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=${challenge.returnUrl}\"></head><body></body></html>", "text/html")
    }

    // The status of a payment that waits for its challenge, which the checkout's challenge screen follows: PENDING until
    // the cardholder has answered the page, then COMPLETE (the payment's outcome comes with its resume).
    on("GET", "/primer/payments/(\\w+)/status") { req, match ->
        val challenge = req.state.primerChallenges[match.groupValues[1]]
        ok(mapOf("status" to if (challenge != null && challenge.passed == null) "PENDING" else "COMPLETE"))
    }

    // The checkout resumes a payment after the page's return to the app: a challenge that the cardholder confirmed pays the
    // deposit; one cancelled or still open declines it.
    on("POST", "/primer/payments/(\\w+)/resume") { req, match ->
        val challenge = req.state.primerChallenges.remove(match.groupValues[1])
            ?: return@on Response(400, json.toJson(mapOf("errorId" to "unknown-payment", "description" to "Unknown payment", "validationErrors" to emptyList<Any>())))
        if (challenge.passed == true) return@on payPrimer(req.state, challenge.transactionId)
        req.state.users.flatMap { it.transactions }.first { it.id == challenge.transactionId }.status = "Failed"
        ok(mapOf("status" to "DECLINED", "description" to "The card's 3-D Secure authentication failed", "recoverySuggestion" to "Try again or use another card"))
    }

    // The card checkout's analytics events (what its screens showed and the user did, its timers): an event that names
    // its kind, its SDK session and its time is kept; anything else is refused.
    on("POST", "/primer/analytics") { req, _ ->
        val event = req.json
        if (event["eventType"].str() !in setOf("UI_EVENT", "TIMER_EVENT") || event["sdkSessionId"].str().isNullOrEmpty() || event["createdAt"].str() == null)
            return@on Response(400, json.toJson(mapOf("error" to "Not an analytics event")))
        req.state.primerAnalytics += event
        ok(mapOf("success" to true))
    }

    // The provider's form as the app's hidden web form posts it: fields that match the pending deposit send the web
    // view on to the provider's page for it.
    on("POST", "/payments/submit/(\\d+)") { req, match ->
        val form = req.form
        val id = match.groupValues[1].toInt()
        val user = req.state.users.firstOrNull { u -> u.transactions.any { it.id == id } } ?: return@on error(404, "NOT_FOUND")
        val transaction = user.transactions.first { it.id == id }
        if (transaction.status != "Pending" || form["order_id"] != "$id" || form["customer"] != user.uuid || form["currency"] != transaction.currency ||
            form["amount"]?.toBigDecimalOrNull()?.compareTo(transaction.amount) != 0) return@on error(400, "BAD_REQUEST", "The form does not match the deposit")
        Response(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=/payments/checkout/$id\"></head><body>${transaction.amount}</body></html>", "text/html")
    }

    // The web deposit (the whole flow in the app's web view, at the edge config's web domain): the page of the user
    // whose token the app puts in its address, with the wallet and the methods open to the user.
    on("GET", "/(\\w{2})/deposit-mobile") { req, match ->
        val token = req.query["token"].orEmpty()
        val user = req.state.userByToken(token) ?: return@on error(401, "UNAUTHENTICATED")
        val wallet = user.wallet ?: return@on error(404, "NOT_FOUND")
        val methods = req.state.methodsFor(user).filter { wallet.currency in it.currencies() }
            .joinToString("") { "<option value=\"${it["id"].asString}\">${it["name"].asString}</option>" }
        Response(200, "<html><body><h1>Deposit to your ${wallet.currency} wallet</h1>" +
            "<form action=\"/${match.groupValues[1]}/deposit-mobile/pay\" method=\"get\"><input type=\"hidden\" name=\"token\" value=\"$token\">" +
            "<select name=\"method\">$methods</select><input name=\"amount\"></form></body></html>", "text/html")
    }

    // The page's form: a deposit of the amount into the wallet by the chosen method, paid on the provider's page, whose
    // outcomes send the web view back to the site's result addresses; an amount outside the method's limits is declined.
    on("GET", "/(\\w{2})/deposit-mobile/pay") { req, match ->
        val user = req.state.userByToken(req.query["token"].orEmpty()) ?: return@on error(401, "UNAUTHENTICATED")
        val wallet = user.wallet ?: return@on error(404, "NOT_FOUND")
        val site = "http://127.0.0.1:${Server.port}/${match.groupValues[1]}"
        fun sendTo(url: String) = Response(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$url\"></head><body></body></html>", "text/html")
        val method = req.state.methodsFor(user).firstOrNull { it["id"].asString == req.query["method"] && wallet.currency in it.currencies() }
            ?: return@on error(400, "BAD_REQUEST", "Choose a method")
        val amount = req.query["amount"]?.toBigDecimalOrNull()
        val (min, max) = req.state.limits(method, wallet.currency)
        if (amount == null || amount < min || amount > max) return@on sendTo("$site?msg=transaction_declined")
        val transaction = Transaction(req.state.nextId(), wallet.id, "deposit", amount, wallet.currency, System.currentTimeMillis(), status = "Pending")
        user.transactions += transaction
        req.state.depositReturns[transaction.id] = mapOf(
            "success" to "$site?msg=transaction_approved", "pending" to "$site?msg=transaction_processing", "failed" to "$site?msg=transaction_declined",
        )
        sendTo("/payments/checkout/${transaction.id}")
    }
}
