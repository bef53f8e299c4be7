/*
 * Runs the manual verification flow in its own activity. A caller builds the launch intent with
 * getIntent and reads the finished result with retrieveResult. View models come from a provider
 * factory that joins Hilt's defaults with the injected graph factory. onCreate inflates the
 * layout, sets up the toolbar and debug drawer, then listens for uploaded-document events.
 * Uploading a passport, ID document or address document ends the screen with RESULT_OK.
 */
package com.pelmemex.direct.ui.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.KeyboardHidingNavigator
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.databinding.ActivityVerificationBinding
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.debugmenu.presentation.setupDebugMenu
import com.pelmemex.feature.verification.presentation.router.ManualVerificationType
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import javax.inject.Inject
import unnamed.ViewModelFactory
import app.ui.observeEvent

@AndroidEntryPoint
class VerificationActivity : VerificationActivityBase() {
  companion object Factory {

    fun retrieveResult(
      resultCode: Int,
      onSuccess: () -> Unit,
      onFailure: () -> Unit,
    ) {
      // Only RESULT_OK counts as success. RESULT_CANCELED, which is what a plain back press
      // leaves, and any other code go to onFailure.
      when (resultCode) {
        Activity.RESULT_OK -> onSuccess()
        else -> onFailure()
      }
    }

    fun getIntent(
      context: Context,
      type: ManualVerificationType,
    ): Intent =
      Intent(
        context,
        VerificationActivity::class.java
      ).apply {
        // The type is stored under "verify_type", and any reader of the extra must use the same
        // key.
        putExtra("verify_type", type)
      }
  }

  /**
   * This must be set before any view model is first requested, because the factory getter below
   * reads it.
   */
  @Inject
  lateinit var metroViewModelFactory: ViewModelFactory

  // Hilt's factory keeps the view models that Hilt binds; every other one comes from the graph's factory.
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, metroViewModelFactory)

  private val debugMenuViewModel: DebugMenuViewModel by viewModels()

  private val verificationViewModel by viewModels<VerificationViewModel>()
  /**
   * The binding is made from the already inflated content view, so it can only be used after
   * setContentView.
   */
  private val binding: ActivityVerificationBinding by viewBinding(ActivityVerificationBinding::bind)

  override fun createNavigator(): KeyboardHidingNavigator =
      KeyboardHidingNavigator(this, R.id.mainHost)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This has to come before the next line, which first touches the binding and needs this layout
    // in place.
    setContentView(R.layout.activity_verification)
    setSupportActionBar(binding.toolbar)
    setupActionBar()
    setupDebugMenu(
      binding.composeView,
      binding.drawer,
      debugMenuViewModel,
    )
    // Close the screen once one of the main documents has been uploaded
    observeEvent(verificationViewModel.documentUploaded) { category ->
      when (category) {
        DocumentCategory.Passport,
        DocumentCategory.IdDocument,
        DocumentCategory.Address -> finishWithResult()
        else -> Unit
      }
    }
  }

  private fun setupActionBar() {
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_back_arrow)
      // A null title leaves the toolbar showing only the back arrow.
      title = null
    }
  }

  private fun finishWithResult() {
    // The result has to be set before finish so that retrieveResult in the caller receives
    // RESULT_OK.
    setResult(Activity.RESULT_OK)
    finish()
  }
}
