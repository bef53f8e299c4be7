/*
 * Turns a domain Survey, with the user's authority, a country list and a phone value, into the
 * ordered list of SurveyScreen models that the registration flow shows.
 * registrationDomainPresentationMapper first builds fixed groups of questions picked by key:
 * personal details, nationality, W-9 form and address. Each group becomes one screen, and only
 * when it has fields. Every other question goes through addQuestionScreen, which picks a screen
 * type from the question's PossibleAnswer. Each field gets a fresh MutableState<String> seeded
 * with a display form of the stored answer, validators from configureValidators and a label from
 * getLabelOfField. The intro screen takes index 0, grouped screens take a running counter, and
 * later screens take the current screens.size.
 */
package survey.registration.mapper

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import app.datetime.toString
import app.format.InputFilterBuilder
import app.resources2.ResourceIds
import app.util3.EMPTY
import app.util3.toDate
import app.validation.InputMask
import com.pelmemex.core.common.util.InputFilter
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.common.domain.model.Field.MandatoryIf
import com.pelmemex.feature.survey.common.domain.model.Field.Option
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.domain.model.Survey
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Intro
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.NationalityInfoScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Validator
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.W9BenFormScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import survey.choices.SurveyChoiceMapper.getSubtitleOfScreen
import survey.choices.SurveyChoiceMapper.getTitleOfScreen

/**
 * Keys whose own screen carries a Disclaimer. createDisclaimer and getDisclaimerNoteRes test
 * membership here. The title, text and subtext mappers below list the same eleven keys, so a key
 * added here also needs an entry in each of them.
 */
private val disclaimerFieldKeys = arrayOf(
    "employmentStatus", "industry", "employmentPosition", "educationLevel",
    "annualIncome", "netWorth", "sourceIncome", "anticipatedDeposit",
    "fundsOriginCountry", "usTaxPayer", "taxCode"
)


/**
 * Appends one single-field screen built around a Selector bound to the caller's state. Required is
 * added only when the question is mandatory. Because it adds to screens, the next call to
 * addQuestionScreen sees a larger screens.size.
 */
private fun addSelectorScreen(
    screens: MutableList<SurveyScreen>,
    question: Question,
    state: MutableState<String>,
    index: Int
) {
    val itemKey = getTitleOfScreen(question.key)
    val label = getLabelOfField(question)
    val validators = buildList { if (question.field.isMandatory) add(Validator.Required()) }
    val selectorScreen = Field.Selector(
        label = label,
        text = state,
        question = question,
        validators = validators,
        autoTestResId = null
    )
    val disclaimer = createDisclaimer(question)
    screens.add(SurveyScreen.SingleTextScreen(itemKey, index, selectorScreen, disclaimer))
}


/**
 * Appends one single-field screen built around an Editable field. Unlike addSelectorScreen, it
 * always adds Required, whatever question.field.isMandatory says. hasMandatoryChoice is passed
 * through so the field knows whether its mandatory-if conditions are met.
 */
private fun addEditableScreen(
    screens: MutableList<SurveyScreen>,
    question: Question,
    state: MutableState<String>,
    keyboardType: KeyboardType,
    inputFilterBuilder: InputFilterBuilder,
    hasMandatoryChoice: Boolean,
    index: Int
) {
    val itemKey = getTitleOfScreen(question.key)
    val label = getLabelOfField(question)
    val validators = listOf(Validator.Required())
    val editableScreen = Field.Editable(
        label = label,
        text = state,
        validators = validators,
        question = question,
        hasMandatoryOptionSelected = hasMandatoryChoice,
        autoTestResId = null,
        keyboardType = keyboardType,
        filter = inputFilterBuilder
    )
    val disclaimer = createDisclaimer(question)
    screens.add(SurveyScreen.SingleTextScreen(itemKey, index, editableScreen, disclaimer))
}


/**
 * Returns null for keys outside disclaimerFieldKeys. For listed keys, all four resources are
 * looked up from the same question key, so title, text and subtext belong together, and infoTitle
 * is the shared disclaimerNote.
 */
private fun createDisclaimer(question:  Question): Disclaimer? {
    return if (question.key in disclaimerFieldKeys)
        Disclaimer(
            title = getDisclaimerTitleRes(question),
            description = getDisclaimerTextRes(question),
            infoTitle = getDisclaimerNoteRes(question),
            infoDescription = getDisclaimerSubtextRes(question)
        )
    else null
}


