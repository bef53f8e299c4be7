/*
 * Stand-in server, withdrawal group: the permission to withdraw, the withdrawal variants (the wallet's balance and
 * the payout methods that take its currency, with their limits), the payout details of a method, the withdrawal
 * request (checked against the balance and the method's limits, recorded, taken off the balance), and the bank
 * payment accounts (list, create, update, IBAN and SWIFT details), as the app's withdrawal operations read them, and
 * the payout dictionaries that a payout form's choices load, the payment providers' configuration and the withdrawal's
 * second-factor check (REST).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Routes.withdrawal() {
    // A payout dictionary (the branches of a bank ...): the seed's entries of the data uid whose parent values match
    // each query parameter (the chosen value of the element that they depend on).
    on("GET", "/payout/dictionaries/([^/]+)") { req, match ->
        req.user ?: return@on error(401, "UNAUTHORIZED")
        val entries = req.state.seed.getAsJsonObject("payoutDictionaries")?.getAsJsonArray(match.groupValues[1])
            ?: return@on error(404, "DICTIONARY_NOT_FOUND", "No dictionary ${match.groupValues[1]}")
        ok(mapOf("items" to entries.map { it.asJsonObject }
            .filter { entry -> req.query.all { (key, value) -> entry[key].str() == value } }
            .map { mapOf("code" to it["code"].str(), "name" to it["name"].str(), "isSelected" to false) }))
    }
    // The payment providers' configuration (PaymentProviderApi): each provider that the seed knows, by the id that the
    // withdrawal variants name it by, with its name as the name key that the payout methods show (and as its description,
    // as the deposit methods give it), of no marked kind.
    on("GET", "/payment-provider-config.json") { req, _ ->
        ok(mapOf("default" to (req.state.paymentMethods + (req.state.seed.getAsJsonArray("payoutMethods") ?: JsonArray())).map { it.asJsonObject }
            .associate { it["id"].str() to mapOf("withdrawalLabel" to it["name"].str(), "localizedNameKey" to it["name"].str(),
                "description" to it["name"].str(), "icons" to emptyList<String>(), "kind" to "none", "depositFormIcons" to emptyList<String>()) }))
    }
    // The withdrawal's second factor (the MFA page's B2C process): the code typed is checked against the user's own.
    on("POST", "/api/v1/withdrawal/mfa") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        if (user.mfaCode == null || req.string("code") != user.mfaCode) error(403, "ERR_FORBIDDEN", "Wrong code") else ok(mapOf("status" to "success"))
    }
    operation("PermissionMakeWithdrawal") { call ->
        val user = call.requireUser()
        // Only a verified profile may withdraw (MakeWithdrawalPermissionReasonEnum).
        val allowed = user.status == "verified"
        viewer(mapOf("permissions" to mapOf("makeWithdrawal" to mapOf(
            "isAllowed" to allowed,
            "reason" to if (allowed) null else "notAllowedForAccountStatus",
        ))))
    }
    operation("WithdrawalVariants") { call ->
        val user = call.requireUser()
        val input = call.input()
        val wallet = user.walletById(input["walletId"].str())
        val amount = input["amount"]?.asBigDecimal ?: BigDecimal.ZERO
        val methods = payoutMethods(call.state, user, wallet)
        mapOf("withdrawalVariants" to mapOf(
            "currency" to wallet.currency,
            "requestedAmount" to amount,
            "distributedAmount" to 0,
            "availableForWithdrawAmount" to wallet.balance,
            "refundsDistribution" to mapOf("amount" to 0, "providers" to emptyList<Any>()),
            "payoutOptions" to mapOf(
                "amount" to amount.min(wallet.balance),
                "applicable" to true,
                "payoutProviders" to methods.map {
                    mapOf(
                        "provider" to it["id"].str(),
                        // A method takes the amount when it lies within its limits and the balance.
                        "available" to (amount <= wallet.balance && fits(it, amount)),
                        "minAmount" to it.min(),
                        "maxAmount" to it.max().min(wallet.balance),
                    )
                },
                "offlineProviders" to emptyList<Any>(),
                "externalProviders" to emptyList<Any>(),
            ),
            "poaDistribution" to null,
            "transferOptions" to null,
        ))
    }
    operation("WithdrawalPayoutDetails") { call ->
        val user = call.requireUser()
        val input = call.input()
        val wallet = user.walletById(input["walletId"].str())
        val provider = input["provider"].str()
        val method = payoutMethods(call.state, user, wallet).firstOrNull { it["id"].str() == provider }
            ?: throw GraphQlError("Unknown payout provider $provider", "NOT_FOUND")
        val amount = input["amount"]?.asBigDecimal ?: BigDecimal.ZERO
        // A bank transfer goes to one of the user's bank accounts in the wallet's currency; a method that names its own
        // payout fields (Pix; Suyool names none) asks for those; the other methods ask for the holder's name and the number of the card or account.
        val accounts = if (provider == "bankwire") bankAccounts(user).map { it.asJsonObject }
            .filter { it["currency"].str() == wallet.currency } else emptyList()
        val details = if (accounts.isEmpty()) listOf(mapOf(
            "amount" to amount, "available" to fits(method, amount), "currency" to wallet.currency, "paymentAccount" to null,
            "fields" to (method.getAsJsonArray("payoutFields")?.map { it.asJsonObject }?.map {
                field(it["key"].str()!!, it["name"].str()!!, it["type"].str() ?: "string", it["pattern"].str(),
                    it.getAsJsonArray("options")?.map { o -> mapOf("key" to o.asJsonObject["key"].str(), "description" to o.asJsonObject["description"].str()) }.orEmpty())
            } ?: payoutFields.map { (key, name, pattern) -> field(key, name, "string", pattern) }),
        )) else accounts.map {
            mapOf(
                "amount" to amount, "available" to fits(method, amount), "currency" to wallet.currency, "fields" to emptyList<Any>(),
                "paymentAccount" to mapOf(
                    "id" to it["id"].str(), "reference" to it["accountNumberOrIban"].str(), "holderName" to it["accountName"].str(),
                    "paymentProvider" to provider, "status" to it["status"].str(), "currency" to it["currency"].str(),
                    "fields" to listOf(mapOf("key" to "bankName", "value" to it["bankName"].str())),
                ),
            )
        }
        mapOf("withdrawalPayoutDetails" to mapOf(
            "provider" to provider, "currency" to wallet.currency, "payoutableAmount" to wallet.balance.min(method.max()),
            "paymentAccountDetails" to details,
        ))
    }
    operation("RequestWithdrawal") { call ->
        val user = call.requireUser()
        val input = call.input()
        val wallet = user.walletById(input["walletId"].str())
        val amount = input["amount"]?.asBigDecimal ?: BigDecimal.ZERO
        if (amount.signum() <= 0) throw GraphQlError("The amount must be positive", "BAD_USER_INPUT")
        if (amount > wallet.balance) throw GraphQlError("The amount exceeds the available balance", "INSUFFICIENT_FUNDS")
        val payout = input.getAsJsonObject("payoutDetails")
            ?: input.getAsJsonArray("refundDetailsList")?.firstOrNull()?.asJsonObject
            ?: throw GraphQlError("No payout method chosen", "BAD_USER_INPUT")
        val provider = payout["provider"].str()
        val method = payoutMethods(call.state, user, wallet).firstOrNull { it["id"].str() == provider }
            ?: throw GraphQlError("Unknown payout provider $provider", "NOT_FOUND")
        if (!fits(method, amount)) throw GraphQlError("The amount is outside the limits of ${method["name"].str()}", "LIMIT_EXCEEDED")
        // Without a saved account the payout goes to the details typed in: each field that WithdrawalPayoutDetails asks for.
        if (payout["paymentAccountId"].str() == null) {
            val given = payout.getAsJsonArray("payoutFields")?.associate { it.asJsonObject["key"].str() to it.asJsonObject["value"].str() }.orEmpty()
            val asked = method.getAsJsonArray("payoutFields")
            if (asked != null) checkChosenFields(segmentFields(asked.map { it.asJsonObject }, given), given)
            else payoutFields.firstOrNull { (key, _, pattern) -> !Regex(pattern).matches(given[key].orEmpty()) }
                ?.let { throw GraphQlError("${it.second} is invalid", "BAD_USER_INPUT") }
        }
        val transaction = Transaction(call.state.nextId(), wallet.id, "withdrawal", amount, wallet.currency, System.currentTimeMillis(), "Pending")
        user.transactions += transaction
        user.data.add("withdrawal${transaction.id}", payout)
        wallet.balance -= amount
        // A card payout is confirmed on the provider's page, which then opens the app's success or error address.
        val page = if (provider == "card") {
            user.data.add("withdrawalPage${transaction.id}", JsonObject().apply {
                addProperty("successUrl", input["successUrl"].str()); addProperty("errorUrl", input["errorUrl"].str())
            })
            "http://127.0.0.1:${Server.port}/payments/withdrawal/${user.id}/${transaction.id}"
        } else null
        mapOf("requestWithdrawal" to mapOf(
            "result" to if (page == null) "success" else "forward",
            "groupTransactionIds" to listOf(transaction.id.toString()),
            "redirectUrl" to page,
        ))
    }
    on("GET", "/payments/withdrawal/(\\d+)/(\\d+)") { req, match ->
        val user = req.state.user(match.groupValues[1].toInt())
        val page = user?.data?.getAsJsonObject("withdrawalPage${match.groupValues[2]}")
            ?: return@on error(404, "NOT_FOUND", "No such withdrawal")
        Response(200, "<html><body><h1>Confirm the payout</h1><a href=\"${page["successUrl"].str()}\">Confirm</a> " +
            "<a href=\"${page["errorUrl"].str()}\">Cancel</a></body></html>", "text/html")
    }
    operation("BankPaymentAccounts") { call ->
        viewer(mapOf("bankPaymentAccounts" to bankAccounts(call.requireUser())))
    }
    operation("CreateBankPaymentAccount") { call ->
        val user = call.requireUser()
        val input = call.input()
        val account = JsonObject()
        account.addProperty("id", call.state.nextId().toString())
        account.addProperty("status", "active")
        account.addProperty("created", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()))
        account.addProperty("isEditable", true)
        writeBankAccount(account, input)
        bankAccounts(user).add(account)
        mapOf("createBankPaymentAccount" to mapOf("id" to account["id"].str()))
    }
    operation("UpdateBankPaymentAccount") { call ->
        val user = call.requireUser()
        val input = call.input()
        val account = bankAccounts(user).map { it.asJsonObject }.firstOrNull { it["id"].str() == input["id"].str() }
            ?: throw GraphQlError("Bank payment account not found", "NOT_FOUND")
        if (account["isEditable"]?.asBoolean == false) throw GraphQlError("The bank payment account can't be changed", "FORBIDDEN")
        writeBankAccount(account, input)
        mapOf("updateBankPaymentAccount" to mapOf("id" to account["id"].str()))
    }
    operation("IBANDetails") { call ->
        val iban = call.input()["number"].str().orEmpty().replace(" ", "").uppercase()
        val structure = Regex("^[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}$").matches(iban)
        // An IBAN of any country is checked by its check digits; the bank data is that of the seed's bank of its bank code.
        val known = structure && iban.take(2) in Locale.getISOCountries()
        val checkDigit = structure && ibanChecksum(iban) == 1
        val valid = known && checkDigit
        val bank = companyBanks(call.state).firstOrNull { valid && it["iban"].str()!!.substring(4, 8) == iban.substring(4, 8) }
        // The document asks for IBANDetails under the alias ibanDetails; the answer carries the field by its name.
        mapOf("IBANDetails" to mapOf(
            "isValid" to valid,
            "bankData" to bank?.let { mapOf(
                "bic" to it["swift"].str(), "branch" to null, "bank" to it["beneficiaryBankName"].str(), "address" to null,
                "city" to it["bankAddress"].str()!!.substringBefore(","), "state" to null, "zip" to null,
                "phone" to null, "fax" to null, "www" to null, "email" to null, "country" to countryName(call.state, iban.take(2)), "countryIso" to iban.take(2),
                "account" to iban.drop(4), "bankCode" to iban.substring(4, 8), "branchCode" to null,
            ) },
            "sepaData" to null,
            "validationData" to mapOf(
                "validCheckDigit" to checkDigit, "validCharacters" to Regex("^[A-Z0-9]*$").matches(iban), "validAccountDigit" to structure,
                "validCountry" to known, "validStructure" to structure, "validLength" to (iban.length in 15..34),
            ),
        ))
    }
    operation("SwiftDetails") { call ->
        val bic = call.input()["number"].str().orEmpty().trim().uppercase()
        // A BIC is checked by its form (its country an ISO one); the bank data is that of the seed's bank of that BIC.
        val valid = Regex("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$").matches(bic) && bic.substring(4, 6) in Locale.getISOCountries()
        val bank = companyBanks(call.state).firstOrNull { valid && it["swift"].str()!!.take(8) == bic.take(8) }
        mapOf("SWIFTDetails" to mapOf(
            "isValid" to valid,
            "bicData" to bank?.let { mapOf("bic" to bic, "institutionName" to it["beneficiaryBankName"].str(), "address" to null,
                "city" to it["bankAddress"].str()!!.substringBefore(","), "countryName" to countryName(call.state, bic.substring(4, 6))) },
        ))
    }
}

/** The banks that the seed knows: those of the company's accounts (name, address, SWIFT and IBAN). */
private fun companyBanks(state: State): List<JsonObject> =
    state.seed.getAsJsonArray("companyAccounts").map { it.asJsonObject.getAsJsonObject("details") }

