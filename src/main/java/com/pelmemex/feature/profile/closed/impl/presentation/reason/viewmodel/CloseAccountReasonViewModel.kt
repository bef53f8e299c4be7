/*
 * Drives the close-account reason screen: the user picks a reason key, may type free text for the
 * "other" reason, and continues to the personal-data choice screen with the resulting selection.
 * Every action rewrites ReasonViewState through viewStateFlow and recomputes the continue button
 * with isReasonValid. ReasonState holds the options, the editability flag and whether the
 * data-change request has already been marked. The change_data reason needs two continue actions:
 * the first only sets isRequested and the second navigates.
 */
package com.pelmemex.feature.profile.closed.impl.presentation.reason.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import unnamed.ContactSupport
import unnamed.ErrorStrings
import unnamed.GoToMain
import unnamed.LaunchFlags
import unnamed.OptionSelected
import unnamed.PersonalDataChoiceFragment
import unnamed.PersonalDataSelection
import unnamed.ReasonAction
import unnamed.ReasonBack
import unnamed.ReasonContinue
import unnamed.ReasonDependencies
import unnamed.ReasonDetails
import unnamed.ReasonState
import unnamed.ReasonViewState
import unnamed.RefreshReason
import unnamed.ShowMessage
import unnamed.StringResolver
import unnamed.TextChanged
import unnamed.forKey

internal class CloseAccountReasonViewModel(
	private val dependencies: ReasonDependencies,
	resolver: StringResolver,
	reasonOptions: ArrayList<PersonalDataSelection>,
	isReasonUpdatable: Boolean,
) : SingleComponent<ReasonState, ReasonViewState, ReasonAction>(
	{ ReasonState(reasons = reasonOptions, isEditable = isReasonUpdatable) },
	{ ReasonViewState(reasonOptions = reasonOptions) }
) {

	override suspend fun handleAction(
		action: ReasonAction,
		state: ReasonState,
		viewState: ReasonViewState,
	) {
		val navigator = dependencies.router
		when (action) {
			is OptionSelected -> {
				val reason = action.reason
				// Selecting "other" keeps any text typed earlier; choosing any other key resets
				// details to an empty ReasonDetails.
				val details = if (reason == ReasonOther) viewState.details else ReasonDetails()
				
				viewStateFlow.update {
					it.copy(
						selectedReason = reason,
						isLoading = false,
						details = details,
						isContinueEnabled = isReasonValid(reason, details),
					)
				}
			}
			
			is TextChanged -> {
				val text = action.text
				// For example, a 401-character text gives isOverLimit true and the counter message
				// "401/400". The details are then flagged as having a format error and as not
				// valid.
				val isOverLimit = text.length > ReasonMaxLength
				// Blank text is never a format error, but isReasonValid still rejects blank text
				// for the "other" reason.
				val isFormatError = text.isNotBlank() && !ReasonPattern.containsMatchIn(text)
				val msg = if (isOverLimit) "${text.length}/$ReasonMaxLength" else null
				val details = ReasonDetails(
					text = text,
					hasFormatError = isFormatError || isOverLimit,
					isValid = !isFormatError && !isOverLimit,
					counterMsg = msg,
				)
				viewStateFlow.update { current ->
					current.copy(
						details = details,
						isLoading = false,
						isContinueEnabled = isReasonValid(current.selectedReason, details),
					)
				}
			}
			
			ReasonBack -> navigator.exit()
			
			ReasonContinue -> {
				val reason = viewState.selectedReason
				val details = viewState.details
				// Continuing with no reason selected does nothing.
				if (reason == null) return
				
				// Details are attached only when they hold non-blank text; otherwise they are
				// null.
				val selection = PersonalDataSelection(
					key = reason,
					details = details.text.takeIf { it.isNotBlank() },
					hasError = false,
				)
				
				// The first continue with a data change reason only marks the request and shows loading
				if (reason == ReasonChangeData && !currentState.isRequested) {
					stateFlow.update { it.copy(isRequested = true) }
					viewStateFlow.update { current ->
						current.copy(
							isLoading = true,
							isContinueEnabled = isReasonValid(viewState.selectedReason, details),
						)
					}
					return
				}
				
				// Editability is read from currentState rather than from the state passed in, so
				// it reflects the latest stored value.
				val isEditable = currentState.isEditable
				navigator.navigateTo(
					FragmentScreen("CloseAccountPersonalDataChoice") {
						PersonalDataChoiceFragment.newInstance(selection, isEditable)
					}
				)
			}
			
			RefreshReason -> viewStateFlow.update { current ->
				current.copy(
					isLoading = false,
					isContinueEnabled = isReasonValid(current.selectedReason, current.details)
				)
			}
			
			GoToMain -> navigator.navigateTo(ActivityScreen(ActivityScreenKey) { LaunchFlags.createIntent(it) })
			
			ContactSupport -> viewStateFlow.update { current ->
				current.copy(
					isLoading = false,
					isContinueEnabled = isReasonValid(current.selectedReason, current.details)
				)
			}.also {
				val text = dependencies.supportText.text()
				// The support screen opens only if the clipboard write reports success; otherwise
				// a one-off ShowMessage effect shows the resolved error string instead.
				if (dependencies.clipboard.write(text = text)) {
					navigator.navigateTo(ActivityScreen.forKey("Support"))
				} else {
					sendEffect(ShowMessage(text = StringResolver.getResource(ErrorStrings.contactSupportError)))
				}
			}
		}
	}
	
	
	// Continue is allowed only when a reason is chosen. For "other", the text must also be
	// non-blank and carry no format error; any other key is always valid.
	private fun isReasonValid(selectedReason: String?, details: ReasonDetails): Boolean {
		return when (selectedReason) {
			null -> false
			ReasonOther -> details.text.isNotBlank() && !details.hasFormatError
			else -> true
		}
	}
	
	private companion object {
		private const val ActivityScreenKey: String = "MainActivity"
		private const val ReasonOther: String = "other"
		private const val ReasonChangeData: String = "change_data"
		private const val ReasonMaxLength: Int = 400
		
		// Free-text reason: no script or query keywords, a limited character set, 1 to 400 characters
		private val ReasonPattern = Regex("^(?!.*\\b(SELECT|INSERT|UPDATE|DELETE|DROP|TRUNCATE|ALTER|CREATE|EXEC|UNION|fetch|eval|Function|=>|&&|\\|\\||`|\\\$\\(|\\\$\\)|\\\$\\(.*?\\)|\\b(rm|sh|bash|cmd|powershell)\\b))[\\p{L}\\p{N}\\s.,!?\u2014\\-'\"\u00ab\u00bb()\\[\\]:\u2022/]{1,400}\$")
	}
}
