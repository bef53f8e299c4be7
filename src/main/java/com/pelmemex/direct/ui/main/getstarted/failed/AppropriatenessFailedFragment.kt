/*
 * Shows the screen for a failed appropriateness check, where the user must tick an acknowledgement
 * checkbox and, for some authorities, an agreement checkbox before continuing. It shares
 * FullRegistrationViewModel with its activity: bind subscribes to the profile, loading and failure
 * streams and to the completion event. When the profile arrives, the checkbox texts and visibility
 * are set from its authority. The continue button checks the boxes and calls
 * appropriatenessFailedNext, and the completion event that follows navigates to the
 * acknowledgement screen.
 */
package com.pelmemex.direct.ui.main.getstarted.failed

import app.profile.authority.AuthorityResIds.getAgreementResId
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenAppropriatenessFailedBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationViewModel
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import dagger.hilt.android.AndroidEntryPoint
import app.util3.spannedHtml
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent
import app.resources2.ResourceIds
import app.di2.AppScreens
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Fragment for appropriateness check failed
 */
@AndroidEntryPoint
class AppropriatenessFailedFragment :
    AppropriatenessFailedFragmentBase(ResourceIds2.layoutAppropriatenessFailed) {

    /**
     * Binds lazily through requireView, so it can only be read once the fragment's view exists, as
     * in initViews and bind.
     */
    private val binding: ScreenAppropriatenessFailedBinding by viewBinding(
        { fragment -> ScreenAppropriatenessFailedBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )

    /**
     * Scoped to the activity, so the profile, loading state and events come from the registration
     * flow's shared state rather than a per-fragment instance.
     */
    private val viewModel: FullRegistrationViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        overrideBackPress()
    }

    override fun bind() {
        observeEvent(viewModel.appropriatenessFailedComplete, ::navigateAfterAppropriateness)

        observe(viewModel.profile, ::onProfileLoaded)
        loading(viewModel.loading)
        failure(viewModel.failure, ::onFailureReceived)
    }

    override fun initViews(view: View) {
        binding.nextButton.setOnClickListener { onContinueClicked(it) }
    }

    private fun navigateAfterAppropriateness(pair: Pair<Boolean, Boolean>) {
        // Only the second value of the pair is passed on; the first is ignored.
        val (_, answer2) = pair
        router.navigateTo(
            AppScreens.AppropriatenessFailedAck(answer2)
        )
    }

    private fun onProfileLoaded(profile: Profile) {
        showAuthorityInfo(profile)
    }

    private fun onFailureReceived(f: Failure) {
        handleFailure(f)
    }

    private fun onContinueClicked(v: View) {
        val answer1Selected = binding.acknowledgeCheckBox.isChecked
        // A hidden agreement checkbox counts as satisfied; for example, an authority outside
        // Cysec, Fca and Lca gets a GONE checkbox, so only the acknowledgement has to be ticked.
        val answer2Selected = binding.agreementCheckBox.isChecked ||
            binding.agreementCheckBox.visibility != View.VISIBLE

        if (answer1Selected && answer2Selected) {
            viewModel.appropriatenessFailedNext()
        } else {
            showSystemMessage(getString(ResourceIds.appropriatenessFailedCheckboxesRequired))
        }
    }

    private fun showAuthorityInfo(profile: Profile) {
        val authority = profile.authority
        // Null when the profile has no authority, which later leaves the agreement text empty.
        val agreementId = authority?.let { getAgreementResId(it) }
        // Cysec has its own acknowledgement text, every other authority shares one
        val businessBindingId =
            if (authority != Authority.Cysec) ResourceIds.appropriatenessFailedAcknowledge
            else ResourceIds.appropriatenessFailedAcknowledgeCysec

        // The agreement checkbox is only shown for these authorities
        val bindingVisibility = when (authority) {
            Authority.Cysec, Authority.Fca, Authority.Lca -> View.VISIBLE
            else -> View.GONE
        }

        binding.agreementCheckBox.visibility = bindingVisibility
        // The agreement string is HTML and is turned into spanned text; without an agreement
        // resource the text is set to null.
        binding.agreementCheckBox.text = agreementId
                ?.let { getString(it) }
                ?.let { it.spannedHtml() }
        // Lets the user tap links inside the spanned agreement text.
        binding.agreementCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.acknowledgeCheckBox.text = getString(businessBindingId)
    }
}
