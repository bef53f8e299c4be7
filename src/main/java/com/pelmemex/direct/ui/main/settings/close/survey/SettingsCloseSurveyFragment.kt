/*
 * Shows the survey screen for closing settings, with one list of survey options and Continue and
 * Cancel buttons. Options arrive from the activity-scoped SettingsCloseViewModel and go into
 * SurveyOptionAdapter, whose callbacks turn the Continue button on or off. Continue hands the
 * adapter's collected answers to the view model and then moves to the SettingsClose screen, while
 * Cancel goes back to the main screens.
 */
package com.pelmemex.direct.ui.main.settings.close.survey

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppScreens
import app.ui.failure
import app.ui.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenSettingsCloseSurveyBinding
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel
import dagger.hilt.android.AndroidEntryPoint
import survey.ui.SurveyOptionAdapter

@AndroidEntryPoint
internal class SettingsCloseSurveyFragment : BaseFragment(R.layout.screen_settings_close_survey) {

    private val binding by viewBinding(ScreenSettingsCloseSurveyBinding::bind)
    /**
     * Scoped to the host activity, so the same view model instance outlives this fragment and is
     * shared with other fragments of that activity.
     */
    private val viewModel: SettingsCloseViewModel by activityViewModels()

    /**
     * Built on first use in initViews and kept until the fragment itself is gone, so it survives
     * view recreation; both callbacks read binding at call time and so act on the current view.
     */
    private val optionsAdapter: SurveyOptionAdapter by lazy {
        SurveyOptionAdapter(
            { enabled -> binding.continueButton.isEnabled = enabled },
            { enabled ->
                binding.continueButton.isEnabled = enabled
                // Refresh the whole list only while it is neither laying out nor scrolling
                if (!binding.surveyOptionsList.isComputingLayout && binding.surveyOptionsList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView throws if notified while computing layout; when the check fails
                    // this change is simply not redrawn.
                    binding.surveyOptionsList.adapter?.notifyDataSetChanged()
                }
            }
        )
    }

    override fun bind() {
        with(viewModel) {
            // Each emission replaces the whole adapter list with the surveyOptions of the emitted
            // content.
            observe(options) { options ->
                optionsAdapter.submitList(options.peekContent().surveyOptions)
            }
            loading(loading)
            failure(failure) { this@SettingsCloseSurveyFragment.handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            surveyOptionsList.adapter = optionsAdapter

            cancelButton.setOnClickListener { navigateMainScreens() }

            continueButton.setOnClickListener {
                // Answers are read from the adapter at click time, before navigation.
                viewModel.continueSurvey(optionsAdapter.answers)
                router.navigateTo(AppScreens.SettingsClose())
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it holding the destroyed
        // RecyclerView.
        binding.surveyOptionsList.adapter = null
        super.onDestroyView()
    }
}