/** The seed's name of the country [code], else its English name. */
private fun countryName(state: State, code: String): String =
    state.countries.firstOrNull { it.asJsonObject["code"].str() == code }?.asJsonObject?.get("name").str() ?: Locale("", code).getDisplayCountry(Locale.ENGLISH)

private fun viewer(profile: Map<String, Any?>) = mapOf("viewer" to mapOf("profile" to profile))

/** The wallet that the request names (by its uuid), else the user's wallet. */
private fun User.walletById(id: String?): Account =
    accounts.firstOrNull { it.kind == "wallet" && it.uuid == id } ?: wallet ?: throw GraphQlError("No wallet", "NOT_FOUND")

/** The seed's payment methods, and its payout-only methods, that pay out in the wallet's currency to the user's country. */
private fun payoutMethods(state: State, user: User, wallet: Account): List<JsonObject> =
    (state.paymentMethods + (state.seed.getAsJsonArray("payoutMethods") ?: JsonArray())).map { it.asJsonObject }.filter { m ->
    m.getAsJsonArray("currencies").any { it.asString == wallet.currency } &&
        m.getAsJsonArray("countries").let { c -> c.size() == 0 || c.any { it.asString == user.country } }
}

private fun JsonObject.min(): BigDecimal = BigDecimal(this["min"].str() ?: "0")

