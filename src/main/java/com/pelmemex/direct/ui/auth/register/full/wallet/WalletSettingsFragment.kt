/*
 * Runs the wallet-settings step of full registration: a currency picker, agreement checkboxes that
 * depend on the profile's regulatory authority, and a risk-disclosure notice that shows or hides
 * depending on the appropriateness status. bind() subscribes to the FullRegistrationViewModel and
 * turns its events into router navigation. The profile observer calls bindAuthority, which sets up
 * the checkboxes and the submit button. Submit then calls type5Next. The cooling-off flag is read
 * from the arguments written by newInstance and passed into the view model factory.
 */
package com.pelmemex.direct.ui.auth.register.full.wallet

import adapters.CurrencyAdapter
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.auth2.Screens
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationViewModel
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import app.util.isFalseOrNull
import app.util.isNull
import app.util.isTrue
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenWalletSettingsBinding
import extensions.observe
import app.ui.observe
import app.util3.spannedHtml
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import javax.inject.Inject
import app.profile.authority.AuthorityResIds.getAgreementResId
import app.util3.observeNullable
import app.di2.AppScreens
import app.resources2.ResourceIds
import unnamed.args
import app.ui.clickSpan
import app.ui.failure
import app.ui.observeEvent

@AndroidEntryPoint
class WalletSettingsFragment : Hilt_WalletSettingsFragment(ResourceIds2.layout_wallet_settings) {

    companion object {
        private const val ARGUMENT_COOLING_OFF_CASE = "ARGUMENT_COOLING_OFF_CASE"

        fun newInstance(coolingOffCase: Boolean): WalletSettingsFragment =
            WalletSettingsFragment().apply {
                // The flag goes into the fragment arguments so the framework restores it when the
                // fragment is recreated.
                arguments = bundleOf(ARGUMENT_COOLING_OFF_CASE to coolingOffCase)
            }
    }

    private val coolingOffCase: Boolean by args(ARGUMENT_COOLING_OFF_CASE)

    @Inject
    lateinit var assistedFactory: FullRegistrationViewModel.Factory

    /**
     * The factory lambda runs on first access to viewModel, so that access must come after Hilt
     * has injected assistedFactory; reading the lateinit property earlier throws.
     */
    private val viewModel: FullRegistrationViewModel by viewModels {
        FullRegistrationViewModel.providesFactory(assistedFactory, coolingOffCase)
    }

