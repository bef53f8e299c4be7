/*
 * Domain model of a single stored notification, holding its id, its kind from the nested Type enum
 * and whether the user has read it.
 */
package com.pelmemex.feature.accounts.stored_notifications.domain.model

data class StoredNotification(
    val id: String,
    val type: Type,
    val isRead: Boolean
) {
    /**
     * The kinds of notification the domain layer can tell apart.
     */
    enum class Type {
        Unknown,
        DepositLimit,
        DepositLessLimit,
        AccountVerified,
        TradingAccountWithPartnershipCreated,
        EligibleToParticipateInReferralProgram,
        NewEligibleReferrer,
        PendingReferee,
        RefereeDidNotFulfillTheConditions,
        ReferrerBonus,
        BankProPromo,
    }
}
