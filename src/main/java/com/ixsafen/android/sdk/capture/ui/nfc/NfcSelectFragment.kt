/*
 * Shows the NFC prompt screen, choosing its texts and image by whether the document type in the
 * fragment arguments is a passport; every other value, null included, gets the card variant. The
 * two buttons and each start of the screen are reported to a view model owned by the parent
 * fragment, which decides what happens next. Dependencies are injected in onAttach, before any
 * view is built, and the arguments are expected to come from createInstance.
 */
package com.ixsafen.android.sdk.capture.ui.nfc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.component.document.internal.utils.viewModels
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import android.widget.Button

@InternalIxsafenApi
internal class NfcSelectFragment : Fragment() {

    // Shared with the parent fragment hosting the NFC flow
    private val nfcViewModel: NfcHostViewModel by viewModels({ requireParentFragment() })

    /**
     * Filled by the injection in onAttach; reading it earlier throws because it is lateinit.
     */
    internal lateinit var screenTracker: ScreenTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so injected fields are set before onCreateView and onStart use the
        // fragment.
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.ixsafen_fragment_nfc_select, container, false).apply {
        // Missing arguments, a missing key or a value of another type all become null here through
        // the safe cast.
        val docType = arguments?.getSerializable(DOCUMENT_TYPE_KEY) as? DocumentType

        // For example, PASSPORT selects the passport strings and image, while null or any other
        // type falls into the card branch below.
        if (docType == DocumentType.PASSPORT) {
            findViewById<TextView>(R.id.title).setText(R.string.ixsafen_nfc_select_title_passport)
            findViewById<TextView>(R.id.subtitle).setText(R.string.ixsafen_nfc_select_subtitle_passport)
            findViewById<TextView>(R.id.stepTitle).setText(R.string.ixsafen_nfc_select_body_passport)
            findViewById<ImageView>(R.id.docTypeImage).setImageResource(R.drawable.ixsafen_ic_nfc_passport)
            findViewById<Button>(R.id.primaryAction).setText(R.string.ixsafen_nfc_select_button_primary_passport)
            findViewById<Button>(R.id.secondaryAction).setText(R.string.ixsafen_nfc_select_button_secondary_passport)
        } else {
            findViewById<TextView>(R.id.title).setText(R.string.ixsafen_nfc_select_title_card)
            findViewById<TextView>(R.id.subtitle).setText(R.string.ixsafen_nfc_select_subtitle_card)
            findViewById<TextView>(R.id.stepTitle).setText(R.string.ixsafen_nfc_select_body_card)
            findViewById<ImageView>(R.id.docTypeImage).setImageResource(R.drawable.ixsafen_ic_nfc_card)
            findViewById<Button>(R.id.primaryAction).setText(R.string.ixsafen_nfc_select_button_primary_card)
            findViewById<Button>(R.id.secondaryAction).setText(R.string.ixsafen_nfc_select_button_secondary_card)
        }

        // Both branches reuse the same button ids, so the listeners are attached once, after the
        // texts are set.
        findViewById<Button>(R.id.primaryAction).setOnClickListener {
            nfcViewModel.onNfcScanClicked()
        }

        findViewById<Button>(R.id.secondaryAction).setOnClickListener {
            nfcViewModel.onSkipNfcScanAtInitialPromptClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the started state, so this can be reported more than
        // once per fragment.
        nfcViewModel.onNfcIntro()
    }

    companion object {
        private const val DOCUMENT_TYPE_KEY = "document_type_key"

        /**
         * A null document type is stored as null and read back as null, giving the card layout.
         */
        fun createInstance(documentType: DocumentType?) = NfcSelectFragment().apply {
            val arguments = Bundle()
            arguments.putSerializable(DOCUMENT_TYPE_KEY, documentType)
            this.arguments = arguments
        }
    }
}
