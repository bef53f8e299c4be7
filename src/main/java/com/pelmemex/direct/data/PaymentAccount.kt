/*
 * Turns a withdrawal payout query result, a PoaAccount or a PoaRelation into one PaymentAccount,
 * and renders it as a one-line label through format. The query-based factory builds the list of
 * FieldData in stages, and later provider checks replace the list built by earlier ones. The two
 * POA factories fix provider to "poa" and leave fieldData empty.
 */
package com.pelmemex.direct.data

import util.equalsIgnoresCase
import com.pelmemex.direct.temp_base.data.model.PoaAccount
import com.pelmemex.feature.payment_providers.data.WithdrawalPayoutDetailsQuery
import com.pelmemex.feature.payment_providers.data.model.FieldData
import com.pelmemex.feature.profile.domain.models.PoaRelation

data class PaymentAccount(
    val id: String?,
    val reference: String?,
    var provider: String?,
    val balance: Double?,
    val currency: String?,
    val paymentType: String?,
    val fieldData: List<FieldData>,
    val relationObjectLogin: String? = null,
) {

    /**
     * Joins reference, login and amount, each only when present; for example "a@b", "x", 10.0 and
     * "EUR" give "a@b x — 10.0 EUR". With an empty reference the result starts with a space.
     */
    fun format(): String {
        val builder = StringBuilder()
        if (reference?.isNotEmpty() == true) {
            builder.append(reference)
        }

        if (relationObjectLogin?.isNotEmpty() == true) {
            builder.append(" ").append(relationObjectLogin)
        }

        // The dash is added only when text already exists, so an account with only a balance
        // renders as "10.0 EUR". Without a currency the trailing space stays.
        if (balance != null) {
            if (builder.isNotEmpty()) {
                builder.append(" — ")
            }
            builder.append(balance).append(" ")
            if (currency != null) {
                builder.append(currency)
            }
        }

        return builder.toString()
    }

    companion object {
        /**
         * A null item leaves id and reference null, and provider falls back to the argument. Null
         * fields give an empty field list.
         */
        fun from(
            provider: String,
            item: WithdrawalPayoutDetailsQuery.PaymentAccount2?,
            amount: Double?,
            currency: String?,
            fields: List<WithdrawalPayoutDetailsQuery.PayoutField>?
        ): PaymentAccount {
            var resultingFieldData = (fields ?: listOf()).map {
                FieldData.from(it, item?.paymentProvider)
            }

            if (item?.paymentProvider == "expay") {
                resultingFieldData = resultingFieldsSorted(resultingFieldData)
            }

            // For openPayd, the item's own fields replace the mapped payout fields, and null
            // entries are dropped.
            if (item?.paymentProvider == "openPayd") {
                resultingFieldData = (item.fields ?: listOf()).mapNotNull {
                    it?.let { FieldData.from(it, "openPayd") }
                }
            }

            // This check runs last, so when it matches it discards any expay or openPayd result.
            // It rebuilds the list from the raw fields, keyed by the provider argument.
            if (provider.equalsIgnoresCase("one")) {
                resultingFieldData = onePaymentFieldsSorted(fields, provider)
            }

            // paymentType takes the value of the first item field keyed "paymentType", or null
            // when there is none.
            return PaymentAccount(
                id = item?.id,
                reference = item?.reference,
                provider = item?.paymentProvider ?: provider,
                balance = amount,
                currency = currency,
                paymentType = item?.fields?.find { it?.key == "paymentType" }?.value,
                fieldData = resultingFieldData,
            )
        }

        /**
         * The attorney email stands as reference, so format shows it with the relation login and
         * the balance.
         */
        fun from(item: PoaAccount): PaymentAccount {
            return PaymentAccount(
                id = item.id,
                reference = item.attorneyEmail,
                provider = "poa",
                balance = item.balance,
                currency = item.currency,
                paymentType = null,
                fieldData = listOf(),
                relationObjectLogin = item.relationLogin,
            )
        }

        /**
         * The balance is null here, so format shows only the email and login, never the currency.
         */
        fun from(item: PoaRelation): PaymentAccount {
            return PaymentAccount(
                id = item.id,
                reference = item.attorneyEmail,
                provider = "poa",
                balance = null,
                currency = item.relationObjectCurrency,
                paymentType = null,
                fieldData = listOf(),
                relationObjectLogin = item.relationObjectLogin,
            )
        }

        // Orders fields by a fixed key priority; unknown keys go last.
        private fun onePaymentFieldsSorted(
            fields: List<WithdrawalPayoutDetailsQuery.PayoutField>?,
            provider: String
        ): List<FieldData> {
            // Each field is mapped with the provider argument rather than item.paymentProvider.
            return (fields ?: listOf()).map {
                FieldData.from(it, provider)
            }.sortedBy {
                when (it.key) {
                    "accountNumber" ->
                        0

                    "bankCode" ->
                        2

                    "bankBranch" ->
                        3

                    "branch" ->
                        4

                    else ->
                        99
                }
            }
        }

        // Orders fields by a fixed key priority; unknown keys go last.
        private fun resultingFieldsSorted(resultingFieldData: List<FieldData>): List<FieldData> {
            // sortedBy is stable, so fields that share a priority, including every unknown key,
            // keep their input order.
            return resultingFieldData.sortedBy {
                when (it.key) {
                    "fullName" ->
                        0

                    "accountNumber" ->
                        1

                    "phone" ->
                        2

                    "countryOfResidence" ->
                        3

                    "accountType" ->
                        4

                    "bankCode" ->
                        5

                    else ->
                        99
                }
            }
        }
    }
}
