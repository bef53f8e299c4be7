/*
 * The payment screen is either the Main state or a Detail state carrying an immutable list of bank
 * transfer rows.
 */
package com.pelmemex.feature.deposit.one.presentation.component

import com.pelmemex.feature.deposit.one.presentation.component.model.BankTransferDetail
import kotlinx.collections.immutable.ImmutableList

sealed interface OnePaymentState {
    data object Main : OnePaymentState

    data class Detail(val bankTransferDetailList: ImmutableList<BankTransferDetail>) : OnePaymentState
}
