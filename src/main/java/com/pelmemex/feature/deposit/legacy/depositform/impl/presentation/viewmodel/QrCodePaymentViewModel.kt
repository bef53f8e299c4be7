/*
 * Handles the QR code payment screen's actions on top of SingleComponent, which receives the
 * initial state and an action source built from the payment status use case and the given
 * parameters. Closing exits through the coordinator's router, and proceeding sends a one-off
 * proceed event.
 */
package com.pelmemex.feature.deposit.legacy.depositform.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import unnamed.PaymentStatusUseCase
import unnamed.QrCodePaymentAction
import unnamed.QrCodePaymentCloseAction
import unnamed.QrCodePaymentProceedAction
import unnamed.QrCodePaymentProceedEvent
import unnamed.QrCodePaymentRouter
import unnamed.QrCodePaymentState
import unnamed.QrCodePaymentViewState
import unnamed.gep
import unnamed.m7n

internal class QrCodePaymentViewModel(
    private val coordinator: QrCodePaymentRouter,
    paymentStatusUseCase: PaymentStatusUseCase,
    actionParams: List<QrCodePaymentState?>
) : SingleComponent<QrCodePaymentState, QrCodePaymentViewState, QrCodePaymentAction>(
    stateData = gep(4.toByte()),
    actionSource = m7n(paymentStatusUseCase, actionParams, 28.toByte())
) {

    override suspend fun handleAction(action: QrCodePaymentAction, state: QrCodePaymentState, viewState: QrCodePaymentViewState) {
        when (action) {
            // Close changes no state and only leaves the current screen.
            QrCodePaymentCloseAction -> coordinator.router.exit()

            QrCodePaymentProceedAction -> sendEvent(QrCodePaymentProceedEvent)
        }
    }
}
