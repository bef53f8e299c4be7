/*
 * Stand-in server, profile group: the signed-in user's profile as the viewer { profile { ... } } queries read it
 * (Profile, ProfilePersonalInfo, HomeProfilePermission, ProfileWallets, TransferAccounts, TransactionsHistory, ...).
 * Each query gets the whole profile, which the server then cuts to the fields that its document selects.
 */
package stubserver

import java.time.Instant

/** The queries that read the viewer's profile alone (no variables). */
private val viewerQueries = listOf(
    "Profile", "ProfilePersonalInfo", "ProfileAuthType", "ProfileLastFundedDate", "HomeProfilePermission",
    "ProfileRegulatoryDisclaimers", "ProfileWallets", "ProfileMenu", "ProfileInfo", "ProfileTradingAccountLoginIds",
    "ProfilePaymentAccounts", "PaymentAccounts", "ProfilePoaRelations", "PermissionMakeWithdrawal",
    "PermissionAllowSyncDeposit", "TransferAccounts",
    "DepositFormTransferAccounts", "TransactionHistory", "TransactionsHistory", "ProfileTransactionHistory",
    "ProfileTransactionDeclineReason",
)

fun Routes.profile() {
    for (name in viewerQueries) operation(name) { call -> mapOf("viewer" to call.state.viewer(call.requireUser())) }
    periodicUpdates()
}

fun iso(millis: Long): String = Instant.ofEpochMilli(millis).toString()

/** The viewer as the GraphQL schema gives it: the user's profile with its accounts, permissions and history. */
fun State.viewer(user: User): Map<String, Any?> {
    val allowed = mapOf("isAllowed" to true, "reason" to null)
    val verified = user.status == "verified"
    val deposits = user.transactions.filter { it.type == "deposit" && it.status == "Completed" }
    val appropriateness = user.data["appropriatenessStatus"].str() ?: appropriatenessStatus(user)
    // A failed appropriateness test (as scored by the survey group) withholds the real account and the wallet.
    val failedAppropriateness = mapOf("isAllowed" to false, "reason" to "failedAppropriateness")
    return mapOf(
        "__typename" to "Viewer",
        "profile" to mapOf(
            "__typename" to "Profile",
            "uuid" to user.uuid,
            "status" to user.status,
            "email" to user.email,
            "country" to user.country,
            "authority" to user.authority,
            "appropriatenessStatus" to appropriateness,
            "terminationDate" to null,
            "firstName" to user.firstName,
            "lastName" to user.lastName,
            "phone" to user.phone,
            "birthDate" to null,
            "authType" to if (user.mfaCode != null) "MFA_EMAIL" else "AUTH",
            "riskDisclosureNotice" to (user.data["riskDisclosureNotice"]?.asBoolean ?: true),
            "lastFundedDate" to deposits.maxOfOrNull { it.createdAt }?.let(::iso),
            "permissions" to mapOf(
                "periodicUpdate" to periodicUpdate(user),
                "appropriatenessRetesting" to retestingPermission(user),
                "createRealTradingAccount" to when {
                    appropriateness == "failed" -> failedAppropriateness
                    !verified -> mapOf("isAllowed" to false, "reason" to "PROFILE_NOT_VERIFIED")
                    user.accounts.count { it.kind != "wallet" && !it.archived } >= MAX_TRADING_ACCOUNTS ->
                        mapOf("isAllowed" to false, "reason" to "tradingAccountLimitReached")
                    else -> mapOf("isAllowed" to true, "reason" to null)
                },
                "makeDeposit" to depositPermission(user), "makeWithdrawal" to mapOf("isAllowed" to verified, "reason" to null),
                "allowSyncDeposit" to allowed, "referralRewards" to allowed,
                "changeWalletCurrency" to mapOf("isAllowed" to (canChangeWalletCurrency(user) && user.wallet?.id !in walletCurrencyOffered), "reason" to null),
                "generateReferralInvitationLink" to allowed, "createWallet" to if (appropriateness == "failed") failedAppropriateness else allowed, "createPartnerFromCfd" to allowed,
            ),
            "regulatoryDisclaimers" to mapOf(
                "signedAcknowledgementForSpanish" to mapOf("required" to (user.country == "ES"), "accepted" to (user.data["spanishAcknowledged"]?.asBoolean == true)),
            ),
            "wallets" to user.accounts.filter { it.kind == "wallet" }.map { walletFields(it) },
            "tradingAccounts" to user.accounts.filter { it.kind != "wallet" && !it.archived }.map { tradingAccountFields(it) },
            "paymentAccounts" to paymentAccounts[user.id].orEmpty(),
            "poaRelations" to poaRelations(user),
            "groupTransactions" to user.transactions.groupBy { it.group }.map { (group, legs) -> groupTransaction(user, group, legs) }
                .sortedByDescending { it["created"] as String },
        ) + registrationAnswers(user),
    )
}

