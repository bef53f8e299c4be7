/*
 * Converts withdrawal payout query results and POA relations into PaymentAccount values. For a
 * payout result, each raw field is mapped through FieldData.from and then arranged by provider:
 * expay fields are reordered by a fixed key priority, bankwire fields are replaced by those on the
 * payment account itself, and the "one" provider gets its own ordering. The payment type comes
 * from the first payment-account field keyed paymentType or openPaydPaymentType.
 */
package com.pelmemex.direct.data.mapper

import com.pelmemex.direct.data.PaymentAccount
import com.pelmemex.feature.payment_providers.data.WithdrawalPayoutDetailsQuery
import com.pelmemex.feature.payment_providers.data.model.FieldData
import com.pelmemex.feature.profile.domain.models.PoaRelation

/**
 * The provider argument fills paymentProvider when the payment account has none, and it alone
 * decides the "one" branch.
 */
fun WithdrawalPayoutDetailsQuery.g_2.toPaymentAccount(provider: String): PaymentAccount {
    val resultingFields = this.fields?.filterNotNull()?.map {
        FieldData.from(
            data = it, initialPaymentProvider = this.paymentAccount?.paymentProvider,
            withdrawalProvider = provider
        )
    } ?: listOf()

    // Only an account provider of exactly "expay" is sorted; this comparison is case-sensitive,
    // unlike the "one" check below.
    var resultingFieldData = if (this.paymentAccount?.paymentProvider == "expay") {
        resultingFieldsSorted(resultingFields)
    } else {
        resultingFields
    }

    // For bankwire the top-level fields are discarded and rebuilt from paymentAccount.fields,
    // without a withdrawalProvider.
    if (this.paymentAccount?.paymentProvider == "bankwire") {
        resultingFieldData =
            this.paymentAccount?.fields.orEmpty().filterNotNull().map {
                FieldData.from(
                    data = it,
                    initialPaymentProvider = "bankwire"
                )
            }
    }
    var onePaymentFields: List<FieldData> = listOf()
    // Matched ignoring case, so "ONE" also takes this branch; its fields come from the raw list,
    // not from resultingFieldData.
    if (provider.equals("one", ignoreCase = true)) {
        onePaymentFields = onePaymentFieldsSorted(this.fields?.filterNotNull(), provider)
    }

    return PaymentAccount(
        id = this.paymentAccount?.id,
        reference = this.paymentAccount?.reference,
        paymentProvider = this.paymentAccount?.paymentProvider ?: provider,
        amount = this.amount,
        currency = this.currency,
        paymentType = when {
            // The any check guards firstOrNull; a matching field whose value is null still gives a
            // null paymentType.
            this.paymentAccount?.fields?.any {
                it?.key in listOf("paymentType", "openPaydPaymentType")
            } == true -> {
                this.paymentAccount?.fields?.firstOrNull {
                    it?.key in listOf("paymentType", "openPaydPaymentType")
                }?.value
            }
            else -> null
        },
        fields = if (provider.equals("one", ignoreCase = true)) onePaymentFields else resultingFieldData
    )
}

/**
 * POA relations carry no amount or fields; the attorney email becomes the reference and the login
 * is the displayed account number.
 */
fun PoaRelation.toPaymentAccount(): PaymentAccount = PaymentAccount(
    id = this.id,
    reference = this.attorneyEmail,
    paymentProvider = "poa",
    amount = null,
    currency = relationObjectCurrency,
    paymentType = null,
    fields = listOf(),
    accountNumberToDisplay = this.relationObjectLogin
)

/**
 * Ranks accountNumber, then bankCode, bankBranch, branch; other keys share 99 and, since
 * sortedWith is stable, keep their incoming order. For example [branch, x, accountNumber,
 * bankCode] becomes [accountNumber, bankCode, branch, x].
 */
private fun onePaymentFieldsSorted(
    fields: List<WithdrawalPayoutDetailsQuery.d_2>?,
    provider: String
): List<FieldData> {
    return fields.orEmpty().map {
        FieldData.from(
            data = it,
            initialPaymentProvider = provider,
            withdrawalProvider = provider
        )
    }.sortedWith { data1, data2 ->
        val priority1 = when (data1.key) {
            "accountNumber" -> 0
            "bankBranch" -> 3
            "bankCode" -> 2
            "branch" -> 4
            else -> 99
        }
        val priority2 = when (data2.key) {
            "accountNumber" -> 0
            "bankBranch" -> 3
            "bankCode" -> 2
            "branch" -> 4
            else -> 99
        }
        // Lower numbers sort first; equal priorities compare as 0 and stay in place.
        priority1 compareTo priority2
    }
}

/**
 * Expay order is fullName, accountNumber, phone, countryOfResidence, accountType, bankCode, then
 * every other key in its original order because the sort is stable.
 */
private fun resultingFieldsSorted(
    resultingFieldData: List<FieldData>
): List<FieldData> = resultingFieldData.sortedWith { data1, data2 ->
    val priority1 = when (data1.key) {
        "fullName" -> 0
        "accountNumber" -> 1
        "phone" -> 2
        "countryOfResidence" -> 3
        "accountType" -> 4
        "bankCode" -> 5
        else -> 99
    }
    val priority2 = when (data2.key) {
        "fullName" -> 0
        "accountNumber" -> 1
        "phone" -> 2
        "countryOfResidence" -> 3
        "accountType" -> 4
        "bankCode" -> 5
        else -> 99
    }
    priority1 compareTo priority2
}
