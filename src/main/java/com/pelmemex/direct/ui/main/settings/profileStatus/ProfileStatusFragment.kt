/*
 * Renders a settings screen with status badges for the questionnaire, identity, address and
 * funding, and routes the user to registration, verification or account screens. bind asks the
 * view model to refresh and then subscribes to its streams, and each stream redraws one part of
 * the layout. The questionnaire result sets isVerified, which the identity and address renderers
 * read to hide and disable their action buttons. showPoiStatus stores identityStatus, which
 * showPorStatus reads, so the identity badge must be drawn before the address badge.
 */
package com.pelmemex.direct.ui.main.settings.profileStatus

import analytics.events.AccountActivationEvent
import analytics.sendEvent
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.ui.binding.ProfileStatusBinding
import app.ui.failure
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.getstarted.pending.ActivationState
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import profile.status.ExtendedVerificationStatus
import profile.status.VerificationStatus
import view.emptyVbCallback

/**
 * Profile status.
 */
@AndroidEntryPoint
class ProfileStatusFragment : SettingsProfileStatusFragmentBase(ResourceIds2.screenSettingsProfileStatus) {

    /**
     * Built from requireView, so the binding can only be used once the fragment's view exists,
     * which is the case when bind and its observers run.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> ProfileStatusBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    private val viewModel: SettingsProfileStatusViewModel by viewModels()

    /**
     * Read by showPoiStatus and showPorStatus at call time, so their result depends on whether a
     * questionnaire result has arrived yet.
     */
    private var isVerified: Boolean = false
    /**
     * Written by showPorStatus: true only after an Approved address result, and false for Pending,
     * Failed and Unknown; NotNeeded leaves it unchanged.
     */
    private var isApproved: Boolean = false
    /**
     * Mirrors the last value passed to updateFunded.
     */
    private var isFunded: Boolean = false
    /**
     * The last identity status drawn. It starts as Unknown, so an address result that arrives
     * before any identity result never shows its action container from the Unknown branch.
     */
    private var identityStatus: VerificationStatus = VerificationStatus.Unknown

    /**
     * Lazy, so getString runs on first access and needs the fragment to be attached at that point.
     */
    override val centeredTitle: String by lazy {
        getString(ResourceIds.profileStatusTitle)
    }

    override fun initViews(view: View) {}

    override fun bind() {
        // Asks the view model to refresh; the results arrive through the streams observed below,
        // not as a return value.
        viewModel.update()

        viewModel.questionnaireStatus.observeEvent { status ->
            showQuestionnaireStatus(status)
            // Only Completed, Verified and VerifiedLimited count as verified. showPoiStatus and
            // showPorStatus read this flag when they run; an identity/address result that came
            // first was shown as not verified, so it is shown again with the flag now known.
            isVerified = status == Profile.Status.Completed
                    || status == Profile.Status.Verified || status == Profile.Status.VerifiedLimited
            // Reads the current identity/address value instead of waiting for a new one; when none
            // has arrived yet this is null and nothing is redrawn here. The buttons are enabled
            // first because an earlier redraw may have disabled them. If the user is still not
            // verified, the show methods disable them again.
            viewModel.identityAddressStatus.value?.let {
                binding.btnVerifyIdentity.isEnabled = true
                binding.btnVerifyAddress.isEnabled = true
                showPoiStatus(it.poiStatus)
                showPorStatus(it.porStatus)
            }
        }
        // The content becomes visible only with the first identity/address result. Identity is
        // drawn first so that identityStatus is current when showPorStatus checks it.
        viewModel.identityAddressStatus.observe {
            binding.content.isVisible = true
            showPoiStatus(it.poiStatus)
            showPorStatus(it.porStatus)
        }
        viewModel.fundStatus.observe { updateFunded(it) }
        // A null value is treated as false and hides the fund container.
        viewModel.depositAllowed.observe { showFundButton(it == true) }
        // Only an Incomplete result leads anywhere; see navigateToVerification.
        viewModel.ixsafen.observeEvent { legalChecks -> navigateToVerification(legalChecks) }
        // Each activation result is handled once. Pending logs an analytics event before opening
        // full registration, while Completed and Declined replace the back stack with a new root
        // screen.
        viewModel.canActivate.observeEvent { state ->
            when (state) {
                is ActivationState.PendingState -> {
                    AccountActivationEvent().sendEvent()
                    router.navigateTo(AppScreens.FullRegistration())
                }
                is ActivationState.CompletedState ->router.newRootScreen(AppScreens.Accounts())
                is ActivationState.DeclinedState -> router.newRootScreen(AppScreens.ClosedAccount(state.authority.toString()))
                is ActivationState.ErrorState -> showSnackbar(state.exception.message.toString())
            }
        }
        // Failures and the loading state come from the view model and are shown through the base
        // class helpers.
        failure(viewModel.failure) { handleFailure(it) }
        loading(viewModel.loading)
    }

