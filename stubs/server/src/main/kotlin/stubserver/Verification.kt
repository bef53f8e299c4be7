/*
 * Verification: the legal checks (which documents the user still owes and how they may be checked), the
 * verification providers' tokens and submissions, and the document upload (a multipart GraphQL request with
 * the file) that keeps the bytes and moves the user's verification status on; the address that the deposit's address
 * request changes and the phone that the phone change sets (ChangeProfile).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

fun Routes.verification() {
    operation("LegalChecks") { call ->
        val user = call.requireUser()
        val requirements = requirements(user, withNeed = true) + ("others" to call.state.requestedDocuments(user).map { it.asString }.filterNot(user::hasDocument).map { mapOf("documentType" to it) })
        mapOf("legalChecks" to mapOf("config" to legalChecksConfig(user), "requirements" to requirements))
    }
    operation("LegalChecksReason") { call ->
        mapOf("legalChecks" to mapOf("requirements" to requirements(call.requireUser(), withNeed = false)))
    }
    operation("SumsubAuthInfo") { call ->
        val user = call.requireUser()
        if (user.verificationProvider != "sumsub") throw GraphQlError("Sumsub verification is not enabled for this user")
        mapOf("legalChecks" to mapOf("sumsubAuthInfo" to mapOf("token" to "sumsub-${user.id}-${UUID.randomUUID()}")))
    }
    operation("CreateIxsafenApplicant") { call ->
        val user = call.requireUser()
        if (user.verificationProvider != "ixsafen") throw GraphQlError("Ixsafen verification is not enabled for this user")
        val applicant = mapOf("applicantId" to "applicant-${user.id}", "ixsafenSdkToken" to "ixsafen-${user.id}-${UUID.randomUUID()}")
        mapOf("legalChecks" to mapOf("createIxsafenApplicant" to applicant))
    }
    operation("SubmitSumsubCheck") { call ->
        mapOf("legalChecks" to mapOf("submitSumsubDocuments" to submitChecked(call, "sumsub")))
    }
    operation("SubmitIxsafenCheck") { call ->
        mapOf("legalChecks" to mapOf("submitIxsafenCheck" to submitChecked(call, "ixsafen")))
    }
    // The deposit's address request: the profile's street, city and postcode, kept with the user's answers (the
    // profile's fields); the phone change: the profile's phone. An empty field of those sent is refused with a
    // GraphQL error, which the app reads as the failed request.
    operation("ChangeProfile") { call ->
        val user = call.requireUser()
        val input = call.input()
        val fields = listOf("street", "city", "postcode", "phone").filter { input.has(it) }.associateWith { input[it].str().orEmpty().trim() }
        fields.entries.firstOrNull { it.value.isEmpty() }?.let { throw GraphQlError("${it.key} is required", "BAD_USER_INPUT") }
        val answers = user.data.getAsJsonObject("answers") ?: JsonObject().also { user.data.add("answers", it) }
        fields.forEach { (name, value) -> if (name == "phone") user.phone = value else answers.addProperty(name, value) }
        mapOf("changeProfile" to mapOf("result" to "success"))
    }

    operation("TaxIdChecks") { call ->
        val user = call.requireUser()
        val owed = taxCountries(user).filter { (code, _) -> code !in user.taxIds && code !in user.taxIdSkipReasons }
        val countries = owed.map { (code, type) -> mapOf("countryCode" to code, "countryType" to type, "taxIdValidationPattern" to listOf(TAX_ID_PATTERN)) }
        mapOf("taxIdChecks" to mapOf("collectTaxIdFromCountries" to countries, "skipTaxIdReasons" to SKIP_REASONS, "w8BenRequired" to w8BenRequired(user)))
    }
    // A tax id must match the pattern that TaxIdChecks gave; a skip must give one of its reasons; a W-8BEN needs a date and signature.
    operation("submitTaxId") { call ->
        val user = call.requireUser()
        val input = call.input()
        val countries = taxCountries(user).toMap()
        val taxIds = input.getAsJsonArray("taxIds")?.map { it.asJsonObject }.orEmpty()
        val w8Ben = input.getAsJsonObject("w8Ben")
        val valid = taxIds.all {
            val code = it["countryCode"].str()
            val taxId = it["taxId"].str()
            val skip = it["skipReason"].str()
            code in countries && (taxId?.matches(Regex(TAX_ID_PATTERN)) == true || (taxId == null && skip in SKIP_REASONS))
        } && (w8Ben == null || (!w8Ben["dated"].str().isNullOrBlank() && !w8Ben["signature"].str().isNullOrBlank()))
        if (valid) {
            taxIds.forEach {
                val code = it["countryCode"].asString
                it["taxId"].str()?.let { id -> user.taxIds[code] = id } ?: run { user.taxIdSkipReasons[code] = it["skipReason"].asString }
            }
            w8Ben?.let { user.w8Ben = it["dated"].asString to it["signature"].asString }
        }
        mapOf("legalChecks" to mapOf("submitTaxId" to mapOf("result" to if (valid) "success" else "error")))
    }

    // RemoteRepo.uploadDocument: the query, its variables ({input: {documentType, side}}) and the file as form parts.
    on("POST", ".*graphql/?") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHENTICATED")
        val input = req.parts["variables"]?.let { JsonParser.parseString(it.text).asJsonObject.getAsJsonObject("input") }
        val file = req.parts["file"]
        val type = input?.get("documentType").str().orEmpty()
        val result = if (req.parts["query"]?.text?.contains("uploadDocument") != true) {
            return@on error(400, "BAD_REQUEST", "Not a document upload")
        } else if (file == null || file.bytes.isEmpty() || type.isEmpty() || type == "null") {
            "error"
        } else {
            user.addDocument(Document(type, input?.get("side").str().orEmpty(), file.fileName.orEmpty(), file.bytes))
            "success"
        }
        // UploadDocumentResult reads data.uploadDocument.result; RemoteRepo maps "error" to Right(false), and its callers
        // (MultiDocumentUploader, UploadDocumentUseCase) read only a Left (network or unparsable body), so the app shows an
        // empty upload as done: the code's design, not the answer's shape.
        ok(mapOf("data" to mapOf("uploadDocument" to mapOf("result" to result))))
    }
}

/** The identity goes through the user's provider (manual: an upload of the id); the address is always uploaded. */
private fun legalChecksConfig(user: User): Map<String, Any> {
    fun options(enabled: Boolean, types: List<String>) = mapOf("enabled" to enabled, "documentTypes" to types)
    val provider = user.verificationProvider
    return mapOf(
        "ixsafenOptions" to options(provider == "ixsafen", listOf("id")) + ("facialSimilarity" to "standard"),
        "manualOptions" to options(true, if (provider == "manual") listOf("id", "address") else listOf("address")),
        "sumsubOptions" to options(provider == "sumsub", listOf("id")),
    )
}

