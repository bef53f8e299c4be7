/*
 * Builds the settings screen by wiring each row of the bound layout to a handler that usually
 * sends an analytics event and then asks the router for a screen. It also fills in a version label
 * and development-only identifier rows, and shows or hides rows from LiveData observed on the
 * activity-scoped SettingsViewModel. The periodic-update value observed in bind is read again at
 * click time, so the personal-info and periodic-update rows navigate only while it is non-null.
 * Logout is confirmed in a dialog, runs on the injected coroutine scope and is followed at once by
 * a new Login root.
 */
package com.pelmemex.direct.ui.main.settings

import analytics.events.LegalInformationTappedEvent
import analytics.events.LiveSupportTappedEvent
import analytics.events.LogoutTappedEvent
import analytics.events.MyProfileTappedEvent
import analytics.events.SecuritySettingsTappedEvent
import analytics.events.TradingSettingsTappedEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsStyle
import dialogs.setButtonsTypeface
import app.ui.binding.DetailsBinding
import app.ui.observe
import app.util3.observe
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.ui.main.BottomMenuItemSelector
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.debugmenu.presentation.DebugMenu
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.profile.domain.models.Permissions
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logout.LogoutUseCase
import view.emptyVbCallback
import analytics.AnalyticsTracker

/**
 * Shown with the bottom bar, and a back press is routed to navigateToMainScreen through the
 * handler registered in onAttach.
 */
