/*
 * Reports a chosen payment account onward by its string id only.
 */
package com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

internal sealed interface Event : Component.Event {
    data class ChangePaymentAccount(val id: String) : Event
}
