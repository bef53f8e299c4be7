/*
 * Assisted-injected view model for full registration. The caller supplies the cooling-off flag
 * through Factory, the graph supplies the use cases, and all of them go straight to
 * FullRegistrationViewModelBase. ProfileStepDoneStep holds two suspend function objects that pass
 * a failure, or the end of the profile step, on to the view model.
 */
package com.pelmemex.direct.ui.auth.register.full

import app.profile.checks.GetPersonalInfo
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class FullRegistrationViewModel2 @AssistedInject constructor(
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
		 * The parameter name differs from the constructor's; the shared "isCoolingOffComplete" key
		 * is what pairs them.
		 */
		fun create(@Assisted("isCoolingOffComplete") isCoolingOffFlow: Boolean): FullRegistrationViewModel2
	}

	object ProfileStepDoneStep {

		class HandleFailureFunction(
			private val viewModel: FullRegistrationViewModel2
		) : suspend (Failure) -> Unit {

			override suspend fun invoke(p1: Failure) = viewModel.handleFailure(p1)
		}

		class ProfileStepDoneAction(
			private val viewModel: FullRegistrationViewModel2
		) : suspend (Boolean) -> Unit {

			/**
			 * The Boolean it receives is ignored, so any value counts as the profile step being
			 * done.
			 */
			override suspend fun invoke(p1: Boolean) {
				viewModel.onProfileStepDone()
			}
		}
	}
}
