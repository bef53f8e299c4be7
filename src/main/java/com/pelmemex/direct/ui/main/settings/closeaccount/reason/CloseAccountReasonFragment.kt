/*
 * Turns the parcelable survey options in the fragment arguments into UI models and hands them,
 * with the data-removal flag, to the close-account reason screen.
 */
package com.pelmemex.direct.ui.main.settings.closeaccount.reason

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.CloseAccountReasonScreen
import com.pelmemex.direct.data.SurveyOption
import unnamed.SurveyOptionUi
import unnamed.bundleParcelableList

class CloseAccountReasonFragment : ComposableBaseFragment() {

    @Composable
    override fun ScreenContent() {
        // A missing "survey_options" list becomes empty through orEmpty, so the screen gets zero
        // options rather than null, and each option keeps its id, text and comment-required flag.
        val options: List<SurveyOptionUi> =
            requireArguments().bundleParcelableList("survey_options", SurveyOption::class.java).orEmpty()
                .map { option -> SurveyOptionUi(option.id, option.text, option.isCommentRequired) }
        // An absent "can_remove_data" reads as false.
        val canRemoveData = requireArguments().getBoolean("can_remove_data")

        CloseAccountReasonScreen(
            options = options,
            canRemoveData = canRemoveData,
            modifier = Modifier.sentryTag("ScreenContent"),
        )
    }
}
