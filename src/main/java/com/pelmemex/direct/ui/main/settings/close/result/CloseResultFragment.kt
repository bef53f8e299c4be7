/*
 * Last screen of a settings close flow, where the user either cancels the request or logs out.
 * Button taps go to the activity-scoped view model, and bind reacts to its results: a logout
 * result makes the tutorial the new root screen, and a cancel result returns to the main screens.
 * The bottom bar stays hidden while this screen is resumed.
 */
package com.pelmemex.direct.ui.main.settings.close.result

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import app.di2.AppScreens
import app.ui.failure
import com.pelmemex.direct.R
import app.ui.binding.ScreenSettingsCloseResultBinding
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

@AndroidEntryPoint
class CloseResultFragment : SettingsCloseResultFragmentBase(R.layout.screen_settings_close_result) {

    private val binding by viewBinding(
        { ScreenSettingsCloseResultBinding.bind(it.requireView()) },
        emptyVbCallback()
    )
    private val viewModel: SettingsCloseViewModel by activityViewModels()

    override fun initViews(view: View) {
        binding.cancelButton.setOnClickListener {
            viewModel.cancelRequest()
        }
        binding.logoutButton.setOnClickListener {
            viewModel.logout()
        }
    }

    /**
     * Paired with onResume, so the bottom bar comes back whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        showBottomBar(true)
    }

    override fun onResume() {
        super.onResume()
        showBottomBar(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set up on attach, before the views exist.
        overrideBackPress()
    }

    override fun bind() {
        viewModel.apply {
            logoutResult.observeEvent {
                router.newRootScreen(AppScreens.Tutorial())
            }
            cancelResult.observeEvent {
                navigateMainScreens()
            }
            loading(loading)
            failure(failure, ::handleFailure)
        }
    }
}
