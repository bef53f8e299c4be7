/*
 * On creation, this screen hands initializeCustomTabs the result launcher, the support URL and
 * openUrl. openUrl starts a view intent through that same launcher. When any activity started by
 * the launcher returns RESULT_CANCELED, the support screen finishes.
 */
package com.pelmemex.direct.core.ui.support.presentation.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.pelmemex.direct.ResourceIds2
import dagger.hilt.android.AndroidEntryPoint
import app.format.SupportUrlProvider
import app.util3.initializeCustomTabs
import javax.inject.Inject
import unnamed.ClipboardWriter
import unnamed.SupportUrlUseCase
import unnamed.ViewModelFactory

@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var inAppBrowser: ClipboardWriter

    @Inject
    lateinit var supportUrlUseCase: SupportUrlUseCase

    /**
     * The launcher is registered as a field initializer because registration must happen before
     * the activity reaches the started state.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a cancelled result closes this activity; any other result code leaves it open.
        if (it?.resultCode == Activity.RESULT_CANCELED) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds2.activitySupport)
        initializeCustomTabs(
            intentLauncher, SupportUrlProvider.instance.supportUrl, ::openUrl
        )
    }

    companion object {
        fun getSupportIntent(context: Context) =
            Intent(context, SupportActivity::class.java)
    }

    private fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intentLauncher.launch(browserIntent)
    }
}