    private val binding by viewBinding(
        { fragment: WalletSettingsFragment -> ScreenWalletSettingsBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val currencyAdapter by lazy {
        CurrencyAdapter(
            requireContext()
        )
    }

    override fun bind() {
        with(viewModel) {
            loading(loading)
            observe(failure) {
                // Only CantCreateRealAccount is handled here, by replacing this screen; the
                // failure observer at the end of bind passes failures to handleFailure.
                if (it.peekContent() is Failure.CantCreateRealAccount) {
                    router.replaceScreen(
                        AppScreens.AppropriatenessFailed()
                    )
                }
            }
            observe(currencies) { list ->
                currencyAdapter.clear()
                currencyAdapter.addAll(list.map { it.value })
                currencyAdapter.notifyDataSetChanged()
                // The listener is set again on each emission and looks up the position in the
                // current currencies value; getOrNull ignores a position outside that list.
                binding.content.currencyInput.setOnItemClickListener { _, _, position, _ ->
                    viewModel.currencies.value?.getOrNull(position)?.let {
                        viewModel.currencyChosen(it)
                    }
                }
            }

            observeNullable(chosenCurrency) {
                // Passing false to setText stops the dropdown from filtering on the new text; a
                // null currency clears the field.
                binding.content.currencyInput.setText(it?.value.orEmpty(), false)
                binding.content.currencyInput.dismissDropDown()
            }

            observeEvent(showPartnershipPopUp) { popupModel ->
                router.navigateTo(Screens.PopUpPartnership(popupModel))
                // When the popup returns a result under this key, the view model continues with
                // legal checks and applicant creation.
                router.setResultListener("PartnershipPopUpFragment") {
                    viewModel.continueStep5LegalChecksAndCreateIxsafenApplicant()
                }
            }

            observeEvent(legalChecks) {
                // Only an Incomplete result opens the verification flow; any other result does
                // nothing here.
                if (it is LegalChecks.Incomplete) {
                    router.navigateTo(
                        AppScreens.VerificationFlow(
                            VerificationStepsScreen.toArguments(it)
                        )
                    )
                }
            }

            observeEvent(scbRegistrationCompleted) {
                with(it) {
                    // The first element decides whether to start a new chain with the partnership
                    // popup on top of the finished screen. The second element is the popup model
                    // and the third is the argument for the finished screen.
                    if (first) {
                        router.newChain(
                            Screens.RegistrationFinished(third),
                            Screens.PopUpPartnership(second),
                        )
                    } else {
                        router.navigateTo(
                            Screens.RegistrationFinished(third),
                        )
                    }
                }
            }

            observe(profile) { bindAuthority(it) }
        }
        observe(viewModel.walletSettingsState) {
            // Example: with notice null and status Acknowledgement, the notice is shown and the
            // settings are hidden. With notice false and status Acknowledgement,
            // confirmRiskDisclosure runs at once and re-checks the checkbox.
            val isShowNotice = isFalseOrNull(it.riskDisclosureNotice)
                    && it.appropriateness == WalletAppropriatenessStatus.Acknowledgement
            when {
                isShowNotice -> {
                    if (isNull(it.riskDisclosureNotice)) {
                        binding.header.noticeContainer.visibility = View.VISIBLE
                        binding.content.settingsContainer.visibility = View.GONE
                    } else {
                        confirmRiskDisclosure()
                    }
                }

                (it.appropriateness == WalletAppropriatenessStatus.Failed) -> {
                    // Failed shows the settings container without its details and options groups,
                    // and leaves the notice container as it was.
                    binding.content.settingsContainer.visibility = View.VISIBLE
                    binding.content.detailsGroup.visibility = View.GONE
                    binding.content.optionsGroup.visibility = View.GONE
                }

                // Acknowledgement with notice true falls through to this branch and shows
                // everything.
                isTrue(it.riskDisclosureNotice) ||
                        it.appropriateness == WalletAppropriatenessStatus.Passed -> {
                    binding.header.noticeContainer.visibility = View.GONE
                    binding.content.settingsContainer.visibility = View.VISIBLE
                    binding.content.detailsGroup.visibility = View.VISIBLE
                    binding.content.optionsGroup.visibility = View.VISIBLE
                }

                it.appropriateness == WalletAppropriatenessStatus.Unknown -> {
                    binding.header.noticeContainer.visibility = View.GONE
                    binding.content.settingsContainer.visibility = View.GONE
                }
            }
        }

        observe(viewModel.appropriatenessAcknowledgementCase) {
            // Same layout as the null-notice case above; the confirm button is wired again here in
            // case this event arrives before the profile.
            if (it) {
                binding.header.noticeContainer.visibility = View.VISIBLE
                binding.content.settingsContainer.visibility = View.GONE
                binding.header.confirmButton.setOnClickListener {
                    confirmRiskDisclosure()
                }
            }
        }

        observeEvent(viewModel.appropriatenessFailedComplete) {
            // The second element of the event is passed to the acknowledgement screen.
            router.replaceScreen(
                AppScreens.AppropriatenessFailedAck(it.second)
            )
        }

        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        // The adapter is attached here so it is in place before the first currencies emission
        // fills it.
        fadeInProgress()
        binding.content.currencyInput.setAdapter(currencyAdapter)
    }

    private fun confirmRiskDisclosure() {
        // Both the confirm button and the state observer call this, so the checkbox is always
        // checked again here.
        if (binding.header.riskCheckBox.isChecked) {
            viewModel.updateProfileWithRisk()
        } else {
            showSystemMessage(getString(ResourceIds.checkbox_not_checked))
        }
    }

    private fun bindAuthority(profile: Profile) {
        val authority = profile.authority
        val b = binding
        // Lets links in the HTML agreement text respond to taps.
        b.content.firstCheckBox.movementMethod = LinkMovementMethod.getInstance()
        // Cysec and Fca are the only authorities that show the first checkbox unchecked. Every
        // other authority, including null, hides it pre-checked, so only the second checkbox then
        // affects submit. A null authority also leaves the text null.
        b.content.firstCheckBox.visibility =
            if (authority in listOf(
                    Authority.Cysec,
                    Authority.Fca
                )
            ) View.VISIBLE else View.GONE

        b.content.firstCheckBox.text = authority?.let { getAgreementResId(it) }
            ?.let { getString(it) }
            ?.let { it.spannedHtml() }

        b.content.firstCheckBox.isChecked = authority !in listOf(
            Authority.Cysec,
            Authority.Fca
        )

        // Listeners are attached after the initial isChecked values are set.
        b.content.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            b.content.submitButton.isEnabled = isChecked && b.content.secondCheckBox.isChecked
        }

        b.content.secondCheckBox.text = getString(
            when (authority) {
                Authority.Cysec, Authority.Fca, Authority.Gm -> ResourceIds.agreement_confirmation_regulated
                else -> ResourceIds.agreement_confirmation
            }
        )
        // For Fscm, Fsas and Knn the second checkbox is hidden and pre-checked, and submit starts
        // enabled. Example: for Fca both boxes start visible and unchecked, so submit stays
        // disabled until both are ticked. For Gm only the second box must be ticked.
        b.content.secondCheckBox.visibility = if (authority !in listOf(
                Authority.Fscm,
                Authority.Fsas,
                Authority.Knn
            )
        ) View.VISIBLE else View.GONE
        b.content.secondCheckBox.isChecked =
            authority in listOf(Authority.Fscm, Authority.Fsas, Authority.Knn)

        // Set here explicitly so a repeated profile emission resets the enabled state, whatever
        // the old listeners did when isChecked changed.
        b.content.submitButton.isEnabled =
            authority in listOf(Authority.Fscm, Authority.Fsas, Authority.Knn)

        b.content.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            b.content.submitButton.isEnabled = isChecked && b.content.firstCheckBox.isChecked
        }

        // clickSpan turns the link substring into a tap target that opens the risk disclosure URL
        // in a web view.
        b.header.riskCheckBox.text = getString(ResourceIds.risk_disclosure_text).clickSpan(
            getString(ResourceIds.risk_disclosure_link)
        ) {
            router.navigateTo(AppScreens.WebView(getString(ResourceIds.risk_disclosure_url)))
        }
        b.header.riskCheckBox.movementMethod = LinkMovementMethod.getInstance()
        // The confirm button's enabled state follows the checkbox.
        b.header.riskCheckBox.setOnCheckedChangeListener { _, isChecked ->
            b.header.confirmButton.isEnabled = isChecked
        }

        b.header.confirmButton.setOnClickListener {
            confirmRiskDisclosure()
        }

        b.content.submitButton.setOnClickListener {
            // Checks the boxes again for each authority at tap time; any other authority,
            // including null, always passes.
            val isGood = when (authority) {
                Authority.Cysec, Authority.Fca -> {
                    b.content.secondCheckBox.isChecked && b.content.firstCheckBox.isChecked
                }

                Authority.Gm -> b.content.secondCheckBox.isChecked
                else -> true
            }

            if (isGood) {
                // Progress is shown only after the view model has been asked to move to the next
                // step.
                viewModel.type5Next()
                fadeInProgress()
            } else {
                showSystemMessage(getString(ResourceIds.checkbox_not_checked))
            }
        }
    }
}