/**
 * Builds the validator list in insertion order: buildSet keeps the order in which items were
 * added. For example, a mandatory firstName under Authority.Lca yields Required,
 * LengthMaxValidator(64), then Regex with the Latin-plus-Vietnamese mask; other authorities get
 * the Latin-only mask. Because a set is used, the second Required added for a mandatory
 * nationalityOther is dropped only if Validator.Required instances compare equal.
 */
fun configureValidators(
    question: Question,
    userPhoneNumber: String? = "",
    authority: Authority? = null,
): List<Validator> = buildSet {
    if (question.field.isMandatory) {
        add(Validator.Required())
        val isLca = authority == Authority.Lca
        when (question.key) {
            "firstName", "lastName" -> {
                // firstName and lastName share the 64-character limit and differ only in which
                // error text is shown.
                val maxLengthErrorRes =
                    if (question.key == "firstName") ResourceIds.firstNameMaxLengthError
                    else ResourceIds.lastNameMaxLengthError
                add(Validator.LengthMaxValidator(maxLengthErrorRes, 64))
                // The regex mask follows the same Lca choice that createEditableFields makes for
                // the typing filter, so what can be typed and what passes validation agree.
                val maskRes = if (isLca) InputMask.MASK_LCA_LATIN_VIETNAM_CHARS else InputMask.MASK_LATIN_CHARS
                add(Validator.Regex(InputMask.getRegexErrorResId(maskRes), maskRes.mask))
            }
            "birthDate" -> {
                add(Validator.DateValidator())
                add(Validator.TooYoungValidator())
                add(Validator.TooOldValidator())
            }
            "street" -> add(Validator.Regex(
                InputMask.getRegexErrorResId(InputMask.MASK_DIGIT_CHARS_STREET),
                InputMask.MASK_DIGIT_CHARS_STREET.mask
            ))

            "city" -> add(Validator.Regex(
                InputMask.getRegexErrorResId(InputMask.MASK_DIGIT_CHARS_CITY),
                InputMask.MASK_DIGIT_CHARS_CITY.mask
            ))

            "postcode" -> add(Validator.Regex(
                InputMask.getRegexErrorResId(InputMask.MASK_DIGIT_CHARS_POST),
                InputMask.MASK_DIGIT_CHARS_POST.mask
            ))
        }
    }
    // These three keys get their validator even when the question is not mandatory.
    // userPhoneNumber is handed to PhoneNumberValidator as its country argument, and taxCode must
    // be exactly 9 characters long.
    when (question.key) {
        "phone" -> add(Validator.PhoneNumberValidator(country = userPhoneNumber))
        "nationalityOther" -> add(Validator.Required())
        "taxCode" -> add(Validator.LengthValidator(ResourceIds.taxCodeLengthError, length = 9))
    }
}.toList()

/**
 * Returns 0 for any key outside the listed ones. createDisclaimer calls this only after checking
 * disclaimerFieldKeys.
 */
private fun getDisclaimerTextRes(question: Question): Int {
    return when (question.key) {
        "employmentStatus" -> ResourceIds.employmentStatusDisclaimerText
        "industry" -> ResourceIds.industryDisclaimerText
        "employmentPosition" -> ResourceIds.employmentPositionDisclaimerText
        "educationLevel" -> ResourceIds.educationLevelDisclaimerText
        "annualIncome" -> ResourceIds.annualIncomeDisclaimerText
        "netWorth" -> ResourceIds.netWorthDisclaimerText
        "sourceIncome" -> ResourceIds.sourceIncomeDisclaimerText
        "anticipatedDeposit" -> ResourceIds.anticipatedDepositDisclaimerText
        "fundsOriginCountry" -> ResourceIds.fundsOriginCountryDisclaimerText
        "usTaxPayer" -> ResourceIds.usTaxPayerDisclaimerText
        "taxCode" -> ResourceIds.taxCodeDisclaimerText
        else -> 0
    }
}

/**
 * Same key set as getDisclaimerTextRes. The result fills the disclaimer's infoDescription.
 */
