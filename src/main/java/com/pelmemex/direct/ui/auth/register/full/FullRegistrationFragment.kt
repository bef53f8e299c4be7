/*
 * Shows the final full-registration screen: the progress bar is filled to 100 and the wallet
 * settings child screen is loaded into the child container. A cooling-off flag, read from the
 * arguments that newInstance sets, hides the header and makes the menu button leave the router
 * chain at once instead of asking first. The same flag is passed on to the child screen and turns
 * on the overridden back press.
 */
package com.pelmemex.direct.ui.auth.register.full

import analytics.events.RegistrationFullOnboardingSkipped
import analytics.events.RegistrationIntroScreenCompleted
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import app.ui.binding.ProgressBarLayoutBinding
import com.pelmemex.direct.ui.auth.register.full.wallet.WalletSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import design.R as DesignR
import javax.inject.Inject
import app.auth2.Screens
import analytics.sendEvent
import unnamed.args
import view.emptyVbCallback

@AndroidEntryPoint
class FullRegistrationFragment: FullRegistrationFragmentHiltBase(R.layout.screen_full_registration) {

	/**
	 * Hilt injects this before use; its create method builds FullRegistrationViewModel with the
	 * cooling-off flag.
	 */
	@Inject internal lateinit var assistedFactory: FullRegistrationViewModel.Factory

	private val binding by viewBinding(ProgressBarLayoutBinding::bind, onViewDestroyed = emptyVbCallback())

	/**
	 * Read lazily from the arguments under ARGUMENT_COOLING_OFF_CASE, so the fragment must be
	 * created through newInstance.
	 */
	private val isCoolingOffCase by args<Boolean>(ARGUMENT_COOLING_OFF_CASE)

	private fun showProgressComplete() {
		binding.progressBar.progress = 100
	}

	private fun showExitDialog() {
		context?.let { context ->
			AlertDialog.Builder(context, DesignR.style.dialogTheme)
				.setTitle(DesignR.string.exitTitle)
				.setMessage(DesignR.string.exitMessage)
				.setPositiveButton(DesignR.string.exitConfirm) { di, _ ->
					RegistrationIntroScreenCompleted().sendEvent()
					// Confirming the exit sends the completion event first and then closes the
					// whole router chain.
					router.finishChain()
					di.dismiss()
				}
				.setNegativeButton(DesignR.string.exitCancel) { di, _ ->
					RegistrationFullOnboardingSkipped().sendEvent()
					di.dismiss()
				}
				.create().show()
		}
	}

	override fun initViews(view: View) {
		// INVISIBLE hides the header but keeps its space in the layout.
		binding.header.visibility = if (isCoolingOffCase) View.INVISIBLE else View.VISIBLE
		binding.menuButton.setOnClickListener {
			if (isCoolingOffCase) {
				router.finishChain()
			} else {
				showExitDialog()
			}
		}
		binding.backButton.setOnClickListener { router.backTo(Screens.FullRegistrationCompose()) }
		showProgressComplete()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (isCoolingOffCase) {
			// Runs in onAttach, so the flag must already be in the arguments before the fragment
			// is attached.
			overrideBackPress()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// replace rather than add, so each time the view is recreated the child container ends up
		// holding a single WalletSettingsFragment that gets the same flag.
		childFragmentManager.beginTransaction().apply {
			replace(R.id.childContainer, WalletSettingsFragment.newInstance(isCoolingOffCase))
		}.commit()
	}

	companion object {
		private const val ARGUMENT_COOLING_OFF_CASE = "ARGUMENT_COOLING_OFF_CASE"

		fun newInstance(coolingOffCase: Boolean) = FullRegistrationFragment().apply {
			arguments = bundleOf(
				ARGUMENT_COOLING_OFF_CASE to coolingOffCase
			)
		}
	}
}
