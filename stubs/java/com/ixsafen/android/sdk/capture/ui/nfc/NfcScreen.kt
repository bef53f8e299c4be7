// Stand-in for the document-capture SDK's NFC screen key (the SDK is not served), written from NfcSelectScreen: a
// parcelable step of the NFC flow that makes its fragment.
package com.ixsafen.android.sdk.capture.ui.nfc

import android.os.Parcelable
import androidx.fragment.app.Fragment

internal interface NfcScreen : Parcelable {
    fun createFragment(): Fragment
}
