/*
 * Offers three ways out before account closing starts: go to the accounts screen, return to the
 * main screens, or continue to the survey. Each of these leaves the screen through the router.
 * Binding initialises the activity-scoped close view model, so its state is ready for the close
 * screens that follow in the same activity.
 */
package com.pelmemex.direct.ui.main.settings.close.before

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.MainTea
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenSettingsCloseBeforeBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import app.di2.AppScreens
import app.main.tabs.MainTab
import com.pelmemex.direct.ui.main.accounts.AccountsTab

@AndroidEntryPoint
internal class SettingsCloseBeforeFragment : SettingsCloseBeforeFragmentBase(
    ResourceIds2.screenSettingsCloseBefore,
) {

    private val binding by viewBinding(
        { fragment: Fragment -> ScreenSettingsCloseBeforeBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )
    private val viewModel by activityViewModels<SettingsCloseViewModel>()

    override fun initViews(view: View) = binding.run {
        closeBeforeAccountsBtn.setOnClickListener { onAccountsClick(it) }
        closeBeforeHomeBtn.setOnClickListener { onHomeClick(it) }
        closeBeforeSurveyBtn.setOnClickListener { onSurveyClick(it) }
    }

    override fun bind() {
        // The view model is activity-scoped, so this initialisation carries over to later close
        // screens in the same activity.
        viewModel.init()
    }

    private fun onAccountsClick(view: View) {
        // Switch the main bottom navigation to Home before opening the accounts screen
        (activity as? MainActivity)?.viewModel?.msg(::mapToHomeMsg)

        router.navigateTo(AppScreens.Accounts(accountsTab = AccountsTab.AccountsTabItem))
    }

    private fun onHomeClick(view: View) {
        navigateMainScreens()
    }

    private fun onSurveyClick(view: View) {
        // replaceScreen, unlike navigateTo, replaces this screen rather than leaving it underneath
        // the survey.
        router.replaceScreen(AppScreens.SettingsCloseSurvey())
    }

    /**
     * The state is ignored, and the result is always a Home tab selection message.
     */
    private fun mapToHomeMsg(
        state: MainTea.MainState
    ): MainTea.Msg {
        val tab = MainTab.Home
        return MainTea.Msg.BottomNavigationItemSelected(tab)
    }
}