private fun getDisclaimerSubtextRes(question: Question): Int {
    return when (question.key) {
        "employmentStatus" -> ResourceIds.employmentStatusDisclaimerSubtext
        "industry" -> ResourceIds.industryDisclaimerSubtext
        "employmentPosition" -> ResourceIds.employmentPositionDisclaimerSubtext
        "educationLevel" -> ResourceIds.educationLevelDisclaimerSubtext
        "annualIncome" -> ResourceIds.annualIncomeDisclaimerSubtext
        "netWorth" -> ResourceIds.netWorthDisclaimerSubtext
        "sourceIncome" -> ResourceIds.sourceIncomeDisclaimerSubtext
        "anticipatedDeposit" -> ResourceIds.anticipatedDepositDisclaimerSubtext
        "fundsOriginCountry" -> ResourceIds.fundsOriginCountryDisclaimerSubtext
        "usTaxPayer" -> ResourceIds.usTaxPayerDisclaimerSubtext
        "taxCode" -> ResourceIds.taxCodeDisclaimerSubtext
        else -> 0
    }
}

/**
 * Every disclaimer key shares one note resource, and any other key gets 0.
 */
private fun getDisclaimerNoteRes(question: Question): Int {
    return if (question.key in disclaimerFieldKeys) ResourceIds.disclaimerNote else 0
}

/**
 * taxCode maps to taxCodeTitle, the same resource getLabelOfField uses as that question's label.
 */
private fun getDisclaimerTitleRes(question: Question): Int {
    return when (question.key) {
        "employmentStatus" -> ResourceIds.employmentStatusDisclaimerTitle
        "industry" -> ResourceIds.industryDisclaimerTitle
        "employmentPosition" -> ResourceIds.employmentPositionDisclaimerTitle
        "educationLevel" -> ResourceIds.educationLevelDisclaimerTitle
        "annualIncome" -> ResourceIds.annualIncomeDisclaimerTitle
        "netWorth" -> ResourceIds.netWorthDisclaimerTitle
        "sourceIncome" -> ResourceIds.sourceIncomeDisclaimerTitle
        "anticipatedDeposit" -> ResourceIds.anticipatedDepositDisclaimerTitle
        "fundsOriginCountry" -> ResourceIds.fundsOriginCountryDisclaimerTitle
        "usTaxPayer" -> ResourceIds.usTaxPayerDisclaimerTitle
        "taxCode" -> ResourceIds.taxCodeTitle
        else -> 0
    }
}

/**
 * Maps a joinReason option key to its description text, and returns 0 for any other option key.
 */
@StringRes
fun getJoinReasonDescription(option: Option): Int {
    return when (option.key) {
        "reasonForex" -> ResourceIds.reasonForexDescription
        "reasonCfd" -> ResourceIds.reasonCfdDescription
        "reasonIndices" -> ResourceIds.reasonIndicesDescription
        "reasonShares" -> ResourceIds.reasonSharesDescription
        else -> 0
    }
}

/**
 * Gives the label resource of a grouped or single-field question. Keys not listed return 0.
 */
@StringRes
fun getLabelOfField(question: Question): Int {
    return when (question.key) {
        "firstName" -> ResourceIds.firstNameLabel
        "lastName" -> ResourceIds.lastNameLabel
        "birthDate" -> ResourceIds.birthDateLabel
        "nationalityOther" -> ResourceIds.nationalityOtherLabel
        "nationality" -> ResourceIds.nationalityLabel
        "phone" -> ResourceIds.phoneLabel
        "newsSubscription" -> ResourceIds.newsSubscriptionLabel
        "fundsOriginCountry" -> ResourceIds.fundsOriginCountryLabel
        "industryOther" -> ResourceIds.industryOtherLabel
        "sourceIncomeOther" -> ResourceIds.sourceIncomeOtherLabel
        "street" -> ResourceIds.streetLabel
        "postcode" -> ResourceIds.postcodeLabel
        "city" -> ResourceIds.cityLabel
        "w9BenForm" -> ResourceIds.w9BenFormLabel
        "taxCode" -> ResourceIds.taxCodeTitle
        else -> 0
    }
}

/**
 * Maps an option key of scbKnowledgeQuestion2 to its description, and returns 0 for unknown keys.
 */
