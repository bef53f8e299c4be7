// Stand-in for the document-capture SDK's NFC flow view model (the SDK is not served), written from NfcSelectFragment,
// which shares it with its host (NfcHostFragment): what the user chose at the NFC prompt. The chip reader is a device
// that this host doesn't have: a scan reads no chip, and the flow goes on with the photo alone, as after a skip.
package com.ixsafen.android.sdk.capture.ui.nfc

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class NfcHostViewModel : ViewModel() {

    /** The prompt is answered: scanned (true) or skipped (false); null while it shows. */
    val scanned = MutableStateFlow<Boolean?>(null)

    fun onNfcIntro() {
        Log.i(TAG, "NFC prompt shown")
    }

    fun onNfcScanClicked() {
        scanned.value = true
    }

    fun onSkipNfcScanAtInitialPromptClicked() {
        scanned.value = false
    }

    private companion object {
        const val TAG = "IxsafenNfc"
    }
}
