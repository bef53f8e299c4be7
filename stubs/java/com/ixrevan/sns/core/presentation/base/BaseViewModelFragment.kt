// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneFragment): the base of the SDK's screens over a view binding and a BaseViewModel. It shows each view state
// (handleSuccessState), hands on each event (handleEvent), shows an error as a toast, sends the screen's event (its
// screen and document set) and tells the host when the screen is done (setResult: fragment result RESULT).
package com.ixrevan.sns.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.internal.core.analytics.AnalyticsEventBuilder
import com.ixrevan.sns.internal.core.analytics.NavigationAction
import com.ixrevan.sns.internal.core.analytics.Screen
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class BaseViewModelFragment<VB : ViewBinding, S : ViewStateBase, VM : BaseViewModel> : Fragment() {

    abstract val viewModel: VM

    private var binding: VB? = null

    abstract fun provideViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    fun getViewBinding(): VB? = binding

    abstract fun getScreen(): Screen

    open fun getIdDocSetType(): String = "TYPE_UNKNOWN"

    protected open fun handleSuccessState(state: S, savedInstanceState: Bundle?) = Unit

    protected open fun handleEvent(event: UiEvent) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        provideViewBinding(inflater, container).also { binding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsEventBuilder().forScreen(getScreen(), getIdDocSetType(), null).apply { actions.add(NavigationAction.Opened) }.send(false)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.viewState.filterNotNull().collect { handleSuccessState(it as S, savedInstanceState) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { handleEvent(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.filterNotNull().collect { Toast.makeText(requireContext(), it.error.message ?: it.error.toString(), Toast.LENGTH_LONG).show() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The screen is done: the host goes on. */
    protected fun setResult() {
        setFragmentResult(RESULT, bundleOf(EXTRA_ID_DOC_SET_TYPE to getIdDocSetType()))
    }

    companion object {
        const val RESULT = "sns_screen_done"
        const val EXTRA_ID_DOC_SET_TYPE = "EXTRA_ID_DOC_SET_TYPE"
    }
}