@StringRes
fun getScbKnowledgeQuestion2Description(option: Option): Int {
    return when (option.key) {
        "currencies" -> ResourceIds.currenciesDescription
        "indices" -> ResourceIds.indicesDescription
        "commodities" -> ResourceIds.commoditiesDescription
        "bonds" -> ResourceIds.bondsDescription
        "stocks" -> ResourceIds.stocksDescription
        "allOptions" -> ResourceIds.allOptionsDescription
        else -> 0
    }
}

/**
 * Renders a stored answer as text for createEditableFields. A Single nationality answer shows the
 * matching country's name, or the raw key if no country matches. A MultiAction nationalityOther
 * answer lists the names of matching countries in the order of the countries list, joined by ", ",
 * and drops keys with no match. Other multi answers join their raw values. Text is shown as is,
 * and any other answer type gives an empty string.
 */
private fun getAnswerDisplay(
    answer: Answer<*>,
    question: Question,
    countries: List<Country>
): String {
    return when (answer) {
        is Answer.Action.Single -> {
            if (question.key == "nationality") {
                countries.find { it.key == answer.answer }?.name ?: answer.answer
            } else answer.answer
        }

        is Answer.Action.MultiAction -> {
            if (question.key == "nationalityOther") {
                countries.filter { answer.answers.contains(it.key) }.joinToString(", ") { it.name }
            } else {
                answer.answers.joinToString(", ")
            }
        }

        is Answer.Text -> answer.answer
        else -> String.EMPTY
    }
}

/**
 * Same mapping as getAnswerDisplay. createSelectorFields calls this one, so the nationality values
 * shown on the nationality screen come from here.
 */
private fun getAnswerDisplayAlt(
    answer: Answer<*>,
    question: Question,
    countries: List<Country>
): String {
    return when (answer) {
        is Answer.Action.Single -> {
            if (question.key == "nationality") {
                countries.find { it.key == answer.answer }?.name ?: answer.answer
            } else answer.answer
        }

        is Answer.Action.MultiAction -> {
            if (question.key == "nationalityOther") {
                countries.filter { answer.answers.contains(it.key) }.joinToString(", ") { it.name }
            } else {
                answer.answers.joinToString(", ")
            }
        }

        is Answer.Text -> answer.answer
        else -> String.EMPTY
    }
}

/**
 * Builds the full screen list. Order matters: the intro is added first at index 0. Each grouped
 * screen takes the next counter value only if it has fields, so with no W-9 question, personal
 * details get 1, nationality 2 and address 3. Screens added afterwards take their index from
 * screens.size, not from this counter.
 */
fun registrationDomainPresentationMapper(
    survey: Survey,
    authority: Authority?,
    countries: List<Country>,
    userPhoneNumber: String
): List<SurveyScreen> {
    val screens: MutableList<SurveyScreen> = mutableListOf()
    // Questions with these keys form the personal details screen, and this array order is the
    // order of the fields there. They are also listed in processedKeys so they get no screen of
    // their own.
    val editableFieldKeys = arrayOf(
        "firstName", "lastName", "birthDate", "phone", "newsSubscription"
    )
    val editableFields = createEditableFields(
        survey,
        editableFieldKeys,
        countries,
        authority,
        userPhoneNumber
    )
    // Array order sets the field order on the nationality screen. taxCode is grouped here but
    // becomes an Editable field, not a Selector.
    val selectorFieldKeys = arrayOf(
        "nationality",
        "moreThanOneNationality",
        "nationalityOther",
        "usTaxPayer",
        "taxCode"
    )
    val selectorFields = createSelectorFields(survey, selectorFieldKeys, countries)
    // W9BenFormScreen takes one field, so only the first match is used.
    val w9FieldKeys = arrayOf("w9BenForm")
    val w9Fields = createW9Fields(survey, w9FieldKeys)
    // Address fields keep the order of the survey's question list, because createAddressFields
    // does not sort them.
    val addressFieldKeys = arrayOf("street", "postcode", "city")
    val addressFields = createAddressFields(survey, addressFieldKeys)

    screens.add(Intro.PersonalInfo(authority = authority, questionIndex = 0))

    var index = 1
    if (editableFields.isNotEmpty()) {
        // The hint subtitle appears only for Authority.Lca; other authorities get no subtitle.
        screens.add(
            SurveyScreen.MultiTextScreen(
                title = ResourceIds.personalDetailsTitle,
                questionIndex = index,
                fieldList = editableFields,
                subtitle = if (authority == Authority.Lca) ResourceIds.lcaPersonalDetailsHint else null
            )
        )
        index++
    }
    if (selectorFields.isNotEmpty()) {
        // NationalityInfoScreen receives the authority along with the sorted selector fields.
        screens.add(NationalityInfoScreen(questionIndex = index, fieldList = selectorFields, authority = authority))
        index++
    }
    if (w9Fields.isNotEmpty()) {
        screens.add(W9BenFormScreen(questionIndex = index, editableField = w9Fields.first()))
        index++
    }
    // The counter is not raised after the address screen, because every later index is taken from
    // screens.size.
    if (addressFields.isNotEmpty()) {
        screens.add(
            SurveyScreen.MultiTextScreen(
                title = ResourceIds.addressTitle,
                questionIndex = index,
                fieldList = addressFields,
                subtitle = null
            )
        )
    }
    // Every question not grouped into the screens above gets a screen of its own
    val processedKeys =
        editableFieldKeys + selectorFieldKeys + w9FieldKeys + addressFieldKeys
    // Remaining questions are visited in survey order. Some of them add no screen, such as a
    // Conditional question or a MultipleChoice or Intro question whose key is not handled.
    survey.questionList.filter { it.key !in processedKeys }
        .forEach { question -> addQuestionScreen(survey, screens, question, countries)
    }
    return screens
}

