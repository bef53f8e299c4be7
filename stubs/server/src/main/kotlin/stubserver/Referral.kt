/*
 * Stand-in server, referral group: the referrer's link (GenerateIdentifierMutation), whether the user may invite
 * (PermissionToBeRefereeQuery) and the friends who signed up with the link (ReferrerInfoQuery). A user's referrer
 * identifier is made on the first request and kept; a sign-up that carries it (SignUpRequest.referrerIdentifier,
 * kept by the auth group) counts as the referrer's referee. The link's domain and the reward period come from
 * seed.json ("referral").
 */
package stubserver

import java.time.Instant
import java.time.temporal.ChronoUnit

private val State.referral get() = seed.getAsJsonObject("referral")

/** The reason that the app's permission mapper reads (ReferralRepositoryImpl.getPermissionsToReferral). */
private fun State.invitationPermission(user: User): String = when {
    user.status != "verified" -> "notVerified"
    user.data.has("referralLink") -> "hasALink"
    user.transactions.none { it.type.equals("deposit", ignoreCase = true) } && (user.wallet?.balance?.signum() ?: 0) == 0 -> "hasNoEnoughDeposit"
    else -> "hasNoLink"
}

/** A referee's status as RefereeStatusEnum names it, from the referee's profile and wallet. */
private fun refereeStatus(referee: User, daysRemaining: Long): String = when {
    daysRemaining <= 0 -> "rewardPeriodIsOver"
    (referee.wallet?.balance?.signum() ?: 0) > 0 -> "funded"
    referee.status == "verified" -> "verified"
    else -> "registered"
}

fun Routes.referral() {
    operation("PermissionToBeReferee") { call ->
        val user = call.requireUser()
        mapOf("viewer" to mapOf("profile" to mapOf("permissions" to mapOf(
            "generateReferralInvitationLink" to mapOf("reason" to call.state.invitationPermission(user)),
        ))))
    }
    operation("GenerateIdentifier") { call ->
        val user = call.requireUser()
        val reason = call.state.invitationPermission(user)
        if (reason != "hasNoLink" && reason != "hasALink") throw GraphQlError("Not allowed to invite: $reason", "FORBIDDEN")
        user.data.addProperty("referralLink", user.id)
        mapOf("generateReferrerIdentifier" to mapOf(
            "referrerIdentifier" to user.id.toString(),
            "domain" to call.state.referral["domain"].asString,
        ))
    }
    operation("ReferrerInfo") { call ->
        val user = call.requireUser()
        if (!user.data.has("referralLink")) throw GraphQlError("No referral link yet", "NOT_FOUND")
        val period = call.state.referral["rewardPeriodDays"].asLong
        val referees = call.state.users.filter { it.data["referrerIdentifier"]?.asInt == user.id }.map { referee ->
            val since = Instant.ofEpochMilli(referee.data["referredAt"].asLong)
            val daysRemaining = period - ChronoUnit.DAYS.between(since, Instant.now())
            mapOf(
                "refereeStatus" to refereeStatus(referee, daysRemaining),
                "daysRemaining" to daysRemaining.coerceAtLeast(0),
                "profileId" to referee.id.toString(),
            )
        }
        mapOf("referrerInfo" to mapOf(
            "domain" to call.state.referral["domain"].asString,
            "referrerIdentifier" to user.id.toString(),
            "referees" to referees,
        ))
    }
}
