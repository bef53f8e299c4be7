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
}

fun iso(millis: Long): String = Instant.ofEpochMilli(millis).toString()

/** The viewer as the GraphQL schema gives it: the user's profile with its accounts, permissions and history. */
fun State.viewer(user: User): Map<String, Any?> {
    val allowed = mapOf("isAllowed" to true, "reason" to null)
    val verified = user.status == "verified"
    val deposits = user.transactions.filter { it.type == "deposit" && it.status == "Completed" }
    return mapOf(
        "__typename" to "Viewer",
        "profile" to mapOf(
            "__typename" to "Profile",
            "uuid" to user.uuid,
            "status" to user.status,
            "email" to user.email,
            "country" to user.country,
            "authority" to user.authority,
            "appropriatenessStatus" to (user.data["appropriatenessStatus"].str() ?: appropriatenessStatus(user)),
            "terminationDate" to null,
            "firstName" to user.firstName,
            "lastName" to user.lastName,
            "phone" to user.phone,
            "birthDate" to null,
            "authType" to if (user.mfaCode != null) "MFA_EMAIL" else "AUTH",
            "riskDisclosureNotice" to (user.data["riskDisclosureNotice"]?.asBoolean ?: true),
            "lastFundedDate" to deposits.maxOfOrNull { it.createdAt }?.let(::iso),
            "permissions" to mapOf(
                "periodicUpdate" to mapOf("isNeeded" to false, "endDate" to null, "startDate" to null),
                "appropriatenessRetesting" to retestingPermission(user),
                "createRealTradingAccount" to when {
                    !verified -> mapOf("isAllowed" to false, "reason" to "PROFILE_NOT_VERIFIED")
                    user.accounts.count { it.kind != "wallet" && !it.archived } >= MAX_TRADING_ACCOUNTS ->
                        mapOf("isAllowed" to false, "reason" to "tradingAccountLimitReached")
                    else -> mapOf("isAllowed" to true, "reason" to null)
                },
                "makeDeposit" to depositPermission(user), "makeWithdrawal" to mapOf("isAllowed" to verified, "reason" to null),
                "allowSyncDeposit" to allowed, "referralRewards" to allowed,
                "changeWalletCurrency" to mapOf("isAllowed" to canChangeWalletCurrency(user), "reason" to null),
                "generateReferralInvitationLink" to allowed, "createWallet" to allowed, "createPartnerFromCfd" to allowed,
            ),
            "regulatoryDisclaimers" to mapOf(
                "signedAcknowledgementForSpanish" to mapOf("required" to (user.country == "ES"), "accepted" to (user.data["spanishAcknowledged"]?.asBoolean == true)),
            ),
            "wallets" to user.accounts.filter { it.kind == "wallet" }.map { walletFields(it) },
            "tradingAccounts" to user.accounts.filter { it.kind != "wallet" && !it.archived }.map { tradingAccountFields(it) },
            "paymentAccounts" to emptyList<Any>(),
            "poaRelations" to emptyList<Any>(),
            "groupTransactions" to user.transactions.groupBy { it.group }.map { (group, legs) -> groupTransaction(user, group, legs) }
                .sortedByDescending { it["created"] as String },
        ),
    )
}
