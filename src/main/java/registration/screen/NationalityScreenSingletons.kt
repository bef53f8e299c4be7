/*
 * Holds two composable lambdas as fixed values on one object, so each is built once and the same
 * instance goes to every caller. The first draws a label with the tax-code text. The second builds
 * a full nationality screen model from hard-coded answers and passes it to NationalityStep. Field
 * state inside the second lambda comes from remember, so it belongs to whatever composition
 * invokes the lambda rather than to the object. Both lambdas can only be invoked from composable
 * code.
 */
package registration.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.components.FxLabel
import app.resources2.ResourceIds
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.domain.model.SurveyActionType
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field.Editable
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field.Selector
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.NationalityInfoScreen

/**
 * As an internal object, its vals are initialised once on first access and shared across the
 * module.
 */
internal object NationalityScreenSingletons {
    /**
     * Resolves the text through stringResource at composition time, so the label follows the
     * current locale and configuration.
     */
    val lambda1: @Composable () -> Unit = {
        FxLabel(
            text = stringResource(ResourceIds.taxCodeLabel),
            testTag = "text_error_label_text_id"
        )
    }
    /**
     * Five fields are listed in display order: a nationality selector preset to one country, a
     * single-choice question on holding more than one nationality, a multi-select of other
     * nationalities preset to two, a single-choice question on US tax status, and an editable tax
     * code with no validators, so any text passes. Both single-choice questions have empty option
     * lists and empty text. Each mutableStateOf sits in its own remember, so values survive
     * recomposition but reset when the lambda leaves composition. The three true flags and the
     * empty callbacks are positional, so their order must match NationalityStep's parameters.
     */
    val lambda2: @Composable () -> Unit = {
        NationalityStep(
            NationalityInfoScreen(
                authority = Authority.Knn,
                title = ResourceIds.nationalityTitle,
                fieldList = listOf(
                    Selector(
                        label = ResourceIds.nationalityLabel,
                        text = remember { androidx.compose.runtime.mutableStateOf("Cyprus") },
                        question = Question(
                            key = "nationality",
                            field = com.pelmemex.feature.survey.common.domain.model.Field(),
                            possibleAnswer = PossibleAnswer.Action(SurveyActionType.SELECT),
                        ),
                        autoTestResId = null,
                    ),
                    Selector(
                        label = ResourceIds.singleChoiceLabel,
                        text = remember { androidx.compose.runtime.mutableStateOf("") },
                        question = Question(
                            key = "moreThanOneNationality",
                            field = com.pelmemex.feature.survey.common.domain.model.Field(),
                            possibleAnswer = PossibleAnswer.SingleChoice(
                                fieldOptions = emptyList(),
                            ),
                        ),
                        autoTestResId = null,
                    ),
                    Selector(
                        label = ResourceIds.otherNationalitiesLabel,
                        text = remember { androidx.compose.runtime.mutableStateOf("Brazil, India") },
                        question = Question(
                            key = "nationalityOther",
                            field = com.pelmemex.feature.survey.common.domain.model.Field(),
                            possibleAnswer = PossibleAnswer.Action(SurveyActionType.MULTISELECT),
                        ),
                        autoTestResId = null,
                    ),
                    Selector(
                        label = ResourceIds.singleChoiceLabel,
                        text = remember { androidx.compose.runtime.mutableStateOf("") },
                        question = Question(
                            key = "usTaxPayer",
                            field = com.pelmemex.feature.survey.common.domain.model.Field(),
                            possibleAnswer = PossibleAnswer.SingleChoice(
                                fieldOptions = emptyList(),
                            ),
                        ),
                        autoTestResId = null,
                    ),
                    Editable(
                        label = ResourceIds.taxCodeLabel,
                        hint = ResourceIds.taxCodeLabel,
                        text = remember { androidx.compose.runtime.mutableStateOf("123456789") },
                        validators = emptyList(),
                        question = Question(
                            key = "taxCode",
                            field = com.pelmemex.feature.survey.common.domain.model.Field(),
                            possibleAnswer = PossibleAnswer.Text(null),
                        ),
                        autoTestResId = null,
                    ),
                ),
            ),
            true,
            true,
            true,
            {},
            {},
        ) {}
    }
}