    /**
     * Other LegalChecks results are ignored, so the user stays on this screen.
     */
    private fun navigateToVerification(legalChecks: LegalChecks) {
        if (legalChecks is LegalChecks.Incomplete) {
            return router.navigateTo(
                AppScreens.VerificationFlow(
                    VerificationStepsScreen.toArguments(legalChecks),
                    true
                )
            )
        }
    }

    /**
     * The badge states shared by all four sections. Each state maps to one icon and, where a label
     * is passed, one text.
     */
    enum class BadgeStatus {
        NotUploaded,
        InReview,
        Declined,
        Approved
    }

    /**
     * When textView is null only the icon changes. When a label is given, every branch makes it
     * visible and none hides it.
     */
    private fun applyBadgeStatus(
        imageView: ImageView,
        new: BadgeStatus,
        textView: TextView? = null) {
        when (new) {
            BadgeStatus.NotUploaded -> {
                imageView.setImageResource(ResourceIdsDrawable.icStatusNotUploaded)
                textView?.let {
                    it.isVisible = true
                    it.text = getString(ResourceIds.statusNotUploaded)
                }
            }
            BadgeStatus.InReview -> {
                imageView.setImageResource(ResourceIdsDrawable.icStatusInReview)
                textView?.let {
                    it.isVisible = true
                    it.text = getString(ResourceIds.statusInReview)
                }
            }
            BadgeStatus.Declined -> {
                imageView.setImageResource(ResourceIdsDrawable.icStatusDeclined)
                textView?.let {
                    it.isVisible = true
                    it.text = getString(ResourceIds.statusDeclined)
                }
            }
            BadgeStatus.Approved -> {
                imageView.setImageResource(ResourceIdsDrawable.icStatusApproved)
                textView?.let {
                    it.isVisible = true
                    it.text = getString(ResourceIds.statusApproved)
                }
            }
        }
    }

    /**
     * Draws the address badge and decides whether its verify action is offered. Failed always
     * offers it. Unknown offers it only when identity is known: identity Pending with address
     * Unknown shows "not uploaded" plus the button, while both Unknown shows the badge and leaves
     * the container as it was.
     */
    private fun showPorStatus(status: ExtendedVerificationStatus) {
        when (status) {
            ExtendedVerificationStatus.Pending -> {
                applyBadgeStatus(binding.ivAddressStatus, BadgeStatus.InReview, binding.tvAddressInfo)
                binding.addressActionContainer.isVisible = false
                isApproved = false
            }
            ExtendedVerificationStatus.Failed -> {
                applyBadgeStatus(binding.ivAddressStatus, BadgeStatus.Declined, binding.tvAddressInfo)

                binding.addressActionContainer.isVisible = true
                binding.btnVerifyAddress.setOnClickListener { viewModel.verify() }
                isApproved = false
            }
            ExtendedVerificationStatus.Approved -> {
                applyBadgeStatus(binding.ivAddressStatus, BadgeStatus.Approved, binding.tvAddressInfo)
                binding.addressActionContainer.isVisible = false
                isApproved = true
            }
            ExtendedVerificationStatus.Unknown -> {
                applyBadgeStatus(binding.ivAddressStatus, BadgeStatus.NotUploaded, binding.tvAddressInfo)

                if (identityStatus != VerificationStatus.Unknown) {
                    binding.addressActionContainer.isVisible = true
                    binding.btnVerifyAddress.setOnClickListener { viewModel.verify() }
                }
                isApproved = false
            }
            // NotNeeded hides only the button, leaving the badge, label and container as they
            // were.
            ExtendedVerificationStatus.NotNeeded -> binding.btnVerifyAddress.isVisible = false
        }
        // Runs after every branch, so without questionnaire verification no address action is
        // shown, whatever the address status.
        if (isVerified.not()) {
            binding.addressActionContainer.isVisible = false
            binding.btnVerifyAddress.isEnabled = false
        }
    }

