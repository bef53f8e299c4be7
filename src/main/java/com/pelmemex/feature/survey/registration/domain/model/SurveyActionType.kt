/*
 * The two action types a PossibleAnswer.Action question can carry.
 */
package com.pelmemex.feature.survey.registration.domain.model

enum class SurveyActionType {
    SELECT,
    MULTISELECT
}
