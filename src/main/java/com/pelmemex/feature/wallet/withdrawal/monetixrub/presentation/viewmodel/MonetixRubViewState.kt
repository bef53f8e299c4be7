/*
 * Holds the MonetixRub withdrawal form's view state: a segment list that pairs the labels "bank"
 * and "account" with one payout type each. Each payout type carries its own input fields, all
 * starting empty, so the fields of one segment keep their values apart from the other's.
 */
package com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel

import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.toSegmentList
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.BankCodeItem
import input.CountryCodeField
import input.InputField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The MonetixRub payout form as shown: a bank and an account payout type, one selected, each with its fields. */
internal data class MonetixRubViewState(
    val payoutTypeList: SegmentListUi<PayoutType> = listOf<Pair<String, PayoutType>>(
        "bank" to PayoutType.BankPayoutType(),
        "account" to PayoutType.AccountPayoutType(),
    ).toSegmentList(),
) : Component.ViewState {

    /**
     * The interface is sealed, so a when over a payout type covers exactly these two cases.
     */
    sealed interface PayoutType {
        /**
         * The bank payout holds a phone number with its country code, the first, last and middle
         * names, and a list of banks that starts empty.
         */
        data class BankPayoutType(
            val countryCode: CountryCodeField = CountryCodeField("", ""),
            val phoneNumber: InputField = InputField("", false, false, ""),
            val firstName: InputField = InputField("", false, false, ""),
            val lastName: InputField = InputField("", false, false, ""),
            val middleName: InputField = InputField("", false, false, ""),
            val bankName: ImmutableList<BankCodeItem> = persistentListOf(),
        ) : PayoutType

        /**
         * The account payout holds only the account number.
         */
        data class AccountPayoutType(
            val accountNumber: InputField = InputField("", false, false, ""),
        ) : PayoutType
    }
}
