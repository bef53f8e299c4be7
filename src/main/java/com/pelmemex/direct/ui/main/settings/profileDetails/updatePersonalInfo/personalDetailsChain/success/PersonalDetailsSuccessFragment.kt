/*
 * Shows the success screen at the end of the personal details chain. Its only action is a button
 * that casts the host activity to MainActivity and asks it to navigate to the main screen, so this
 * fragment must be hosted by MainActivity. bind observes nothing, and all wiring happens in
 * initViews.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.databinding.ScreenPeriodicUpdatesSuccessBinding
import com.pelmemex.direct.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalDetailsSuccessFragment : PeriodicUpdatesSuccessFragmentBase() {

    private val binding by viewBinding(ScreenPeriodicUpdatesSuccessBinding::bind)

    override fun bind() {

    }

    override val layoutRes: Int = R.layout.screen_periodic_updates_success

    override fun initViews(view: View) {
        binding.actionButton.setOnClickListener {
            (activity as MainActivity).navigateMainScreen()
        }
    }
}