/**
 * Only four keys produce a screen, and any other MultipleChoice key adds nothing.
 * scbKnowledgeQuestion2 needs at least 1 selection and becomeProTrader at least 2. joinReason and
 * knowledgeMap use whatever default MultiChoice sets. Only joinReason and becomeProTrader carry a
 * disclaimer, and joinReason's has no title.
 */
private fun addMultiChoiceScreen(
    question: Question,
    screens: MutableList<SurveyScreen>,
    index: Int
) {
    when (question.key) {
        "scbKnowledgeQuestion2" -> screens.add(
            SurveyScreen.MultiChoice(
                title = ResourceIds.scbKnowledgeQuestion2Title,
                questionIndex = index,
                question = question,
                disclaimer = null,
                subtitle = getSubtitleOfScreen(question.key),
                minSelectionToProceed = 1
            )
        )

        "joinReason" -> screens.add(
            SurveyScreen.MultiChoice(
                title = ResourceIds.joinReasonTitle,
                questionIndex = index,
                question = question,
                disclaimer = Disclaimer(
                    title = null,
                    description = ResourceIds.joinReasonDisclaimerText,
                    infoTitle = ResourceIds.disclaimerNote,
                    infoDescription = ResourceIds.joinReasonDisclaimerSubtext
                ),
                subtitle = getSubtitleOfScreen(question.key)
            )
        )

        "becomeProTrader" -> screens.add(
            SurveyScreen.MultiChoice(
                title = ResourceIds.becomeProTraderTitle,
                questionIndex = index,
                question = question,
                disclaimer = Disclaimer(
                    title = ResourceIds.becomeProTraderDisclaimerTitle,
                    description = ResourceIds.becomeProTraderDisclaimerText
                ),
                subtitle = getSubtitleOfScreen(question.key),
                minSelectionToProceed = 2
            )
        )

        "knowledgeMap" -> screens.add(
            SurveyScreen.MultiChoice(
                title = ResourceIds.knowledgeMapTitle,
                questionIndex = index,
                question = question,
                disclaimer = null,
                subtitle = getSubtitleOfScreen(question.key)

            )
        )
    }
}

/**
 * Builds the nationality screen's fields from the questions whose keys are in selectorFieldKeys.
 * Each field's state starts from getAnswerDisplayAlt, or is empty when there is no answer. Only
 * the nationality field gets an autoTestResId. Validators come from configureValidators with its
 * default phone value and authority.
 */
