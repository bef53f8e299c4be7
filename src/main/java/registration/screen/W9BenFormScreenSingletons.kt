/*
 * Holds three composable lambdas on one object, each created once and reused: a W9BenScreen filled
 * with fixed text, a hint line and a body paragraph.
 */
package registration.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.test.withAutoTestResId
import app.theme.FxTheme
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field.Editable
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.W9BenFormScreen

internal object W9BenFormScreenSingletons {
    /**
     * The editable field's answer type is Intro, and its state starts from a fixed string via
     * remember, so edits persist across recomposition only while this lambda stays in composition.
     * onNextClick does nothing, so pressing next has no effect here.
     */
    val lambda1: @Composable () -> Unit = {
        W9BenScreen(
            screen = W9BenFormScreen(
                editableField = Editable(
                    label = ResourceIds.w9BenFormTitle,
                    text = remember { androidx.compose.runtime.mutableStateOf("stringText") },
                    validators = emptyList(),
                    question = Question(
                        key = "w9BenForm",
                        field = com.pelmemex.feature.survey.common.domain.model.Field(),
                        possibleAnswer = PossibleAnswer.Intro,
                    ),
                    autoTestResId = null,
                    keyboardType = KeyboardType.Text,
                ),
            ),
            fullName = "Lyke Apro",
            dated = "06 / 11 / 2022",
            taxpayerId = "954548432",
            accountHolder = "Lyke Apro",
            onNextClick = {},
        )
    }
    /**
     * Text color and style both come from FxTheme, unlike the body text below, which reads its
     * color from a resource.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(ResourceIds.modifiedFieldHint),
            modifier = Modifier.withAutoTestResId("hintModifiedTextField"),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.captionM12,
        )
    }
    /**
     * The color is looked up as a color resource at composition time, so it follows the current
     * configuration, while the type style still comes from FxTheme.
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(ResourceIds.w9BenBodyText),
            color = colorResource(ResourceIdsMain.bodyTextColor),
            style = FxTheme.typography.bodyM15,
        )
    }
}
