/*
 * Builds the appearance settings screen, which shows the current interface language and colour
 * scheme and opens a detail screen for each when tapped. initViews fills both labels when the
 * views are built: the language comes from LanguageSettings, and the colour scheme is parsed from
 * the "colour-scheme" string in AppStore. Taps on footerLayout go to the language screen, and taps
 * on contentLayout go to the colour scheme screen, both through router.
 */
package com.pelmemex.direct.ui.main.settings.appearance

import android.view.View
import androidx.fragment.app.Fragment
import app.di2.AppScreens
import app.locale.LanguageSettings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenSettingsAppearanceBinding
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import view.emptyVbCallback

@AndroidEntryPoint
class AppearanceSettingsFragment : SettingsAppearanceFragmentBase(ResourceIds2.screenSettingsAppearance) {

    /**
     * The binding attaches to the view the fragment already inflated through requireView, so it
     * can only be read once that view exists, as it is in initViews.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> ScreenSettingsAppearanceBinding.bind(fragment.requireView()) },
        onViewDestroyed = emptyVbCallback()
    )

    @Inject
    lateinit var appStore: AppStore

    private fun onLanguageClick(view: View?) {
        openLanguageSettings()
    }

    private fun onColourSchemeClick(view: View?) {
        router.navigateTo(AppScreens.SettingsColourScheme())
    }

    private fun openLanguageSettings() {
        router.navigateTo(AppScreens.SettingsLanguage())
    }

    override fun initViews(view: View) {
        with(binding) {
            // Shows the current language in its own native name, read from LanguageSettings each time
            // the views are built.
            titleText.text = LanguageSettings.languageNativeName
            footerLayout.setOnClickListener { onLanguageClick(it) }

            // The stored string goes through ColourScheme.from rather than being shown raw, so a
            // missing or unknown value shows the fallback label; for example, null shows "System
            // settings" when isSdk10Higher() is true.
            subtitleText.text = ColourScheme.from(appStore.getString("colour-scheme")).toString()
            contentLayout.setOnClickListener { onColourSchemeClick(it) }
        }
    }
}