private fun createSelectorFields(
    survey: Survey,
    selectorFieldKeys: Array<String>,
    countries: List<Country>
): List<Field> {
    val fields = mutableListOf<Field>()
    val questionList = survey.questionList.filter { it.key in selectorFieldKeys }

    questionList.forEach { question ->
        val displayValue = question.answer?.let { getAnswerDisplayAlt(it, question, countries) } ?: String.EMPTY
        val state = mutableStateOf(displayValue)

        // A selector key missing from this when adds no field, even though it was matched by the
        // filter above.
        when (question.key) {
            "taxCode" -> fields.add(createTaxCodeField(survey, question, state))
            "nationalityOther", "moreThanOneNationality", "usTaxPayer" -> {
                fields.add(
                    Field.Selector(
                        label = getLabelOfField(question),
                        text = state,
                        question = question,
                        validators = configureValidators(question),
                        autoTestResId = null
                    )
                )
            }

            "nationality" ->  fields.add(
                Field.Selector(
                    label = getLabelOfField(question),
                    text = state,
                    question = question,
                    validators = configureValidators(question),
                    autoTestResId = "nationality"
                )
            )
        }
    }
    // sortedBy is stable, so questions that share a key keep their survey order. Every key here is
    // in selectorFieldKeys, so none sorts as -1.
    return fields.sortedByKeyOrder(selectorFieldKeys)
}

/**
 * Builds the personal details fields from the five editable keys and returns them sorted into
 * editableFieldKeys order. Each question gets its own state seeded from getAnswerDisplay. The
 * birthDate and phone branches may rewrite or keep that value before binding it to the field.
 */
private fun createEditableFields(
    survey: Survey,
    editableFieldKeys: Array<String>,
    countries: List<Country>,
    authority: Authority?,
    userPhoneNumber: String
): ImmutableList<Field> {
    val fields = mutableListOf<Field>()
    val questionList = survey.questionList.filter { it.key in editableFieldKeys }
    questionList.forEach { question ->
        val displayValue = question.answer?.let { getAnswerDisplay(it, question, countries) } ?: String.EMPTY
        val state = mutableStateOf(displayValue)

        when (question.key) {
            "firstName" -> {
                val keyboardType = KeyboardType.Text
                // Lca users may type Vietnamese letters, while others are limited to Latin letters
                // and spaces. This matches the mask chosen in configureValidators.
                val inputFilterBuilder =
                    if (authority == Authority.Lca) InputFilter.LatinOrVietnameseFilter
                    else InputFilter.LatinOrWhiteSpaceFilter

                fields.add(
                    Field.Editable(
                        label = getLabelOfField(question),
                        text = state,
                        validators = configureValidators(question, authority = authority),
                        question = question,
                        keyboardType = keyboardType,
                        filter = inputFilterBuilder,
                        autoTestResId = "firstName"
                    )
                )
            }

            "lastName" -> {
                val keyboardType = KeyboardType.Text
                val inputFilterBuilder =
                    if (authority == Authority.Lca) InputFilter.LatinOrVietnameseFilter
                    else InputFilter.LatinOrWhiteSpaceFilter

                fields.add(
                    Field.Editable(
                        label = getLabelOfField(question),
                        text = state,
                        validators = configureValidators(question, authority = authority),
                        question = question,
                        keyboardType = keyboardType,
                        filter = inputFilterBuilder,
                        autoTestResId = "lastName"
                    )
                )
            }

            "birthDate" -> {
                // The stored date is shown in the input as plain digits
                val rawDate = state.value.takeIf { it.isNotBlank() }
                    ?.let { it.toDate("dd-MM-yyyy") }
                    ?.toString("ddMMyyyy")
                // The reformatted date is written back into the same state the field binds to, so
                // the input starts in digit form. For example, a stored 15-03-1990 becomes
                // 15031990, and a blank answer stays empty.
                state.value = rawDate ?: String.EMPTY
                val key = "dateOfBirth"
                
                fields.add(
                    Field.Editable(
                        label = getLabelOfField(question),
                        hint = ResourceIds.birthDateHint,
                        text = state,
                        validators = configureValidators(question),
                        question = question,
                        autoTestResId = key
                    )
                )
            }

            "phone" -> {
                state.value = state.value
                val key = "contactNumber"
                
                // userPhoneNumber is passed positionally into configureValidators' second
                // parameter, which ends up as the phone validator's country.
                fields.add(
                    Field.Editable(
                        label = getLabelOfField(question),
                        text = state,
                        validators = configureValidators(question, userPhoneNumber),
                        question = question,
                        autoTestResId = key
                    )
                )
            }

            "newsSubscription" -> {
                // Becomes an informational field, not an input. The question copy carries an
                // answer of Conditional(isChecked = true) whatever was stored, and no text state
                // is attached.
                fields.add(
                    Field.Info(
                        label = getLabelOfField(question),
                        hint = ResourceIds.newsSubscriptionInfo,
                        question = question.copy(answer = Answer.Conditional(isChecked = true)),
                    )
                )
            }
        }
    }
    // Sorting is needed because the loop runs in survey order, not in key order.
    return fields.sortedByKeyOrder(editableFieldKeys).toImmutableList()
}

