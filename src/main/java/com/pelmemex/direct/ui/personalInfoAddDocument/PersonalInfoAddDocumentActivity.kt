/*
 * Hosts the add-document flow. On first creation it sets the address-verification screen as the
 * root, and it moves between screens through a keyboard-hiding Cicerone navigator. It also wires
 * the debug drawer. Every exit goes through exitWithResult, which puts a DocumentResults into the
 * result intent and finishes.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.KeyboardHidingNavigator
import com.pelmemex.direct.databinding.ActivityPersonalInfoAddDocumentBinding
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.debugmenu.presentation.setupDebugMenu
import com.github.terrakok.cicerone.Navigator
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.AppScreens
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import javax.inject.Inject
import unnamed.ViewModelFactory

@AndroidEntryPoint
class PersonalInfoAddDocumentActivity : PersonalInfoAddDocumentActivityBase() {

    /**
     * Binds lazily to the content view, so it is usable only after setContentView has run in
     * onCreate.
     */
    private val binding by viewBinding(ActivityPersonalInfoAddDocumentBinding::bind)

    @Inject
    lateinit var metroViewModelFactory: ViewModelFactory

    // Hilt's factory keeps the view models that Hilt binds; every other one comes from the graph's factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, metroViewModelFactory)

    private val viewModel: DebugMenuViewModel by viewModels()

    companion object {
    }

    override fun createNavigator(): Navigator {
        return KeyboardHidingNavigator(this, R.id.container)
    }

    /**
     * The result code is RESULT_OK for every outcome, so callers tell outcomes apart only by the
     * parcelable under the arg-document-result extra.
     */
    fun exitWithResult(result: DocumentResults) {
        setResult(Activity.RESULT_OK, Intent().also { intent -> intent.putExtra("arg-document-result", result) })
        finish()
    }
    /**
     * Does not call super, so back always closes the whole activity as Cancelled, even when deeper
     * screens are stacked.
     */
    override fun onBackPressed() {
        exitWithResult(DocumentResults.Cancelled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info_add_document)
        // Runs only on first creation. After recreation the restored fragment stack is kept
        // instead of being replaced by a new root.
        if (savedInstanceState == null) {
            router.newRootScreen(AppScreens.addressVeriffication())
        }
        setupDebugMenu(binding.debugMenuView, binding.drawerLayout, viewModel)
    }
}
