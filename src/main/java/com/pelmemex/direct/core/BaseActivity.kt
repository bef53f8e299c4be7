/*
 * Abstract Hilt activity whose subclasses supply a Cicerone navigator; the navigator is attached
 * in onResumeFragments and detached in onPause. onCreate starts two lifecycle-scoped coroutines.
 * One watches app state and shows a consent dialog. The other watches the failover handler and
 * shows an all-domains-unavailable dialog. The consent dialog's buttons feed back into syncState
 * through launchInLifecycle. A URI passed in the intent extra is opened in a custom tab on first
 * creation and again on every new intent.
 */
package com.pelmemex.direct.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.screen.ScreenKeyResolver
import app.ui.DialogExtensions
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker4
import unnamed.AnalyticsTrackingEnabledUseCase
import unnamed.ApplyConsentStatusUseCase
import unnamed.AzureHostFailoverHandler
import unnamed.ClipboardWriter
import unnamed.CustomTabCallback
import unnamed.LogFacade
import unnamed.NotificationPermissionCallback
import unnamed.observeAllDomainsUnavailable
import unnamed.observeAppState
import unnamed.syncState

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    companion object {
        /**
         * Intent extra key read by both onCreate and onNewIntent; its string value is passed
         * unchanged to openCustomTab.
         */
        const val PENDING_CUSTOM_TABS_URI_EXTRA = "pending_custom_tabs_uri"
    }

    @Inject
    lateinit var azureHostFailoverHandler: AzureHostFailoverHandler

    @Inject
    lateinit var analyticsManager: AnalyticsTracker4

    @Inject
    lateinit var applyConsentStatusUseCase: ApplyConsentStatusUseCase

    @Inject
    lateinit var buildTypeProvider: BuildTypeProvider

    @Inject
    lateinit var isAnalyticsTrackingEnabledUseCase: AnalyticsTrackingEnabledUseCase

    @Inject
    lateinit var inAppBrowser: ClipboardWriter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: ScreenKeyResolver

    /**
     * Called once, lazily, by the navigator property below.
     */
    abstract fun createNavigator(): Navigator

    /**
     * Lazy, so createNavigator runs on the first onResumeFragments, after the subclass is fully
     * built, and the same instance is reused on later resumes.
     */
    private val navigator: Navigator by lazy { createNavigator() }

    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback())

    /**
     * Kept so repeated failover signals do not stack dialogs and so onDestroy can dismiss a dialog
     * that is still open.
     */
    private var allDomainsUnavailableDialog: AlertDialog? = null

    /**
     * The coroutine lives in lifecycleScope and is cancelled when the activity is destroyed; the
     * consent dialog passes true from its positive button and false from its negative one.
     */
    fun launchInLifecycle(blockPopups: Boolean) {
        lifecycleScope.launch {
            syncState(this@BaseActivity, blockPopups)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            observeAppState(onConsentRequired = { showConsentDialog() })
        }

        // Отправляем отложенный URI в Custom Tabs только при первом создании Activity
        if (savedInstanceState == null) {
            // A recreated activity still holds its launch intent, so without the
            // savedInstanceState check the same URI would open again after, for example, a
            // rotation.
            intent.getStringExtra(PENDING_CUSTOM_TABS_URI_EXTRA)?.let { uriString ->
                val inAppBrowserCallback = CustomTabCallback(this, uriString)
                inAppBrowser.openCustomTab(this, uriString, callback = inAppBrowserCallback)
            }
        }

        lifecycleScope.launch {
            // Each signal calls the dialog function; its isShowing guard turns repeats into no-ops
            // while a dialog is up.
            observeAllDomainsUnavailable(azureHostFailoverHandler) { showAllDomainsUnavailableDialog() }
        }
    }

    private fun showAllDomainsUnavailableDialog() {
        // Only one such dialog may be visible at a time
        if (allDomainsUnavailableDialog?.isShowing == true) {
            return
        }
        val builder = AlertDialog.Builder(this, 2132017154)
        builder.setTitle(2131952787)
        builder.setMessage(2131952786)
        val dialog = builder
            .setPositiveButton(2131952108) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setOnCancelListener { it.dismiss() }
            .create()
        // Stored before show so a second signal arriving now finds isShowing true and returns
        // early.
        allDomainsUnavailableDialog = dialog
        dialog.show()
        // Applied after show, because an AlertDialog's buttons exist only once it has been shown.
        DialogExtensions.setButtonsTypeface(dialog)
    }

    /**
     * Unlike the domains dialog, this one is not kept, so every callback builds a fresh dialog;
     * setCancelable(false) means only the two buttons can close it.
     */
    private fun showConsentDialog() {
        val builder = AlertDialog.Builder(this, 2132017154)
        builder.setTitle(2131952057)
        builder.setMessage(2131952056)
        val dialog = builder
            .setPositiveButton(2131952052) { _, _ -> launchInLifecycle(true) }
            .setNegativeButton(2131952036) { _, _ -> launchInLifecycle(false) }
            .setCancelable(false)
            .create()
        dialog.show()
        DialogExtensions.setButtonsTypeface(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so a still-open dialog's window does not outlive the destroyed activity.
        allDomainsUnavailableDialog?.dismiss()
        allDomainsUnavailableDialog = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // No savedInstanceState check here, since each new intent is a separate request; an intent
        // without the extra is ignored.
        val uriString = intent.getStringExtra(PENDING_CUSTOM_TABS_URI_EXTRA) ?: return
        val inAppBrowserCallback = CustomTabCallback(this, uriString)
        inAppBrowser.openCustomTab(this, uriString, callback = inAppBrowserCallback)
    }

    override fun onPause() {
        super.onPause()
        // While no navigator is set, Cicerone holds router commands and replays them when one is
        // set again on resume.
        navigatorHolder.removeNavigator()
    }

    override fun onResume() {
        val tag = "=== OnResume: ${this@BaseActivity::class.java.simpleName} ==="
        // Writes a marker such as "=== OnResume: MainActivity ===" with the concrete subclass
        // name.
        LogFacade.log(6, null, tag, null)
        super.onResume()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached only after fragments have resumed, so fragment transactions issued by the
        // navigator run in a resumed state.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onSupportNavigateUp(): Boolean {
        router.exit()
        return super.onSupportNavigateUp()
    }

}