private fun addQuestionScreen(
    survey: Survey, screens: MutableList<SurveyScreen>,
    question: Question,
    countries: List<Country>
) {
    // The index is the current screen count, and screens.size grows with each screen added.
    // For example, with intro, personal, nationality, W-9 and address screens present, the first
    // ungrouped question gets 5 and the next gets 6. A question that adds no screen does not raise
    // screens.size.
    val baseKey = screens.size
    // The kind of possible answer decides the screen type, and each kind uses baseKey as its
    // index. Text questions show only a stored Text answer. Action questions show a country name
    // for fundsOriginCountry. Only two Intro keys yield screens, and Conditional questions add
    // none.
    when (val possibleAnswer = question.possibleAnswer) {
        is PossibleAnswer.SingleChoice -> {
            screens.add(
                SurveyScreen.SingleChoice(
                    title = getTitleOfScreen(question.key),
                    questionIndex = baseKey,
                    question = question,
                    disclaimer = createDisclaimer(question),
                    subtitle = getSubtitleOfScreen(question.key)
                )
            )
        }

        is PossibleAnswer.Text -> {
            // A plain InputFilterBuilder with nothing added. It is passed to the field as its
            // filter.
            val inputFilterBuilder = InputFilterBuilder()
            val keyboardType = KeyboardType.Text
            // True when the question has no mandatory-if conditions, or when one of them is met by
            // another question's answer.
            val hasMandatoryChoice =
                question.field.mandatoryIfList.hasMandatoryOptionSelected(survey.questionList)
            val displayValue = question.answer?.let {
                when (it) {
                    is Answer.Text -> it.answer
                    else -> String.EMPTY
                }
            } ?: String.EMPTY

            addEditableScreen(
                screens = screens,
                question = question,
                state = mutableStateOf(displayValue),
                keyboardType = keyboardType,
                inputFilterBuilder = inputFilterBuilder,
                hasMandatoryChoice = hasMandatoryChoice,
                index = baseKey
            )
        }

        is PossibleAnswer.Action -> {
            addSelectorScreen(
                screens = screens,
                question = question,
                state = mutableStateOf(
                    question.answer.resolveFundsOriginCountry(
                        question,
                        countries
                    )
                ),
                index = baseKey
            )
        }

        is PossibleAnswer.MultipleChoice -> {
            addMultiChoiceScreen(question, screens, baseKey)
        }

        is PossibleAnswer.Intro -> {
            if (question.key == "intro.financial_background") {
                screens.add(
                    Intro.FinancialBackground(questionIndex = baseKey)
                )
            } else if (question.key == "intro.trading_experience") {
                screens.add(
                    Intro.TradingExperience(questionIndex = baseKey)
                )
            }
        }

        is PossibleAnswer.Conditional -> {}
    }
}

/**
 * Checks whether any condition is met by the answer of the question it names, found by key as the
 * first match in questionList. An empty list counts as met. For a condition with field
 * sourceIncome and option other, a Single answer of other gives true, while an answer of salary, a
 * missing question or a Text answer gives false. The return inside forEach exits the whole
 * function at the first match.
 */
fun List<MandatoryIf>.hasMandatoryOptionSelected(
    questionList: List<Question>
): Boolean {
    if (isEmpty()) return true

    forEach { mandatoryIf ->
        val relatedQuestion = questionList.find { it.key == mandatoryIf.field }
        when (val answer = relatedQuestion?.answer) {
            is Answer.Action.Single -> {
                if (answer.answer == mandatoryIf.option) return true
            }

            is Answer.Action.MultiAction -> {
                if (answer.answers.contains(mandatoryIf.option)) return true
            }

            else -> {}
        }
    }

    return false
}

/**
 * Builds the address fields in survey order. Only Text answers are shown. street gets a filter
 * allowing letters, digits and special characters, while postcode and city get an empty builder.
 * postcode's autoTestResId is zipCode, not its question key.
 */
