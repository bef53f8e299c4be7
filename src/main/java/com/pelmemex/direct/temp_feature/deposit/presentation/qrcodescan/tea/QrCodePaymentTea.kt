/*
 * Declares the message types for a QR code payment screen built on the Tea contracts. The state
 * holds one QR code payment method. Back press and copy to clipboard each appear as both an event
 * and a message. No effects are declared.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea

import com.pelmemex.core.tea.Tea
import com.pelmemex.direct.data.PaymentMethod

interface QrCodePaymentTea {
    sealed interface Effect : Tea.Effect

    sealed interface Event : Tea.Event {
        data object BackPressEvent : Event {
            /**
             * Each override replaces the data object's default name with a fixed short label for
             * logs and debugging.
             */
            override fun toString(): String = "BackPress"
        }

        data object CopyToClipboardEvent : Event {
            override fun toString(): String = "CopyToClipBoard"
        }
    }

    sealed interface Msg : Tea.Msg {
        data object CopyToClipboardMsg : Msg {
            override fun toString(): String = "CopyToClipboard"
        }

        data object OnBackPressedMsg : Msg {
            override fun toString(): String = "OnBackPressed"
        }
    }

    /**
     * toString prints the label State, not QrCodeState2, followed by the payment method.
     */
    data class QrCodeState2(val paymentMethod: PaymentMethod.QrCode) : Tea.State {
        override fun toString(): String = "State(paymentMethod=$paymentMethod)"
    }
}