@AndroidEntryPoint
class SettingsFragment :
    SettingsFragmentBase(ResourceIds2.screenSettings) {

    /**
     * Binds to the fragment's existing view through requireView, so the binding can only be read
     * while the view exists, from initViews onward.
     */
    private val binding: DetailsBinding by viewBinding(
        { fragment: Fragment -> DetailsBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Scoped to the activity, so this fragment shares the instance, and its observed state, with
     * anything else in the same activity that asks for it.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val debugMenuViewModel: DebugMenuViewModel by activityViewModels()

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var buildTypeProvider: BuildTypeProvider

    @Inject
    lateinit var logoutInteractor: LogoutUseCase

    @Inject
    lateinit var appCoroutineScope: CoroutineScope

    override fun isBottomBarAvailable() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses go to navigateToMainScreen, which does nothing when the host is not a
        // MainActivity.
        overrideBackPress { navigateToMainScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the More tab is marked selected when the host activity implements
        // BottomMenuItemSelector; any other host is left as it is.
        super.onViewCreated(view, savedInstanceState)

        (activity as? BottomMenuItemSelector)?.selectMoreTab()
    }

    /**
     * Set up all views.
     */
    override fun initViews(view: View) = with(binding) {
        // Every row gets a method reference here; rows whose visibility depends on data (row,
        // layout3, layout10, layout12, layout13) are shown or hidden later by the observers in
        // bind.
        row.setOnClickListener(::onProfileStatusClick)
        layout8.setOnClickListener(::onProfileDetailsClick)
        layout11.setOnClickListener(::onTradingClick)
        layout5.setOnClickListener(::onLoginSecurityClick)
        layout1.setOnClickListener(::onAppearanceClick)
        layout3.setOnClickListener(::onReferralClick)
        layout7.setOnClickListener(::onNotificationClick)
        layout9.setOnClickListener(::onSupportClick)
        layout4.setOnClickListener(::onLegalClick)
        layout6.setOnClickListener(::onLogoutClick)

        // show current app version
        val env = if (buildTypeProvider.isFlavorMarketGlobal) {
            "non-eu"
        } else {
            "eu"
        }
        // A prod build shows only the "v. " prefix and the version literal. Any other build adds
        // "-", the market tag and the parenthesized build literal, so a non-prod build outside the
        // global market shows "-eu" before the parentheses.
        text1.text = buildString {
            append("v. ").append("4.67.1")
            if (!buildTypeProvider.isFlavorEnvironmentProd) {
                append("-").append(env).append(" (2024110418)")
            }
        }

        // Both identifier rows appear only in development-environment builds, but their click
        // listeners are set in every build.
        text6.isVisible = buildTypeProvider.isFlavorEnvironmentDevelopment
        text6.setOnClickListener(::onInstanceIdClick)
        text5.isVisible = buildTypeProvider.isFlavorEnvironmentDevelopment
        text5.setOnClickListener(::onInstallationIdClick)

        layout12.setOnClickListener(::onPersonalInfoClick)
        layout13.setOnClickListener(::onPeriodicUpdateClick)

        // The debug row's visibility is read once from the view model here and is not observed
        // afterwards.
        layout2.isVisible = settingsViewModel.isDebugMenuEnabled
        layout2.setOnClickListener(::onDebugMenuClick)

        layout10.setOnClickListener(::onTourClick)
    }

    /**
     * Subscribe on Activity ViewModel data.
     */
    override fun bind(): Unit = with(settingsViewModel) {
        // Each observer writes straight into the binding, so row visibility follows the view model
        // values for as long as the observation lasts.
        observe(showCompleteProfile(), ::updateCompleteProfileVisibility)
        observe(isTourEnabled) { isEnabled ->
            binding.layout10.isVisible = isEnabled
        }
        // Uses the nullable variant because a null periodic update is a valid state that must hide
        // both update rows.
        getPeriodicUpdateData().observeNullable(::updatePeriodicUpdateVisibility)
        observe(isReferrer) { isReferrer ->
            binding.layout3.isVisible = isReferrer
        }
    }

    //region PROPERTIES
    private fun updateCompleteProfileVisibility(show: Boolean) = with(binding) {
        // Must run before the visibility change so the shift of the other rows inside innerScroll
        // is animated rather than applied at once.
        TransitionManager.beginDelayedTransition(innerScroll)
        row.isVisible = show
    }

    private fun updatePeriodicUpdateVisibility(periodicUpdate: Permissions.PeriodicUpdate?) {
        // A null value hides both rows. InformationUpdate shows only layout12,
        // InformationUpdateOverdue shows only layout13, and any other type hides both.
        binding.layout12.isVisible = periodicUpdate?.let { it.type is Permissions.PeriodicUpdate.Type.InformationUpdate } ?: false
        binding.layout13.isVisible = periodicUpdate?.let { it.type is Permissions.PeriodicUpdate.Type.InformationUpdateOverdue } ?: false
    }
    //endregion

    //region ACTIONS
    private fun onReferralClick(view: View) = when {
        else -> {
            router.navigateTo(AppScreens.ReferralScreen())
        }
    }

    private fun onNotificationClick(view: View) = when {
        else -> navigateToNotifications()
    }

    private fun onSupportClick(view: View) = when {
        else -> {
            // The event is sent before navigating, so it is recorded even if the support screen
            // fails to open.
            AnalyticsTracker.sendEvent(LiveSupportTappedEvent())
            navigateToSupport()
        }
    }

    private fun onLegalClick(view: View) = when {
        else -> {
            AnalyticsTracker.sendEvent(LegalInformationTappedEvent())
            navigateToLegalInformation()
        }
    }

    private fun onLogoutClick(view: View) = when {
        else -> {
            AnalyticsTracker.sendEvent(LogoutTappedEvent())
            showLogoutDialog()
        }
    }

    private fun onInstanceIdClick(view: View) = when {
        else -> {
            showInstanceId()
        }
    }

    private fun onInstallationIdClick(view: View) = when {
        else -> {
            // The ID arrives asynchronously, and nothing is shown until the Firebase task
            // completes.
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                onInstallationIdResult(it)
            }
        }
    }

    private fun onInstallationIdResult(task: Task<String>) = when {
        // On failure the user sees nothing; the error is only logged under the "Installations"
        // tag.
        task.isSuccessful -> showInstallationId(task.result)
        else -> Timber.tag("Installations").e("Unable to get Installation ID")
    }

    private fun onPersonalInfoClick(view: View) = when {
        else -> {
            // Uses the LiveData's current value; if it is null at click time the click does
            // nothing. onPeriodicUpdateClick below follows the same path to the same screen.
            settingsViewModel.getPeriodicUpdateData().value
                ?.let { periodicUpdate ->
                    router.navigateTo(AppScreens.UpdatePersonalInfo(periodicUpdate))
                }
        }
    }

    private fun onPeriodicUpdateClick(view: View) = when {
        else -> {
            settingsViewModel.getPeriodicUpdateData().value
                ?.let { periodicUpdate ->
                    router.navigateTo(AppScreens.UpdatePersonalInfo(periodicUpdate))
                }
        }
    }

    private fun onDebugMenuClick(view: View) = when {
        else -> {
            // Opening is delegated to the activity-scoped debug menu view model rather than done
            // through the router.
            debugMenuViewModel.action(DebugMenu.Action.OpenMenu)
        }
    }

    private fun onTourClick(view: View) = when {
        else -> {
            // The tour opens whether or not periodicUpdateData holds a value.
            when (val value = settingsViewModel.getPeriodicUpdateData().value) {
                null -> router.navigateTo(AppScreens.Tour())
                else -> router.navigateTo(AppScreens.Tour())
            }
        }
    }

    private fun onProfileStatusClick(view: View) = when {
        else -> navigateToProfileStatus()
    }

    private fun onProfileDetailsClick(view: View) = when {
        else -> {
            AnalyticsTracker.sendEvent(MyProfileTappedEvent())
            navigateToProfileDetails()
        }
    }

    private fun onTradingClick(view: View) = when {
        else -> {
            AnalyticsTracker.sendEvent(TradingSettingsTappedEvent())
            navigateToTrading()
        }
    }

    private fun onLoginSecurityClick(view: View) = when {
        else -> {
            AnalyticsTracker.sendEvent(SecuritySettingsTappedEvent())
            navigateToLoginSecurity()
        }
    }

    private fun onAppearanceClick(view: View) = when {
        else -> navigateToAppearance()
    }

    //endregion

    //region NAVIGATION
    private fun navigateToAppearance() = router.navigateTo(AppScreens.SettingsAppearance())

    /**
     * Returns null, and does nothing, when the host activity is not a MainActivity.
     */
    private fun navigateToMainScreen(): Unit? = (activity as? MainActivity)?.navigateMainScreen()

    private fun navigateToProfileStatus() {
        router.navigateTo(AppScreens.SettingsProfileStatus())
    }

    private fun navigateToLegalInformation() {
        router.navigateTo(AppScreens.SettingsLegalInformation())
    }

    private fun navigateToLoginSecurity() {
        router.navigateTo(AppScreens.SettingsLoginSecurity())
    }

    private fun showLogoutDialog() {
        // No dialog is shown if the fragment has no context at click time.
        context?.let {
            AlertDialog.Builder(
                it,
                ResourceIdsStyle.alertDialogTheme
            )
                .setTitle(ResourceIds.logoutTitle)
                .setMessage(ResourceIds.logoutMessage)
                .setPositiveButton(ResourceIds.logoutConfirm) { di, i ->
                    appCoroutineScope.launch {
                        // The logout use case runs in the injected scope, not in one bound to this
                        // fragment, so the navigation below does not wait for it to finish.
                        logoutInteractor()
                    }
                    // Replaces the whole back stack with Login, so back cannot return to settings.
                    router.newRootScreen(AppScreens.Login())
                }
                .setNegativeButton(ResourceIds.logoutCancel) { di, i ->
                    di.dismiss()
                }
                .create()
                .also { dialog ->
                    dialog.show()
                    // The typeface is applied after show because an AlertDialog's buttons exist
                    // only once it has been shown.
                    dialog.setButtonsTypeface()
                }
        }
    }

    private fun navigateToNotifications() {
        router.navigateTo(AppScreens.SettingsNotification())
    }

    private fun navigateToProfileDetails() {
        router.navigateTo(AppScreens.SettingsProfileDetails())
    }

    private fun navigateToSupport() {
        router.navigateTo(AppScreens.SettingsSupport())
    }

    private fun navigateToTrading() {
        router.navigateTo(AppScreens.SettingsTrading())
    }

    private fun showInstallationId(id: String) {
        AlertDialog.Builder(requireContext(), ResourceIdsStyle.alertDialogTheme)
            .setTitle("Firebase Installations ID")
            .setMessage(id)
            .setPositiveButton(android.R.string.copy) { di, _ ->
                val clipboardManager =
                    ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                // The clip label "account number" is what the system may display; the copied text
                // is the installation ID itself.
                val clipData = ClipData.newPlainText("account number", id)
                // If the clipboard service is unavailable, nothing is copied, but the dialog is
                // still dismissed.
                clipboardManager?.setPrimaryClip(clipData)
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { di, _ ->
                di.dismiss()
            }
            .create()
            .also { dialog ->
                dialog.show()
                dialog.setButtonsTypeface()
            }
    }

    private fun showInstanceId() {
        // Reads "push_tag" from the AppStore for the message and again when copying. If getString
        // yields null, the template shows the text "null" while the clip receives the null value.
        AlertDialog.Builder(requireContext(), ResourceIdsStyle.alertDialogTheme)
            .setTitle("Firebase Instance ID")
            .setMessage("${appStore.getString("push_tag")}")
            .setPositiveButton(android.R.string.copy) { di, _ ->
                val clipboardManager =
                    ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                val clipData = ClipData.newPlainText("account number", appStore.getString("push_tag"))
                clipboardManager?.setPrimaryClip(clipData)
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { di, _ ->
                di.dismiss()
            }
            .create()
            .also { dialog ->
                dialog.show()
                dialog.setButtonsTypeface()
            }
    }
    //endregion
}
