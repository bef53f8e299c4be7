package com.pelmemex.direct.ui.main.settings.appearance.language

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsKit
import app.analytics.AnalyticsTracker
import app.ui.language.LanguageAdapter
import app.viewbinding.ViewBindingDelegates
import com.pelmemex.core.common.provider.LocaleManager
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenSettingsLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import view.ViewBindingUtils

@AndroidEntryPoint
class LanguageSettingsFragment : SettingsLanguageFragmentBase(ResourceIds2.screenSettingsLanguage) {

    private val binding by ViewBindingDelegates.viewBindingFragmentWithCallbacks(
        this,
        { fragment: Fragment -> ScreenSettingsLanguageBinding.bind(fragment.requireView()) },
        ViewBindingUtils.emptyVbCallback()
    )
    private val viewModel : SettingsLanguageViewModel by viewModels()

    private val adapter by lazy { createAdapter(this) }

    private fun createAdapter(fragment: LanguageSettingsFragment): LanguageAdapter {
        return LanguageAdapter(fragment::onLanguageChosen)
    }

    private fun onLanguageChosen(language: LocaleManager.Language) {
        // The code is stored first, then the same code goes to analytics and crash reporting
        // before the list is refreshed.
        LocaleManager.setLanguageCode(language.code)

        // AnalyticsKit.analyticsKit supplies the tracker as the lambda's parameter.
        AnalyticsKit.analyticsKit {
            setAnalyticsLanguage(language, it)
        }

        viewModel.onLanguageSelected(language)

        // The list is refreshed in place after each choice; this fragment does not navigate away.
        adapter.updateList()
    }

    private fun setAnalyticsLanguage(
        language: LocaleManager.Language,
        analyticsTracker: AnalyticsTracker
    ) {
        // Sends the language code, not the display name, as "Interface Language".
        analyticsTracker.setParameters(
            "Interface Language" to language.code
        )
    }

    override fun initViews(view: View) {
        binding.recyclerView.adapter = adapter
    }
}
