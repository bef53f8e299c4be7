// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, VerificationViewModelFactory builds its view model): the status screen that ends the flow: the
// applicant's state (its name) and a button that closes the flow (fragment result RESULT).
package com.ixrevan.sns.presentation.screen.verification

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
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.internal.presentation.screen.verification.VerificationViewModel
import com.ixrevan.sns.internal.presentation.screen.verification.VerificationViewModelFactory

class VerificationStatusFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dependencies = (requireActivity() as SNSMobileSDKActivity).container
        val viewModel = ViewModelProvider(this, VerificationViewModelFactory(this, dependencies, arguments))[VerificationViewModel::class.java]
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = viewModel.state?.javaClass?.simpleName })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener { setFragmentResult(RESULT, Bundle()) }
            })
        }
    }

    companion object {
        /** The fragment result that tells the host that the user closed the flow. */
        const val RESULT = "sns_status_closed"
    }
}
