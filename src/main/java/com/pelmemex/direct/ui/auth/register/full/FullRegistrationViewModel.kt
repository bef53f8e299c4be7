package com.pelmemex.direct.ui.auth.register.full

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event2
import app.profile.checks.GetPersonalInfo

/**
 * Runs the registration steps in the base class. isCoolingOffComplete is passed to the base and
 * also kept here.
 */
internal class FullRegistrationViewModel @AssistedInject constructor(
	@Assisted("isCoolingOffComplete") private val isCoolingOffComplete: Boolean,
	registrationInteractor: RegistrationInteractor,
	getWalletCurrencyUseCase: GetWalletCurrencyUseCase,
	getOnboardingStepUseCase: GetOnboardingStepUseCase,
	changeRegToolStateUseCase: ChangeRegToolStateUseCase,
	personalInfoUseCase: GetPersonalInfo
) : FullRegistrationViewModelBase(
	isCoolingOffComplete = isCoolingOffComplete,
	registrationInteractor = registrationInteractor,
	getWalletCurrencyUseCase = getWalletCurrencyUseCase,
	getOnboardingStepUseCase = getOnboardingStepUseCase,
	changeRegToolStateUseCase = changeRegToolStateUseCase,
	personalInfoUseCase = personalInfoUseCase) {

	@AssistedFactory
	interface Factory {

		/**
		 * The "isCoolingOffComplete" label, not the parameter name, ties this argument to the
		 * constructor's assisted parameter, so both labels must stay identical.
		 */
		fun create(@Assisted("isCoolingOffComplete") isCoolingOffFlow: Boolean): FullRegistrationViewModel
	}

	object Factories {

		class FactoryWithFlag(
			private val factory: Factory,
			private val flag: Boolean
		) : ViewModelProvider.Factory {

			@Suppress("UNCHECKED_CAST")
			override fun <T: ViewModel> create(modelClass: Class<T>): T {
				// modelClass is ignored and a FullRegistrationViewModel is always built, so this
				// factory fits only requests for that class or a supertype of it.
				return factory.create(flag) as T
			}
		}
	}

	object UpdateLocalProfileStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class UpdateLocalProfileAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (String) -> Unit {

			override suspend fun invoke(p1: String) {
				// The step is recorded before the call, so currentStep already names
				// UpdateLocalProfile while updateLocalProfile runs.
				viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.UpdateLocalProfile
				viewModel.updateLocalProfile()
			}
		}
	}

	object WalletAppropriatenessStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel) : suspend (Failure) -> Unit {

			override suspend operator fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class WalletAppropriatenessCheck(
			private val viewModel: FullRegistrationViewModel) : suspend (String) -> Unit {

			override suspend operator fun invoke(p1: String) {
				// Only a Failed appropriateness stops the flow: loading ends, no trading account
				// is created and the event carries the cooling-off flag. Any other status goes on
				// to account creation. The String argument is not used.
				if (viewModel.walletSettingsFlow.value.appropriateness == WalletAppropriatenessStatus.Failed) {
					viewModel.mLoading.value = false
					viewModel.appropriatenessFailedComplete.value = Event2(true to viewModel.coolingOffFlow)
				} else {
					viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.CreateTradingAccount
					viewModel.regCreateTradingAccount()
				}
			}
		}

	}

	object CreateTradingAccountStep {

		class CreateTradingAccountAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			override suspend fun invoke(p1: Boolean) {
				// Unlike the other actions, this leaves currentStep unchanged, and the Boolean
				// argument is ignored.
				viewModel.regCreateTradingAccount()
			}
		}
	}

	object CompleteProfileStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class CompleteProfileAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			override suspend fun invoke(p1: Boolean) {
				// Both completion variants record CompleteProfile. They differ only in completing
				// with USD or with the current currency.
				viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.CompleteProfile
				viewModel.completeProfileWithUsd()
			}
		}
	}

	object CompleteProfileSecondaryStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class CompleteProfileSecondaryAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			override suspend fun invoke(p1: Boolean) {
				viewModel.currentStep = FullRegistrationViewModel.RegistrationStep.CompleteProfile
				viewModel.completeProfileForCurrency()
			}
		}
	}

	object ProfileStepDoneStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class ProfileStepDoneAction(
			private val viewModel: FullRegistrationViewModel
		) : suspend (Boolean) -> Unit {

			override suspend fun invoke(p1: Boolean) {
				viewModel.onProfileStepDone()
			}
		}
	}

	// Pairs the given profile with the freshly loaded personal info; errors are passed through unchanged.
	private inner class CombineProfileWithInfo(private val viewModel: FullRegistrationViewModel) :
		suspend (Profile) -> Outcome<Pair<Profile, PersonalInfo>, RemoteError<ProfileError>> {
		override suspend fun invoke(profile: Profile): Outcome<Pair<Profile, PersonalInfo>, RemoteError<ProfileError>> {
			// Personal info is loaded again on every call. An error is returned as is and the
			// profile is dropped.
			return when (val piOut = viewModel.personalInfoUseCase()) {
				is Outcome.Success -> Outcome.Success(profile to piOut.data)
				is Outcome.Error -> piOut
			}
		}
	}
}
