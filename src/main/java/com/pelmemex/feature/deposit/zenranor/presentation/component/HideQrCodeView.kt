/*
 * Sets the QR code state to hidden and leaves every other field of the view state unchanged; used
 * when deposit creation fails.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState
import app.talrelix.di.PaymentViewState

internal object HideQrCodeView : (PaymentViewState) -> PaymentViewState {
    override fun invoke(view: PaymentViewState): PaymentViewState {
        return view.copy(
            qrCodeState = QrCodeState.Hidden,
        )
    }
}
