/*
 * Base activity that gives subclasses navigation, toolbar helpers and the analytics consent flow;
 * each subclass supplies only the navigator. On creation it decides consent: China or Huawei
 * flavors apply a refusal, EU flavors with no stored choice get a blocking dialog, and every other
 * case applies the stored choice. Applying consent runs the use case and then starts AppsFlyer
 * when consent is granted. The navigator is attached to the holder on resume and detached on
 * pause.
 */
package com.pelmemex.direct.core

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import analytics.events2.sendEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.direct.ResourceIds
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import unnamed.AnalyticsTrackingEnabledUseCase
import unnamed.ApplyConsentStatusUseCase
import analytics.events.ConsentConfirmEvent
import analytics.events.ConsentModeCancelledEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import app.resources2.ResourceIdsStyle
import resources.ResourceStrings
import app.ui.DialogExtensions.setButtonsTypeface

abstract class NavigationActivity : InjectableActivity() {
    @Inject
    lateinit var router: ScreenKeyResolver

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var isAnalyticsTrackingEnabledUseCase: AnalyticsTrackingEnabledUseCase

    @Inject
    lateinit var applyConsentStatusUseCase: ApplyConsentStatusUseCase

    @Inject
    lateinit var appsFlyer: AppsflyerWrapper

    @Inject
    lateinit var buildTypeProvider: BuildTypeProvider

    /**
     * Created on first access, which is the first onResumeFragments, so createNavigator runs once
     * per activity instance and after onCreate.
     */
    private val navigatorLazy: Navigator by lazy { createNavigator() }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onConsentResult(isGranted)
        }

    // The launcher's result is ignored.
    private fun onConsentResult(isConsentGranted: Boolean) {
    }

    /**
     * Runs in its own coroutine. AppsFlyer starts only after the use case finishes and only on a
     * granted status, so a refusal never starts it.
     */
    private fun applyConsentStatus(isConsentGranted: Boolean) = lifecycleScope.launch {
        applyConsentStatusUseCase(isConsentGranted)
        if (isConsentGranted) {
            appsFlyer.start(this@NavigationActivity)
        }
    }

    protected abstract fun createNavigator(): Navigator

    fun showSystemMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Collects only while the activity is at least STARTED. Collection is cancelled on stop and
     * collect is called again on the next start, so a cold flow emits again from its beginning.
     */
    fun <T> observe(flow: Flow<T>, function: (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { function(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // These flavors never see the dialog and always apply a refusal.
            if (buildTypeProvider.isFlavorMarketChinaOrHuawei) {
                applyConsentStatus(false)
            } else {
                val isAnalyticsEnabled = isAnalyticsTrackingEnabledUseCase()
                // The dialog appears only on EU flavors with no stored choice (null). Any other
                // case applies the stored choice, or consent as granted when none is stored.
                val shouldShowAnalyticsRequest = isAnalyticsEnabled == null && buildTypeProvider.isFlavorMarketEu
                if (shouldShowAnalyticsRequest) {
                    showConsentDialog()
                } else {
                    // True or null gives granted and false gives refused. For example, a non-EU
                    // flavor with nothing stored starts AppsFlyer.
                    applyConsentStatus(isAnalyticsEnabled != false)
                }
            }
        }
    }

    /**
     * Not cancelable, so the user can only leave through one of the two buttons, and each sends
     * its event and applies the matching status. The typeface is set after show() because the
     * dialog's buttons exist only once it is shown.
     */
    private fun showConsentDialog() {
        AlertDialog.Builder(this, ResourceIdsStyle.alertDialog)
            .setTitle(ResourceStrings.consentDialogTitle)
            .setMessage(ResourceStrings.consentDialogMessage)
            .setPositiveButton(ResourceStrings.consentDialogAccept, ::onConsentAccepted)
            .setNegativeButton(ResourceStrings.consentDialogDecline, ::onConsentDeclined)
            .setCancelable(false)
            .create()
            .also { it.show() }
            .also { setButtonsTypeface(it) }
    }

    private fun onConsentAccepted(_dialog: DialogInterface, _btn: Int) {
        sendEvent(ConsentConfirmEvent())
        applyConsentStatus(true)
    }

    private fun onConsentDeclined(_dialog: DialogInterface, _btn: Int) {
        sendEvent(ConsentModeCancelledEvent())
        applyConsentStatus(false)
    }

    fun hideToolbar() {
        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        toolbar?.isVisible = false
    }

    /**
     * Does nothing when the layout has no toolbar. Centered mode clears the native title and
     * subtitle and fills the custom TextViews, hiding the subtitle when it is null or blank; for
     * example, "Orders" with " " shows only the title. Otherwise the native fields are used and
     * the custom views are cleared or hidden.
     */
    fun showToolbar(title: String, subtitle: String? = null, centeredTitle: Boolean = false) {
        findViewById<Toolbar>(ResourceIds.toolbar)?.also { toolbar ->
            toolbar.isVisible = true
            val tvTitle = toolbar.findViewById<TextView>(ResourceIds.toolbarTitle)
            val tvSubtitle = toolbar.findViewById<TextView>(ResourceIds.toolbarSubtitle)
            if (centeredTitle) {
                toolbar.apply {
                    setTitle(null)
                    setSubtitle(null)
                }

                tvTitle?.text = title
                tvSubtitle?.text = subtitle
                tvSubtitle?.isVisible = !subtitle.isNullOrBlank()
            } else {
                toolbar.title = title
                toolbar.subtitle = subtitle
                tvTitle?.text = null
                tvSubtitle?.isVisible = false
            }
        }
    }

    private fun getNavigator(): Navigator {
        return navigatorLazy
    }

    /**
     * Pairs with the attach in onResumeFragments, so the holder never keeps the navigator of a
     * paused activity.
     */
    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(getNavigator())
    }

    override fun onSupportNavigateUp(): Boolean {
        router.exit()
        return super.onSupportNavigateUp()
    }
}
