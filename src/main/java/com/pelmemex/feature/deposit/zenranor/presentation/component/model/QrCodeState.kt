/*
 * Models the QR code panel as hidden, loading or visible; only Visible carries the code text, its
 * timer text, a status and flags about how the code string is encoded.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component.model

sealed interface QrCodeState {
    data object Hidden : QrCodeState
    data object Loading : QrCodeState
    data class Visible(
        val qrCode: String,
        val timer: String,
        val status: Status,
        val qrCodeToCopy: String?,
        val isQrCodeEncoded: Boolean,
        val isBase64: Boolean
    ) : QrCodeState {
        enum class Status {
            Regular, Expired, NotRelevant
        }
    }
}
