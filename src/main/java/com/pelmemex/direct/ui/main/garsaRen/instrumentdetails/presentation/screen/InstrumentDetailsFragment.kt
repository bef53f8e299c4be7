/*
 * Hosts the instrument details Compose screen for one instrument name, which is a required
 * argument. It also manages the activity's requested orientation over the life of the view.
 * Creating the view unlocks rotation. Destroying it sets the default orientation back, but only
 * when the activity is not just changing configuration.
 */
package com.pelmemex.direct.ui.main.garsaRen.instrumentdetails.presentation.screen

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.InstrumentDetailsContent
import unnamed.argument

class InstrumentDetailsFragment : ComposableBaseFragment(false, true) {

    private val instrumentName: String by argument(ARG_INSTRUMENT_NAME)

    @Composable
    override fun ScreenContent() {
        InstrumentDetailsContent(
            instrumentName = instrumentName
        )
    }

    /**
     * Lets this screen rotate freely. onDestroyView sets the lock again when the view goes away,
     * except during a configuration change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is null once the fragment is detached, and then the orientation is left as
        // it is.
        activity?.let {
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restore the default orientation: free on tablets, portrait otherwise
        activity?.takeUnless { it.isChangingConfigurations }?.let {
            // The earlier isChangingConfigurations check keeps rotation unlocked while the screen
            // is recreated after a rotation, so it does not snap back to portrait.
            val isTablet = it.applicationContext.resources.getBoolean(R.bool.octoTablet)
            it.requestedOrientation = if (isTablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        /**
         * The same key string is read by NewsListFragment for its instrument name.
         */
        private const val ARG_INSTRUMENT_NAME = "instrument_name"
    }
}