/*
 * The periodic update of personal info: due while the user's data holds "periodicUpdateEnd" (epoch millis, set by a
 * test or the seed). Its questionnaire is one group of the user's own details, pre-filled with what the profile
 * holds; a submitted group changes them, the completed questionnaire ends the update.
 */
private fun periodicUpdate(user: User): Map<String, Any?> {
    val end = user.data["periodicUpdateEnd"]?.asLong
    return mapOf("isNeeded" to (end != null), "endDate" to end, "startDate" to null)
}

private fun personalDetailsGroup(user: User) = mapOf(
    "id" to 1, "key" to "personalDetails", "title" to "Personal details", "order" to 0,
    "questions" to listOf(
        mapOf("id" to 11, "order" to 0, "key" to "phone", "description" to null, "fieldType" to "input",
            "mandatory" to true, "mandatoryIf" to null, "value" to user.phone, "options" to null),
        mapOf("id" to 12, "order" to 1, "key" to "employmentStatus", "description" to "Employment status",
            "fieldType" to "select", "mandatory" to false, "mandatoryIf" to null,
            "value" to user.data["employmentStatus"].str(),
            "options" to employmentStatuses.mapIndexed { i, key -> mapOf("id" to "$i", "key" to key, "order" to i) }),
    ),
)

private val employmentStatuses = listOf("employed", "student", "retired", "unemployed")

private fun Routes.periodicUpdates() {
    operation("PeriodicUpdateQuestions") { call ->
        val user = call.requireUser()
        val groups = if (user.data.has("periodicUpdateEnd")) listOf(personalDetailsGroup(user)) else emptyList()
        mapOf("viewer" to mapOf("profile" to mapOf("periodicUpdates" to mapOf("questionnaireGroups" to groups))))
    }
    operation("PeriodicUpdatesSubmitQuestionnaire") { call ->
        val user = call.requireUser()
        val input = call.input()
        val answers = input.getAsJsonArray("answers")?.map { it.asJsonObject }
        fun answer(questionId: Int) = answers?.firstOrNull { it["questionId"]?.asInt == questionId }?.get("value").str()
        val phone = answer(11)
        val status = answer(12)
        // The mandatory phone must be answered, the optional status must be one of its options, and only the group
        // that the questionnaire holds exists.
        val ok = input["groupId"]?.asInt == 1 && !phone.isNullOrBlank() && (status == null || status in employmentStatuses)
        if (ok && phone != null) user.phone = phone
        if (ok && status != null) user.data.addProperty("employmentStatus", status)
        mapOf("periodicUpdates" to mapOf("submitQuestionnaireGroup" to mapOf("result" to if (ok) "success" else "error", "isPorNeeded" to false)))
    }
    operation("PeriodicUpdatesCompleteQuestionnaire") { call ->
        val user = call.requireUser()
        val due = user.data.remove("periodicUpdateEnd") != null
        mapOf("periodicUpdates" to mapOf("completeQuestionnaire" to mapOf("result" to if (due) "success" else "error")))
    }
}
