/*
 * Parcelable screen description whose createFragment builds a new NFC selection fragment carrying
 * this screen's document type.
 */
package com.ixsafen.android.sdk.capture.ui.nfc

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class NfcSelectScreen(private val documentType: DocumentType?) : NfcScreen {
    override fun createFragment(): Fragment = NfcSelectFragment.createInstance(documentType)
}
