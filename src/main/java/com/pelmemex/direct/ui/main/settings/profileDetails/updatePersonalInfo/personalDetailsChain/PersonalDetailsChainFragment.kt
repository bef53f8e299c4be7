/*
 * Runs a step-by-step personal details questionnaire in a ViewPager, with a progress bar showing
 * the current step. The fragment observes a view model scoped to the host activity. The question
 * list fills the adapter, the step value moves the pager, and isPorNeeded opens a document
 * activity whose result either leaves the chain or advances it. A result event replaces this
 * screen with the success screen. The back button steps back, or exits at step zero.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain

import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dialogs.ExitConfirmDialog
import chain.PersonalDetailsChainAdapter
import com.pelmemex.direct.R
import com.pelmemex.direct.databinding.ScreenPersonalDetailsChainBinding
import com.pelmemex.direct.ui.personalInfoAddDocument.DocumentResults
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.failure
import app.di2.AppScreens

@AndroidEntryPoint
class PersonalDetailsChainFragment(@LayoutRes override val layoutRes: Int = R.layout.screen_personal_details_chain) :
    PersonalDetailsChainFragmentBase() {

    private val binding by viewBinding(ScreenPersonalDetailsChainBinding::bind)
    /**
     * Because the view model belongs to the activity, it outlives this fragment's view and keeps
     * the current step across view recreation.
     */
    private val viewModel by activityViewModels<PersonalDetailsChainViewModel>()
    private val adapter by lazy { PersonalDetailsChainAdapter(this) }

    override fun bind() {
        viewModel.update()

        viewModel.questions.observe {
            // An empty list skips the adapter setup but still sets progressBar.max to 0.
            if (it.isNotEmpty()) {
                adapter.submitList(it)

                binding.viewPager.apply {
                    // Pages change only through the view model's step. Disabling state saving
                    // stops the pager from restoring a page on its own, so the step observer alone
                    // decides the page.
                    isUserInputEnabled = false
                    isSaveEnabled = false
                }.adapter = adapter
            }

            binding.progressBar.max = it.size
        }

        viewModel.isPorNeeded.observeEvent {
            if (it) {
                val intent = Intent(
                    requireActivity(),
                    PersonalInfoAddDocumentActivity::class.java
                )
                startActivityForResult(intent, REQUEST_DOCUMENT)
            }
        }

        viewModel.step.observe { step ->
            // The page can only be switched once the pager has been laid out
            if (!binding.viewPager.isLaidOut || binding.viewPager.isLayoutRequested) {
                // The listener removes itself after the first layout, so later layouts do not
                // reset the page.
                binding.viewPager.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        binding.viewPager.currentItem = step
                        // Progress is one-based: with 5 questions, step 2 shows progress 3 of 5.
                        binding.progressBar.progress = step + 1
                    }
                })
            } else {
                binding.viewPager.currentItem = step
                binding.progressBar.progress = step + 1
            }
        }

        viewModel.result.observeEvent {
            router.replaceScreen(AppScreens.PersonalDetailSuccess())
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        with(binding) {
            imageView.setOnClickListener {
                if (viewModel.step.value == 0) {
                    router.exit()
                } else {
                    viewModel.stepBack()
                }
            }

            secondImageView.setOnClickListener {
                // Confirming calls router.exit twice, one more level than the back button uses at
                // step zero.
                ExitConfirmDialog {
                    router.exit()
                    router.exit()
                }.show(childFragmentManager, null)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result without an intent is ignored; requestCode is not compared.
        data ?: return

        // A Cancelled result leaves the chain and a Saved result advances one step. A missing or
        // other value does nothing.
        when (data.extras?.getParcelable("arg-document-result") as DocumentResults?) {
            DocumentResults.Cancelled -> {
                router.exit()
            }
            DocumentResults.Saved -> {
                viewModel.nextStep()
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The lazy adapter lives as long as the fragment, so it is detached here from the pager of
        // the destroyed view.
        binding.viewPager.adapter = null
    }

    companion object {
        /**
         * This request code is passed to startActivityForResult when a document is requested.
         */
        private const val REQUEST_DOCUMENT = 1004
    }
}
