/*
 * Models a survey screen that counts as answered once any question field has an answer and, for
 * some authorities, its tax payer field also has one.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.profile.domain.models.Authority
import designsystem.Strings
import app.util.isNotNull

data class NationalityInfoScreen(
    val authority: Authority?,
    override val title: Int = Strings.nationalityInfoTitle,
    override val questionIndex: Int = 0,
    val fieldList: List<Field> = emptyList()
) : SurveyScreen() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy gets a new empty
     * map.
     */
    val nationalities = HashMap<String, Country>()

    // Cysec, Gm and Fca also require the tax payer question to be answered
    override val isQuestionAnswered: Boolean get() {
        // An empty field list gives false.
        val anyAnswered = fieldList.any { it.question.answer != null }
        return if (authority == Authority.Cysec || authority == Authority.Gm || authority == Authority.Fca) isTaxPayerAnswered() && anyAnswered
        else anyAnswered
    }

    private fun isTaxPayerAnswered() =
        (fieldList.find { it.question.isTaxPayer() }?.question?.answer).isNotNull()
}
