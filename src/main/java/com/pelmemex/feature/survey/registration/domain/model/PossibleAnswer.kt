package com.pelmemex.feature.survey.registration.domain.model

import com.pelmemex.feature.survey.common.domain.model.Field

/**
 * sealed, so every exhaustive when over it stops compiling until a newly added subtype is handled;
 * Text and Conditional carry answer state, the others only options or type
 */
sealed class PossibleAnswer{
    // question that simply shows intro
    object Intro : PossibleAnswer()

    // question answered by performing an action of the given type
    data class Action(val actionType: SurveyActionType) : PossibleAnswer()

    // question with selectable items, one of which can be chosen
    data class SingleChoice(val fieldOptions: List<Field.Option>) : PossibleAnswer()

    // question with selectable items, several of which can be chosen
    data class MultipleChoice(val fieldOptions: List<Field.Option>) : PossibleAnswer()

    // question with text input
    data class Text(val answer:String?) : PossibleAnswer()

    // question with "yes/no" answer
    data class Conditional(val isChecked: Boolean = false) : PossibleAnswer()
}
