/*
 * Stand-in server, survey group: the appropriateness (re)test (AppropriatenessRetestingFieldsQuery,
 * AppropriatenessRetestingQuery, SubmitAppropriatenessRetestingMutation). The questions, their options' scores, the
 * pass score and the cooling-off period come from seed.json ("appropriateness"); a submitted test is scored, and
 * the user's appropriateness status (passed / failed, with the time of the failure) follows from the score.
 */
package stubserver

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

private val AVAILABLE_AT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC)

private val State.appropriateness: JsonObject get() = seed.getAsJsonObject("appropriateness")

/** The user's test status: "status" (passed / failed) and "failedAt" (epoch millis), first taken from the seed user. */
private fun State.appropriatenessOf(user: User): JsonObject {
    if (!user.data.has("appropriateness")) {
        val seeded = seed.getAsJsonArray("users").map { it.asJsonObject }
            .firstOrNull { it["email"].str() == user.email }?.getAsJsonObject("appropriateness")
        val status = JsonObject()
        seeded?.get("status").str()?.let { status.addProperty("status", it) }
        seeded?.get("failedDaysAgo")?.asLong?.let {
            status.addProperty("failedAt", Instant.now().minus(it, ChronoUnit.DAYS).toEpochMilli())
        }
        user.data.add("appropriateness", status)
    }
    val status = user.data.getAsJsonObject("appropriateness")
    // The full registration's questionnaire asks the test's questions too (UpdateProfileBold keeps its answers): once
    // they answer every one, they are scored as a submitted test is.
    val answers = user.data.getAsJsonObject("answers")
    if (!status.has("status") && answers != null) {
        val keys = appropriateness.getAsJsonArray("questions").map { it.asJsonObject["key"].asString }
        if (keys.all(answers::has)) score(status, keys.associateWith { answers[it].str() })
    }
    return status
}

/**
 * Scores [answers] (question key to option key) into [status]: passed at the seed's pass score, else failed now.
 * False, and nothing changed, when a question is not answered with one of its options.
 */
private fun State.score(status: JsonObject, answers: Map<String, String?>): Boolean {
    var score = 0
    for (q in appropriateness.getAsJsonArray("questions")) {
        val question = q.asJsonObject
        val option = question.getAsJsonArray("options").map { it.asJsonObject }
            .firstOrNull { it["key"].asString == answers[question["key"].asString] } ?: return false
        score += option["score"].asInt
    }
    if (score >= appropriateness["passScore"].asInt) {
        status.addProperty("status", "passed")
        status.remove("failedAt")
    } else {
        status.addProperty("status", "failed")
        status.addProperty("failedAt", System.currentTimeMillis())
    }
    return true
}

/** Whether [user] may take the test again, and if not why (the app's AppropriatenessRetestingPermissionReasonEnum). */
fun State.retestingPermission(user: User): Map<String, Any?> {
    val status = appropriatenessOf(user)
    val failedAt = status["failedAt"]?.asLong
    val availableAt = failedAt?.let { Instant.ofEpochMilli(it).plus(appropriateness["coolingOffDays"].asLong, ChronoUnit.DAYS) }
    val reason = when {
        user.authority != "CYSEC" && user.authority != "FCA" -> "wrongAuthority"
        !status.has("status") -> "noAppropriatenessStatus"
        status["status"].str() != "failed" -> "wrongAppropriatenessStatus"
        availableAt != null && availableAt.isAfter(Instant.now()) -> "coolingOffPeriod"
        else -> null
    }
    return mapOf(
        "isAllowed" to (reason == null),
        "reason" to reason,
        "availableAt" to availableAt?.takeIf { reason == "coolingOffPeriod" }?.let(AVAILABLE_AT::format),
    )
}

fun Routes.survey() {
    registrationSurvey()
    operation("AppropriatenessRetestingFields") { call ->
        call.requireUser()
        val fields = call.state.appropriateness.getAsJsonArray("questions").associate { q ->
            val question = q.asJsonObject
            question["key"].asString to mapOf(
                "description" to question["description"].str(),
                "enabled" to true,
                "fieldType" to "list",
                "mandatory" to true,
                "options" to question.getAsJsonArray("options").map { o ->
                    mapOf("key" to o.asJsonObject["key"].asString, "description" to o.asJsonObject["description"].str())
                },
                "mandatoryAppropriateness" to true,
                "mandatoryIf" to emptyList<Any>(),
                "readOnly" to false,
            )
        }
        mapOf("appropriatenessRetestingFields" to fields)
    }
    operation("AppropriatenessRetesting") { call ->
        val user = call.requireUser()
        mapOf("viewer" to mapOf("profile" to mapOf("permissions" to mapOf(
            "appropriatenessRetesting" to call.state.retestingPermission(user),
        ))))
    }
    operation("SubmitAppropriatenessRetesting") { call ->
        val user = call.requireUser()
        val permission = call.state.retestingPermission(user)
        if (permission["isAllowed"] != true) throw GraphQlError("Retesting is not allowed: ${permission["reason"]}", "FORBIDDEN")
        val answers = call.input().getAsJsonArray("questions")?.associate { a ->
            a.asJsonObject["key"].asString to a.asJsonObject["value"].str()
        }.orEmpty()
        if (!call.state.score(call.state.appropriatenessOf(user), answers)) {
            return@operation mapOf("submitAppropriatenessRetesting" to mapOf("result" to "error"))
        }
        mapOf("submitAppropriatenessRetesting" to mapOf("result" to "success"))
    }
}

/** The user's appropriateness test status as the survey group keeps it (passed, failed or null), for other groups. */
fun State.appropriatenessStatus(user: User): String? = appropriatenessOf(user)["status"].str()

/**
 * The full registration's questionnaire (RegistrationFieldsQuery): each field of the schema ("registrationFieldKeys")
 * as seed.json's "registrationFields" defines it; a field that names authorities is enabled only for a user under one
 * of them, and one that the seed does not define for no one.
 */
fun Routes.registrationSurvey() {
    operation("RegistrationFields") { call ->
        val user = call.requireUser()
        val seeded = call.state.seed.getAsJsonObject("registrationFields")
        val fields = call.state.seed.getAsJsonArray("registrationFieldKeys").map { it.asString }.associate { key ->
            // A field of the schema that the seed does not define is asked of no one.
            val field = seeded.getAsJsonObject(key) ?: JsonObject().apply { add("authorities", com.google.gson.JsonArray()) }
            val authorities = field.getAsJsonArray("authorities")?.map { it.asString }
            key to mapOf<String, Any?>(
                "description" to field["description"].str(),
                "options" to (field.getAsJsonArray("options")?.map { o ->
                    mapOf("key" to o.asJsonObject["key"].asString, "description" to o.asJsonObject["description"].str())
                } ?: emptyList()),
                "mandatory" to field["mandatory"]?.asBoolean,
                "mandatoryIf" to emptyList<Any>(),
                "mandatoryAppropriateness" to false,
                "readOnly" to false,
                "enabled" to (authorities == null || user.authority in authorities),
            )
        }
        mapOf("registrationFields" to mapOf("fields" to fields))
    }
}
