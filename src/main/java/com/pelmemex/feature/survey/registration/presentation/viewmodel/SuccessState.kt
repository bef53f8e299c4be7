/*
 * A registration message carrying the loaded survey screens, an optional profile and the country
 * list.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel

import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen

/**
 * The profile can be null even when the survey and country lists are supplied.
 */
data class SuccessState(
    val surveyList: List<SurveyScreen>,
    val profileInfo: ProfileInfo?,
    val countryList: List<Country>,
) : RegistrationTea.RegistrationMsg() {
    /**
     * Prints the label Success instead of the class name, like ErrorState's Error label.
     */
    override fun toString(): String =
        "Success(surveyList=$surveyList, profileInfo=$profileInfo, countryList=$countryList)"
}
