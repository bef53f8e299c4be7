/*
 * Declares three private step values: INIT, PAGE and CHANGE_PAGE.
 */
package com.ixrevan.sns.internal.features.presentation.questionnaire

internal class SNSQuestionnaireViewModel {

    private enum class Step {
        INIT,
        PAGE,
        CHANGE_PAGE,
    }

}
