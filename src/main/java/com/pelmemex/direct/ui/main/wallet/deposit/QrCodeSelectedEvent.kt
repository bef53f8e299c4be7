/*
 * Turns a selected payment method into a QR code event.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.direct.data.PaymentMethod

class QrCodeSelectedEvent(
	private val method: PaymentMethod
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		// Any method that is not PaymentMethod.QrCode throws ClassCastException here.
		return DepositTea.Event.QrCodeEvent(method as PaymentMethod.QrCode)
	}

}
