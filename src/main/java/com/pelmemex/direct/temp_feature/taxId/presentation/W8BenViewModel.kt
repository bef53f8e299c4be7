/*
 * Builds the state for a W-8BEN form screen. On creation it loads the profile and personal info
 * once and fills in the name, country, authority and today's date. submit sends the entered tax id
 * as a W8BEN form and marks the state finished if it succeeds. The state is exposed read-only
 * through viewState, and every change goes through update on the private mutable flow.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.withChain
import country.CountryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datetime.toString
import tax.model.TaxFormType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import profileutil.getFullName
import tax.SubmitTaxIdUseCase
import taxid.presentation.W8BenState
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class W8BenViewModel @Inject constructor(
    private val submitFormSignatureUseCase: SubmitTaxIdUseCase,
    private val getProfileUseCase: GetProfile,
    private val getPersonalInfoUseCase: GetPersonalInfo
) : ViewModel() {

    /**
     * Starts from W8BenState defaults, which stay in place until the profile load below succeeds.
     */
    private val mutableViewState: MutableStateFlow<W8BenState> = MutableStateFlow(W8BenState())
    val viewState = mutableViewState.asStateFlow()

    init {
        viewModelScope.launch {
            // The lambda pairs the profile with the personal info, passing a personal-info Error
            // through unchanged so that one Outcome carries both values or the failure.
            val result = getProfileUseCase().withChain { profile ->
                when (val result = getPersonalInfoUseCase()) {
                    is Outcome.Error -> result
                    is Outcome.Success -> Outcome.Success(profile to result.data)
                }
            }

            // If either lookup fails, no update is made and the state keeps its initial values.
            if (result is Outcome.Success) {
                val (profile, personalInfo) = result.data

                mutableViewState.update {
                    it.copy(
                        isLoading = false,
                        fullName = personalInfo.getFullName(),
                        country = CountryCode.findByCountryCode(profile.country).countryNameRes,
                        authority = profile.authority?.key?.uppercase() ?: "",
                        date = Date().toString("dd/MM/yyyy")
                    )
                }
            }
        }
    }

    fun submit(taxId: String) {
        viewModelScope.launch {
            // Loading is raised before the call so progress shows while it runs; finished follows
            // only when it succeeds, otherwise loading is cleared.
            mutableViewState.update { it.copy(isLoading = true) }
            if (submitFormSignatureUseCase(taxId, TaxFormType.W8BEN).isFailure) {
                mutableViewState.update { it.copy(isLoading = false) }
            } else {
                // On success, isLoading is left as set above and only isFinished is raised.
                mutableViewState.update { it.copy(isFinished = true) }
            }
        }
    }
}
