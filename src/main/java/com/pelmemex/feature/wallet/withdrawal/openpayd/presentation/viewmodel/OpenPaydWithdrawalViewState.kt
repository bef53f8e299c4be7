/*
 * Holds the OpenPayd withdrawal form's view state: the payment type segments, which are empty by
 * default, the account fields, each starting blank, and the list of bank account countries. Each
 * segment is a PaymentTypeSegment, which also counts as an OpenPaydPaymentTypes.PaymentType. Each
 * segment keeps its own list of payment accounts, and copyWithSelected swaps that list while
 * keeping the segment's kind.
 */
package com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel

import app.segmentcontrol.SegmentListUi
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.BankCodeItem
import input.InputField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The OpenPayd payout form as shown: the payment type segments, the account fields and the bank's country list. */
internal data class OpenPaydWithdrawalViewState(
    val openPaydPaymentTypeList: SegmentListUi<PaymentTypeSegment> = SegmentListUi(persistentListOf()),
    val accountHolderName: InputField = InputField("", false, false, ""),
    val iban: InputField = InputField("", false, false, ""),
    val accountNumber: InputField = InputField("", false, false, ""),
    val bic: InputField = InputField("", false, false, ""),
    val bankName: InputField = InputField("", false, false, ""),
    val bankAccountCountry: ImmutableList<BankCodeItem> = persistentListOf(),
) : Component.ViewState {

    /** A payment type segment with its payment accounts, the chosen one selected. */
    sealed interface PaymentTypeSegment : OpenPaydPaymentTypes.PaymentType {
        /**
         * Each segment holds its own accounts list, so the choices made under SEPA and under SWIFT
         * stay separate.
         */
        val paymentAccountList: ImmutableList<BankCodeItem>

        /**
         * Lets callers replace the accounts of any segment without checking whether it is Sepa or
         * Swift; the result has the same concrete type as the receiver.
         */
        fun copyWithSelected(paymentAccountList: ImmutableList<BankCodeItem>): PaymentTypeSegment

        data class Sepa(override val paymentAccountList: ImmutableList<BankCodeItem>) : PaymentTypeSegment {
            /**
             * The data-class copy returns a new Sepa and leaves the receiver unchanged.
             */
            override fun copyWithSelected(paymentAccountList: ImmutableList<BankCodeItem>) = copy(paymentAccountList = paymentAccountList)
        }

        data class Swift(override val paymentAccountList: ImmutableList<BankCodeItem>) : PaymentTypeSegment {
            /**
             * As with Sepa, this returns a new Swift with only the accounts list replaced.
             */
            override fun copyWithSelected(paymentAccountList: ImmutableList<BankCodeItem>) = copy(paymentAccountList = paymentAccountList)
        }
    }
}
