/*
 * Private steps of an NFC read, from IDLE through LISTENING and READING to SUCCESS or ERROR.
 */
package com.ixrevan.sns.internal.core.presentation.nfc

internal class NfcReadController {

    private enum class ReadingStep { IDLE, LISTENING, READING, SUCCESS, ERROR }
}
