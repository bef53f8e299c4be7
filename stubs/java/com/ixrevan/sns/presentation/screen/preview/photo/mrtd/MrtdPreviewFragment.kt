// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, MrtdPreviewViewModelFactory builds its view model): the chip (MRTD) step of a document. It shows the view
// model's state in the SDK's texts; Read reads the chip, Continue goes on (the host is told: fragment result RESULT).
package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.internal.presentation.screen.preview.photo.mrtd.MrtdPreviewViewModel
import com.ixrevan.sns.internal.presentation.screen.preview.photo.mrtd.MrtdPreviewViewModel.State
import com.ixrevan.sns.internal.presentation.screen.preview.photo.mrtd.MrtdPreviewViewModelFactory
import kotlinx.coroutines.launch

class MrtdPreviewFragment : Fragment() {

    private val viewModel by lazy {
        val container = (requireActivity() as SNSMobileSDKActivity).container
        ViewModelProvider(this, MrtdPreviewViewModelFactory(this, container, arguments))[MrtdPreviewViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val strings = (requireActivity() as SNSMobileSDKActivity).container.l10nManager
        val message = TextView(context)
        val read = Button(context).apply {
            text = "Read chip"
            setOnClickListener { viewModel.onRead() }
        }
        val proceed = Button(context).apply {
            text = "Continue"
            setOnClickListener { setFragmentResult(RESULT, Bundle()) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                message.text = strings.getString(when (state) {
                    State.INTRO -> "sns_mrtd_intro"
                    State.READING -> "sns_mrtd_reading"
                    State.RESULT_SUCCESS -> "sns_mrtd_result_success"
                    State.RESULT_ERROR -> "sns_mrtd_result_error"
                })
                read.isEnabled = state == State.INTRO || state == State.RESULT_ERROR
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(read)
            addView(proceed)
        }
    }

    companion object {
        /** The fragment result that tells the host that the chip step is over. */
        const val RESULT = "sns_mrtd_done"
    }
}