private fun JsonObject.max(): BigDecimal = BigDecimal(this["max"].str() ?: "0")

private fun fits(method: JsonObject, amount: BigDecimal) = amount >= method.min() && amount <= method.max()

/** The payout details (key, name, pattern) that a method asks for when no saved account takes the payout. */
private val payoutFields = listOf(
    Triple("holderName", "Holder name", "^.{2,}$"),
    Triple("accountNumber", "Account number", "^[A-Za-z0-9 ]{6,34}$"),
)

private fun field(key: String, name: String, type: String, validation: String?, options: List<Any> = emptyList()) =
    mapOf("key" to key, "name" to name, "required" to true, "value" to null, "type" to type, "validation" to validation, "options" to options)

/**
 * The payout fields of a method that names its own (Pix, Paycord): each choice it offers (the Pix key, the document type) takes
 * one of its options, and the number given for the chosen kind (a CPF, a CNPJ, a phone ...) must match that kind's pattern; a
 * field that no choice offers must match its own pattern.
 */
private fun checkChosenFields(asked: List<JsonObject>, given: Map<String?, String?>) {
    val offered = asked.filter { it.has("options") }.flatMap { c -> c.getAsJsonArray("options").map { it.asJsonObject["key"].str() } }
    asked.firstOrNull { it.has("pattern") && it["key"].str() !in offered && !Regex(it["pattern"].str()!!).matches(given[it["key"].str()].orEmpty()) }
        ?.let { throw GraphQlError("${it["name"].str()} is invalid", "BAD_USER_INPUT") }
    for (choice in asked.filter { it.has("options") }) {
        val chosen = given[choice["key"].str()]
        if (choice.getAsJsonArray("options").none { it.asJsonObject["key"].str() == chosen })
            throw GraphQlError("${choice["name"].str()} is invalid", "BAD_USER_INPUT")
        val kind = asked.firstOrNull { it["key"].str() == chosen && it.has("pattern") } ?: continue
        if (!Regex(kind["pattern"].str()!!).matches(given[chosen].orEmpty())) throw GraphQlError("${kind["name"].str()} is invalid", "BAD_USER_INPUT")
    }
}