    /**
     * The click listener is attached only when the container is shown. It calls MainActivity and
     * does nothing if the host activity is of another type.
     */
    private fun showFundButton(show: Boolean) {
        binding.fundContainer.isVisible = show

        if (show) {
            binding.btnFund.setOnClickListener {
                (activity as? MainActivity)?.onFundClick()
            }
        }
    }

    private fun updateFunded(funded: Boolean) {
        // Animates the badge change that follows within the content layout.
        TransitionManager.beginDelayedTransition(binding.content)
        isFunded = when(funded) {
            true -> {
                applyBadgeStatus(binding.ivFundStatus, BadgeStatus.Approved)
                true
            }
            else -> {
                applyBadgeStatus(binding.ivFundStatus, BadgeStatus.NotUploaded)
                false
            }
        }
    }

    /**
     * Stores the status before drawing so that a later showPorStatus sees it. Failed and Unknown
     * offer the verify button, while Pending and Approved hide the action.
     */
    private fun showPoiStatus(status: VerificationStatus) {
        identityStatus = status

        when (status) {
            VerificationStatus.Pending -> {
                applyBadgeStatus(binding.ivIdentityStatus, BadgeStatus.InReview, binding.tvIdentityInfo)
                binding.identityActionContainer.isVisible = false
            }
            VerificationStatus.Failed -> {
                applyBadgeStatus(binding.ivIdentityStatus, BadgeStatus.Declined, binding.tvIdentityInfo)
                binding.identityActionContainer.isVisible = true

                binding.btnVerifyIdentity.setOnClickListener { viewModel.verify() }
            }
            VerificationStatus.Approved -> {
                applyBadgeStatus(binding.ivIdentityStatus, BadgeStatus.Approved, binding.tvIdentityInfo)
                binding.identityActionContainer.isVisible = false
            }
            VerificationStatus.Unknown -> {
                applyBadgeStatus(binding.ivIdentityStatus, BadgeStatus.NotUploaded, binding.tvIdentityInfo)
                binding.identityActionContainer.isVisible = true

                binding.btnVerifyIdentity.setOnClickListener { viewModel.verify() }
            }
        }
        // As for the address section, a user who is not verified gets no identity action, and the
        // button stays disabled until the questionnaire observer enables it again.
        if (isVerified.not()) {
            binding.identityActionContainer.isVisible = false
            binding.btnVerifyIdentity.isEnabled = false

        }
    }

    /**
     * Completed, Verified and VerifiedLimited all show approved with no action, and Pending offers
     * to continue registration. The two empty branches leave whatever was drawn before.
     */
    private fun showQuestionnaireStatus(status: Profile.Status) {
        TransitionManager.beginDelayedTransition(binding.content)

        when (status) {
            Profile.Status.Completed -> {
                applyBadgeStatus(binding.ivQuestionnaireStatus, BadgeStatus.Approved)
                binding.questionnaireActionContainer.isVisible = false
            }
            Profile.Status.Pending -> {
                applyBadgeStatus(binding.ivQuestionnaireStatus, BadgeStatus.InReview)
                binding.questionnaireActionContainer.isVisible = true
                binding.btnContinueQuestionnaire.setOnClickListener { viewModel.continueFullRegistration() }
            }
            // No badge change for these states
            Profile.Status.Declined -> {}
            Profile.Status.Verified -> {
                applyBadgeStatus(binding.ivQuestionnaireStatus, BadgeStatus.Approved)
                binding.questionnaireActionContainer.isVisible = false
            }
            Profile.Status.VerifiedLimited -> {
                applyBadgeStatus(binding.ivQuestionnaireStatus, BadgeStatus.Approved)
                binding.questionnaireActionContainer.isVisible = false
            }
            Profile.Status.PendingTermination -> {}
        }
    }
}
