// Stand-in for the document-capture SDK's NFC host screen (the SDK is not served), written from NfcSelectFragment,
// which sits in it (its view model is the host's): a flow screen that shows the NFC step given (NfcScreen) and, once
// the prompt is answered, tells the flow (NfcStepListener).
package com.ixsafen.android.sdk.capture.ui.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.FlowFragment
import com.pelmemex.direct.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class NfcHostFragment : FlowFragment() {

    fun interface NfcStepListener {
        fun onNfcStepDone(scanned: Boolean)
    }

    private val viewModel: NfcHostViewModel by viewModels()
    private var listener: NfcStepListener? = null

    fun setNfcStepListener(listener: NfcStepListener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.ixsafen_fragment_nfc_host

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val screen = requireArguments().getParcelable<NfcScreen>(KEY_SCREEN)!!
            childFragmentManager.beginTransaction().replace(R.id.nfcHostContainer, screen.createFragment()).commit()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scanned.filterNotNull().collect { listener?.onNfcStepDone(it) }
        }
    }

    companion object {
        private const val KEY_SCREEN = "KEY_NFC_SCREEN"

        fun newInstance(screen: NfcScreen) = NfcHostFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_SCREEN, screen) }
        }
    }
}
