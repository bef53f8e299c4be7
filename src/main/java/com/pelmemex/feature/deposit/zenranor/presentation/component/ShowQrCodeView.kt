/*
 * Turns a created deposit into a visible QR code state in Regular status, with the initial
 * countdown text taken from expiresAt.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.time.Instant
import app.talrelix.di.PaymentViewState

internal class ShowQrCodeView(
    private val deposit: Deposit,
    private val component: QrMobileBankingComponent,
    private val expiresAt: Instant,
    private val provider: PaymentProvider,
) : (PaymentViewState) -> PaymentViewState {
    override fun invoke(view: PaymentViewState): PaymentViewState {
        // A deposit without a bank transfer field keyed "qr_code" makes first() throw. The
        // copyable code is optional and becomes null when absent.
        val transferFields = deposit.fields.filterIsInstance<BankTransferField>()
        val transferField = transferFields.first { it.key == "qr_code" }
        val qrCode = transferField.value
        val qrCodeToCopy = transferFields.find { it.key == "qr_code_to_copy" }?.value

        return view.copy(
            qrCodeState = QrCodeState.Visible(
                qrCode = qrCode,
                timer = with(component) { expiresAt.timer() },
                status = QrCodeState.Visible.Status.Regular,
                qrCodeToCopy = qrCodeToCopy,
                isQrCodeEncoded = provider.provider == "dnb_exchange" || provider.provider == "dnb_exchange_usd",
                isBase64 = provider.provider == "one2pay"
            ),
        )
    }
}
