/*
 * Handles both ends of an external payment redirect. When started with redirect data, it opens the
 * payment URL in a Custom Tab, or in a plain view intent if that fails. When reopened by a deep
 * link that carries a deposit result, it forwards to MainActivity. handleRedirectIntent chooses
 * one of three actions and records progress in the injected PendingPaymentResult, which
 * RedirectHolder wraps. It runs once on a fresh onCreate and again on every onNewIntent.
 */
package com.pelmemex.direct.ui.main.wallet.process

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.pelmemex.direct.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import com.pelmemex.feature.deposit.common.presentation.model.RedirectData
import javax.inject.Inject
import unnamed.CustomTabLauncher
import unnamed.CustomTabsHelper
import unnamed.DepositResultData
import unnamed.Finish
import unnamed.OpenMain
import unnamed.OpenRedirect
import unnamed.PendingPaymentResult
import unnamed.RedirectHolder
import unnamed.depositResultOf
import unnamed.parseRedirectUri

@AndroidEntryPoint
class PaymentRedirectActivity : Hilt_PaymentRedirectActivity() {

    @Inject
    lateinit var redirectStore: PendingPaymentResult

    private val redirectHolder: RedirectHolder by lazy { RedirectHolder(redirectStore) }
    /**
     * Registered as a field because activity result launchers must exist before the activity
     * starts; whatever result the tab returns, this activity finishes.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

    private fun handleRedirectIntent(intent: Intent) {
        val holder = redirectHolder
        val url = intent.data?.toString()
        // Reads this.intent, not the parameter, which is why onNewIntent calls setIntent first.
        val redirectData = this.intent.extras?.getParcelable<RedirectData>("EXTRA_REDIRECT_DATA")
        val store = holder.redirectStore
        // This is null when there is no URI data or the parsed URI yields no deposit result; the
        // redirect extra then decides the action.
        val depositResult: DepositResultData? = if (url != null) depositResultOf(parseRedirectUri(url)) else null

        // A deep link carrying a deposit result means the payment flow has come back
        val action = if (depositResult != null) {
            store.isRedirectCompleted = true
            OpenMain
        } else if (redirectData == null) {
            Finish
        } else {
            store.redirectData = redirectData
            // The completed flag is reset so that an earlier finished redirect does not count for
            // this new one.
            store.isRedirectCompleted = false
            OpenRedirect(redirectData.url ?: "")
        }

        when (action) {
            Finish -> finish()
            is OpenRedirect -> {
                val redirectUrl = action.url
                val openFallback: () -> Unit = {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
                }
                // If no package name comes back for Custom Tabs, the URL goes straight to the view
                // intent.
                val packageName = CustomTabsHelper.getPackageName(this, emptyList())
                if (packageName == null) {
                    openFallback()
                    return
                }
                val uri = Uri.parse(redirectUrl)
                // If binding fails, the fallback opens the URL. On success, CustomTabLauncher gets
                // the fallback, the URI and the launcher that finishes this activity.
                if (!CustomTabsHelper.bindService(
                        this,
                        packageName,
                        CustomTabLauncher(openFallback, uri, this, activityLauncher)
                    )
                ) {
                    openFallback()
                }
            }
            OpenMain -> {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    data = intent.data
                    // Together, CLEAR_TOP and SINGLE_TOP bring an existing MainActivity forward
                    // and remove activities above it, so that it receives the deep-link data.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a configuration change neither relaunches the redirect nor
        // resets the stored state.
        if (savedInstanceState == null) {
            handleRedirectIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleRedirectIntent(intent)
    }
}