/**
 * The payout fields that a payout to a method of several ways (Monetix RUB: to a bank by phone and names, or to an account
 * number; each field names its segment) must fill: those of the segment of the first field given a value, with the fields
 * of no segment; a payout that fills none is checked against the first segment.
 * A method whose fields name no segment asks for them all.
 */
private fun segmentFields(asked: List<JsonObject>, given: Map<String?, String?>): List<JsonObject> {
    val segment = asked.firstOrNull { it.has("segment") && !given[it["key"].str()].isNullOrEmpty() }?.get("segment").str()
        ?: asked.firstNotNullOfOrNull { it["segment"].str() } ?: return asked
    return asked.filter { !it.has("segment") || it["segment"].str() == segment }
}

/** The user's bank payment accounts, kept with the user's data. */
private fun bankAccounts(user: User): JsonArray =
    user.data.getAsJsonArray("bankPaymentAccounts") ?: JsonArray().also { user.data.add("bankPaymentAccounts", it) }

private fun writeBankAccount(account: JsonObject, input: JsonObject) {
    for (key in listOf("accountName", "accountNumberOrIban", "swiftOrBic", "bankName", "bankAddress", "currency")) {
        input[key].str()?.let { account.addProperty(key, it) }
        if (!account.has(key)) throw GraphQlError("$key is required", "BAD_USER_INPUT")
    }
}

/** ISO 7064 mod 97 of the IBAN with its first four characters moved to the end; a valid IBAN gives 1. */
private fun ibanChecksum(iban: String): Int {
    val digits = (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
    return BigInteger(digits).mod(BigInteger.valueOf(97)).toInt()
}
