/*
 * Shows the colour schemes as a tickable list and applies the one the user picks. initViews
 * renders the list from the stored "colour-scheme" value. The adapter's callback runs
 * onColourChosen, which saves the choice, switches the night mode and rebuilds the ticks through
 * showSelection.
 */
package com.pelmemex.direct.ui.main.settings.appearance.colorscheme

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import app.injection.settings.ColorSchemeAdapter
import app.selection.Selectable
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenSettingsColourschemeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import view.emptyVbCallback

@AndroidEntryPoint
class ColourSchemeFragment : SettingsColourSchemeFragmentBase(ResourceIds2.screenSettingsColourscheme) {

    private val binding by viewBinding(
        { fragment: Fragment -> ScreenSettingsColourschemeBinding.bind(fragment.requireView()) },
        onViewDestroyed = emptyVbCallback()
    )

    @Inject
    lateinit var appStore: AppStore

    /**
     * Lazy, so one adapter is created on first use and shared by showSelection and the
     * RecyclerView.
     */
    private val adapter by lazy { createAdapter(this) }

    private fun createAdapter(fragment: ColourSchemeFragment): ColorSchemeAdapter {
        return ColorSchemeAdapter(fragment::onColourChosen)
    }

    private fun onColourChosen(colourScheme: ColourScheme) {
        // Saved as the toString label under the same key that AppearanceSettingsFragment reads
        // through ColourScheme.from.
        appStore.putString("colour-scheme", colourScheme.toString())
        // This sets the default night mode for the whole app, and AppCompat may recreate running
        // activities to apply it.
        AppCompatDelegate.setDefaultNightMode(colourScheme.mode)

        showSelection(colourScheme)
    }

    private fun showSelection(colourScheme: ColourScheme) {
        // Each call builds a fresh list and ticks entries equal to the chosen scheme; choosing
        // Dark when isSdk10Higher() is true gives System unticked, Light unticked and Dark ticked.
        val tickedList = ColourScheme.asList().map {
            Selectable(it, it == colourScheme)
        }
        adapter.submitList(tickedList)
    }

    override fun bind() {}

    override fun initViews(view: View) {
        showBottomBar(false)

        // The list is submitted before the adapter is attached to the RecyclerView, so it is
        // already filled when attached.
        showSelection(ColourScheme.from(appStore.getString("colour-scheme")))

        binding.recyclerView.adapter = adapter
    }
}