private fun createAddressFields(
    survey: Survey,
    addressFieldKeys: Array<String>
): ImmutableList<Field> {
    val fields = mutableListOf<Field>()
    survey.questionList.forEach { question ->
        if (question.key in addressFieldKeys) {
            val displayValue = question.answer?.let { (it as? Answer.Text)?.answer } ?: String.EMPTY
            val state = mutableStateOf(displayValue)
            val inputFilterBuilder = when (question.key) {
                "street" -> InputFilter.LatinOrDigitOrSpecialFilter
                else -> InputFilterBuilder()
            }
            val key: String? = when (question.key) {
                "street" -> "street"
                "city" -> "city"
                "postcode" -> "zipCode"
                else -> null
            }
            val field = Field.Editable(
                label = getLabelOfField(question),
                text = state,
                validators = configureValidators(question),
                question = question,
                keyboardType = KeyboardType.Text,
                filter = inputFilterBuilder,
                autoTestResId = key
            )
            fields.add(field)
        }
    }
    return fields.toImmutableList()
}

/**
 * Builds the taxCode field for the nationality screen. The Decimal keyboard, the 9-character limit
 * and the digits filter match the length-9 check in configureValidators.
 * hasMandatoryOptionSelected tells the field whether its mandatory-if conditions are met.
 */
private fun createTaxCodeField(
    survey: Survey,
    question: Question,
    state: MutableState<String>
): Field.Editable {
    val hasMandatoryChoice = question.field.mandatoryIfList.hasMandatoryOptionSelected(survey.questionList)
    return Field.Editable(
        label = getLabelOfField(question),
        hint = ResourceIds.taxCodeHint,
        text = state,
        validators = configureValidators(question),
        question = question,
        hasMandatoryOptionSelected = hasMandatoryChoice,
        autoTestResId = null,
        keyboardType = KeyboardType.Decimal,
        filter = InputFilterBuilder().apply {
            add(InputFilter.MaxLengthFilter(9))
            add(InputFilter.DigitsFilter)
        }
    )
}

/**
 * Compares the option's description to "true" without case, so True and TRUE give true and yes
 * gives false.
 */
fun Option.isTrue(): Boolean {
    return description.equals("true", ignoreCase = true)
}

/**
 * Text for any Action question's selector: only a Single answer yields a value. For
 * fundsOriginCountry, the stored key becomes the matching country's name, falling back to the key
 * itself. A null answer or any other answer type gives an empty string.
 */
private fun Answer<*>?.resolveFundsOriginCountry(question: Question, countries: List<Country>) =
    (this as? Answer.Action.Single)?.let {
        if (question.key == "fundsOriginCountry") {
            countries.find { country -> country.key == it.answer }?.name ?: it.answer
        } else {
            it.answer
        }
    } ?: String.EMPTY

/**
 * Creates one Editable per question matching the W-9 keys, showing only a Text answer and limited
 * to Latin letters and spaces. The caller keeps the first of them.
 */
private fun createW9Fields(
    survey: Survey,
    w9FieldKeys: Array<String>
): List<Field.Editable> {
    val fields = mutableListOf<Field.Editable>()
    val questionList = survey.questionList.filter { it.key in w9FieldKeys }
    
    questionList.forEach { question ->
        val displayValue = question.answer?.let { (it as? Answer.Text)?.answer } ?: String.EMPTY
        val state = mutableStateOf(displayValue)
        val hasMandatoryChoice = question.field.mandatoryIfList.hasMandatoryOptionSelected(survey.questionList)
        fields.add(
            Field.Editable(
                label = getLabelOfField(question),
                text = state,
                validators = configureValidators(question),
                question = question,
                hasMandatoryOptionSelected = hasMandatoryChoice,
                autoTestResId = null,
                keyboardType = KeyboardType.Text,
                filter = InputFilter.LatinOrWhiteSpaceFilter
            )
        )
    }
    return fields
}

// Orders fields the way their question keys are listed
private fun List<Field>.sortedByKeyOrder(
    keyOrder: Array<String>
): List<Field> {
    // A key missing from keyOrder would get index -1 and sort ahead of the others. For example,
    // survey order usTaxPayer, nationality maps to 3 and 0, so nationality comes first.
    return sortedBy {
        keyOrder.indexOf(it.question.key)
    }
}
