/*
 * Shows a support settings screen of four tappable sections and sends each tap to its own
 * destination. The first and second sections open the beginners and pros FAQs, the third opens the
 * settings FAQ, and the fourth opens the support screen. initViews wires each section's click
 * listener to a handler. Each handler builds an AppScreens directions object and passes it to
 * router.navigateTo.
 */
package com.pelmemex.direct.ui.main.settings.support

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di2.AppScreens
import app.ui.binding.SectionsScrollBinding
import com.pelmemex.direct.ResourceIds2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Router2
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

@AndroidEntryPoint
class SettingsSupportFragment :
    SupportSettingsFragmentBase(ResourceIds2.screenSettingsSupport) {

    private val binding: SectionsScrollBinding by viewBinding(
        { fragment: Fragment -> SectionsScrollBinding.bind(fragment.requireView()) },
        onViewDestroyed = emptyVbCallback()
    )

    @Inject
    lateinit var router2: Router2

    /**
     * binding resolves its views through requireView, so this must only run while the fragment has
     * a view; otherwise requireView throws.
     */
    override fun initViews(view: View) {

        with(binding) {

            fourthSection.setOnClickListener(this@SettingsSupportFragment::onSupportClick)
            thirdSection.setOnClickListener(this@SettingsSupportFragment::onSettingsFaqClick)
            firstSection.setOnClickListener(this@SettingsSupportFragment::onBeginnersFaqClick)
            secondSection.setOnClickListener(this@SettingsSupportFragment::onProsFaqClick)
        }
    }

    private fun onSupportClick(view: View) {

        openSupport()
    }

    private fun onSettingsFaqClick(view: View) {

        openSettingsFaq()
    }

    private fun onBeginnersFaqClick(view: View) {

        openBeginnersFaq()
    }

    private fun onProsFaqClick(view: View) {

        openProsFaq()
    }

    private fun openBeginnersFaq() {

        val directions = AppScreens.EducationBeginnersFaq()
        router.navigateTo(directions)
    }

    private fun openProsFaq() {

        val directions = AppScreens.EducationProsFaq()
        router.navigateTo(directions)
    }

    private fun openSettingsFaq() {

        val directions = AppScreens.SettingsFaq()
        router.navigateTo(directions)
    }

    private fun openSupport() {

        // Unlike the other three handlers, this navigation runs in a coroutine on the fragment's
        // lifecycleScope, so it is cancelled if that lifecycle is destroyed before the coroutine
        // starts.
        lifecycleScope.launch {

            val directions = AppScreens.Support()
            router.navigateTo(directions)
        }
    }
}
