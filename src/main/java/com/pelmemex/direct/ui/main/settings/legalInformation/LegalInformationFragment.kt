/*
 * Shows legal documents as a vertical list and opens the tapped one on a PDF screen. bind asks the
 * view model to load the documents, then sends each list it emits to the adapter. It also hands
 * the loading and failure streams to the base-class handlers. initViews attaches the same lazily
 * built adapter to the RecyclerView, so both paths share one adapter instance.
 */
package com.pelmemex.direct.ui.main.settings.legalInformation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.GalleNex
import com.pelmemex.direct.temp_base.data.model.Failure
import databinding.ScreenLegalInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.failure
import app.ui.observe
import gallenex.GalleNexAdapter
import app.di2.AppScreens

@AndroidEntryPoint
class LegalInformationFragment : BaseLegalInformationFragment(
    ResourceIds2.screenLegalInformation
) {

    private val binding by viewBinding(ScreenLegalInformationBinding::bind)

    private val viewModel: SettingsGalleNexViewModel by viewModels()
    /**
     * Lazy creation gives one adapter, shared by initViews (attaching it) and submitDocs (feeding
     * it lists), whichever runs first.
     */
    private val docsAdapter by lazy { createDocsAdapter() }

    private fun submitDocs(list: List<GalleNex>) {
        docsAdapter.submitList(list)
    }

    private fun showFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun createDocsAdapter(): GalleNexAdapter =
        GalleNexAdapter(
            onItemClick = { openDocument(it) }
        )

    private fun openDocument(docs: GalleNex) {
        // The tapped document object itself is passed into the PDF screen.
        router.navigateTo(AppScreens.GalleNexPdf(docs))
    }

    override fun bind() {
        viewModel.getGalleNex()

        observe(viewModel.galleNex) { submitDocs(it) }
        loading(viewModel.loading)
        failure(viewModel.failure, ::showFailure)
    }

    override fun initViews(view: View) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Turning nested scrolling off stops the list from sharing its scroll gestures with a
            // scrolling parent.
            isNestedScrollingEnabled = false
            adapter = docsAdapter
        }
    }
}
