/*
 * Lists interface languages and handles a choice in four steps: it stores the code in
 * LanguageSettings, sets it as an analytics parameter, passes it to the view model for crash
 * reporting, then refreshes the adapter. The adapter calls onLanguageChosen on each pick. This
 * fragment submits no list itself; initViews only attaches the adapter.
 */
package com.pelmemex.direct.ui.main.settings.appearance.language

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analyticskit.AnalyticsTracker
import analyticskit.analyticsKit
import app.ui.language.LanguageAdapter
import app.locale.LanguageSettings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenSettingsLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import view.emptyVbCallback

@AndroidEntryPoint
class LanguageSettingsFragment : SettingsLanguageFragmentBase(ResourceIds2.screenSettingsLanguage) {

    private val binding by viewBinding(
        { fragment: Fragment -> ScreenSettingsLanguageBinding.bind(fragment.requireView()) },
        onViewDestroyed = emptyVbCallback()
    )
    /**
     * Scoped to this fragment through viewModels().
     */
    private val viewModel : SettingsLanguageViewModel by viewModels()

    private val adapter by lazy { createAdapter(this) }

    private fun createAdapter(fragment: LanguageSettingsFragment): LanguageAdapter {
        return LanguageAdapter(fragment::onLanguageChosen)
    }

    private fun onLanguageChosen(language: LanguageSettings.Language) {
        // The code is stored first, so every later step runs after LanguageSettings already holds
        // the new language.
        LanguageSettings.setLanguageCode(language.code)

        // analyticsKit supplies the tracker as the lambda's receiver.
        analyticsKit {
            setAnalyticsLanguage(language, this)
        }

        viewModel.onLanguageSelected(language)

        adapter.updateList()
    }

    private fun setAnalyticsLanguage(
        language: LanguageSettings.Language,
        analyticsTracker: AnalyticsTracker
    ) {
        // The parameter carries the language code, not its display name.
        analyticsTracker.setParameters(
            "Interface Language" to language.code
        )
    }

    override fun initViews(view: View) {
        binding.recyclerView.adapter = adapter
    }
}