/** A document still owed needs uploading; one received waits for review (pending). */
private fun requirements(user: User, withNeed: Boolean): Map<String, Any?> {
    fun requirement(type: String): Map<String, Any?> {
        val received = user.hasDocument(type)
        val reason = if (received) "pending" else null
        return if (withNeed) mapOf("needToBeUploaded" to !received, "reason" to reason) else mapOf("reason" to reason)
    }
    return mapOf("poi" to requirement("id"), "por" to requirement("address"))
}

/** The other documents that the back office asks of the user (seed.json's "requestedDocuments", by e-mail); one received is no longer owed. */
fun State.requestedDocuments(user: User): JsonArray {
    if (!user.data.has("requestedDocuments")) {
        user.data.add("requestedDocuments", seed.getAsJsonObject("requestedDocuments")?.getAsJsonArray(user.email)?.deepCopy() ?: JsonArray())
    }
    return user.data.getAsJsonArray("requestedDocuments")
}

/** The provider has checked the listed documents (submittedDocuments: id, address); only its own user may submit. */
private fun submitChecked(call: Call, provider: String): Map<String, String> {
    val user = call.requireUser()
    val types = call.input().getAsJsonArray("submittedDocuments")?.map { it.asString }.orEmpty()
    if (user.verificationProvider != provider || types.isEmpty() || types.any { it != "id" && it != "address" }) {
        return mapOf("result" to "error")
    }
    types.forEach { user.addDocument(Document(it, "", "", ByteArray(0), provider)) }
    return mapOf("result" to "success")
}

/** Tax ids: letters and digits, 5 to 20 of them. */
private const val TAX_ID_PATTERN = "[A-Za-z0-9]{5,20}"

private val SKIP_REASONS = listOf("My country doesn’t issue Tax IDs", "I am not required to register for a Tax ID")

/** The countries whose tax id the user owes: the country of residence, and the US for a US tax payer (a US phone). */
private fun taxCountries(user: User): List<Pair<String, String>> =
    listOf(user.country to "residence") + if (user.phone.startsWith("+1") && user.country != "US") listOf("US" to "usTaxPayer") else emptyList()

/** A W-8BEN is due from a user who is not a US tax payer until signed. */
private fun w8BenRequired(user: User): Boolean = user.w8Ben == null && taxCountries(user).none { it.second == "usTaxPayer" }
