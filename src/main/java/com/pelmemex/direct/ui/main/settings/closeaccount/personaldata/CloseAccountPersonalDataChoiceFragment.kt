/*
 * Reads the chosen close-account survey answer and a data-removal flag from the fragment
 * arguments, converts the answer to its UI model and passes both to the personal-data choice
 * screen.
 */
package com.pelmemex.direct.ui.main.settings.closeaccount.personaldata

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ErrorReporter
import com.pelmemex.direct.data.SurveyAnswer
import unnamed.SurveyAnswerUi
import unnamed.CloseAccountPersonalDataScreen
import unnamed.bundleParcelable

class CloseAccountPersonalDataChoiceFragment : ComposableBaseFragment() {

    @Composable
    override fun ScreenContent() {
        val answer = requireArguments().bundleParcelable("survey_answer", SurveyAnswer::class.java)

        // Without the "survey_answer" parcelable, the error is reported and the composable returns
        // early, so nothing is drawn for that composition.
        if (answer == null) {
            ErrorReporter.reportError("Required value was null.")
            return
        }

        val answerUi = SurveyAnswerUi(answer.id, answer.text, answer.comment)
        // Bundle.getBoolean yields false when "can_remove_data" is absent.
        val canRemoveData = requireArguments().getBoolean("can_remove_data")

        CloseAccountPersonalDataScreen(
            answer = answerUi,
            canRemoveData = canRemoveData,
            modifier = Modifier.sentryTag("ScreenContent"),
        )
    }
}
