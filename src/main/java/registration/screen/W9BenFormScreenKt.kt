/*
 * Renders one registration survey step as a single scrolling column. It shows read-only name,
 * taxpayer id, account holder and date fields, fixed explanatory sections, and one editable
 * signature field. The signature text lives in screen.editableField.text and goes through that
 * field's filter on every change. A local isFilled flag, seeded from any text already present,
 * enables the next button, which hands the same screen object back through onNextClick. The third
 * list item is a separate composable: a tap on its tagged span opens a Balloon tooltip, whose
 * size, padding, arrow and animation come from configureTooltipBalloon.
 */
package registration.screen

import analytics.events2.sendEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.uikit.button.FxPrimaryButton
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.W9BenFormScreen
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import analytics.events.RegistrationW9FormOpened
import app.test.moveTextFieldWithRect
import app.test.withAutoTestResId
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.uikit.textfield.PelmeMexDisabledTextField
import app.uikit.textfield.PelmeMexMaskedTextField
import app.uikit.textfield.FxTextField
import app.theme.AppTheme

/**
 * Registration survey step that shows the W-9 details and asks the user to sign with their name.
 */
@Composable
internal fun W9BenScreen(
    screen: W9BenFormScreen,
    fullName: String,
    dated: String,
    taxpayerId: String,
    modifier: Modifier = Modifier,
    accountHolder: String = fullName,
    onNextClick: (W9BenFormScreen) -> Unit
) {

    // The flag is remembered, so it starts from the text already stored in the field (returning to
    // the step with a signature keeps the button enabled). After that it changes only inside the
    // signature field's onValueChange, so writes to editableField.text made elsewhere do not
    // update it.
    var isFilled by remember { mutableStateOf(screen.editableField.text.value.isNotBlank()) }

    // The name comes from the editable field's question when its answer is an Answer.Text. A null
    // answer or any other answer type falls back to a localized string.
    val userName = (screen.editableField.question.answer as? Answer.Text)?.answer
        ?: stringResource(ResourceIds.userNameFallback)

    // The key is the constant true, so the event is sent once each time the screen enters
    // composition, not again on recomposition.
    LaunchedEffect(key1 = true) {
        sendEvent(RegistrationW9FormOpened())
    }

    // Because padding comes before background in this chain, the 16 dp side margins lie outside
    // the c100 fill.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 16.dp)
            .background(AppTheme.color.fill.c100)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ResourceIds.formTitle),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.displayL30
        )

        // The user's name inside the intro text is shown in bold
        val introText = stringResource(ResourceIds.nameIntro, userName)
        // The bold range starts at the first occurrence of the name in the formatted text. For
        // example, intro "Hi Ann, review..." with name "Ann" gives a range of 3 to 6.
        val nameStart = introText.indexOf(userName)
        Text(
            text = AnnotatedString(
                introText,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        nameStart,
                        userName.length + nameStart
                    )
                )
            ),
            modifier = Modifier
                .padding(top = 12.dp)
                .withAutoTestResId("fullName"),
            color = AppTheme.color.text.c500,
            style = AppTheme.typography.bodyM15
        )

        // Shows the fullName parameter as a non-editable field, while the bolded intro above uses
        // the survey answer instead.
        PelmeMexDisabledTextField(
            title = stringResource(ResourceIds.fullNameLabel),
            subtitle = fullName,
            modifier = Modifier
                .padding(top = 24.dp)
                .withAutoTestResId("taxpayerId"),
            subtitleTestTag = "dis_text_value_w8_fullname_id",
            titleTestTag = "dis_text_label_w8_fullname_id"
        )

        // The value cannot be edited: enabled is false and onValueChange discards input, so only
        // the disabled* entries of these colors take effect. The mask groups the id as 3-2-4
        // characters, so 123456789 is laid out as 123-45-6789.
        PelmeMexMaskedTextField(
            value = taxpayerId,
            mask = "###-##-####",
            testTag = "masked_text_w9_id",
            onValueChange = {},
            modifier = Modifier
                .padding(top = 24.dp)
                .withAutoTestResId("valueModifiedTextField"),
            label = {
                Text(text = stringResource(ResourceIds.taxpayerIdLabel))
            },
            enabled = false,
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = AppTheme.color.text.c600,
                backgroundColor = AppTheme.color.fill.c300,
                cursorColor = AppTheme.color.primary.c500,
                disabledIndicatorColor = AppTheme.color.stroke.c400,
                focusedLabelColor = AppTheme.color.text.primary300,
                disabledLabelColor = AppTheme.color.text.c400
            )
        )

        Text(
            text = stringResource(ResourceIds.firstSectionTitle),
            modifier = Modifier
                .padding(top = 34.dp),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleM17
        )

        Text(
            text = stringResource(ResourceIds.firstSectionText),
            modifier = Modifier
                .padding(top = 12.dp),
            color = AppTheme.color.text.c500,
            style = AppTheme.typography.bodyM15
        )

        // The list numbers are written into each string. Item 3 adds its own "3. " prefix inside
        // ClickableAnnotatedTextWithTooltip, so reordering items means editing prefixes in both
        // places.
        Text(
            text = "1. ${stringResource(ResourceIds.firstSectionItem1)}",
            modifier = Modifier
                .padding(top = 12.dp),
            color = AppTheme.color.text.c500,
            style = AppTheme.typography.bodyM15
        )

        Text(
            text = "2. ${stringResource(ResourceIds.firstSectionItem2)}",
            modifier = Modifier
                .padding(top = 12.dp),
            color = AppTheme.color.text.c500,
            style = AppTheme.typography.bodyM15
        )

        ClickableAnnotatedTextWithTooltip()

        Text(
            text = "4. ${stringResource(ResourceIds.firstSectionItem3)}",
            modifier = Modifier
                .padding(top = 12.dp),
            color = AppTheme.color.text.c500,
            style = AppTheme.typography.bodyM15
        )

        Text(
            text = stringResource(ResourceIds.secondSectionTitle),
            modifier = Modifier
                .padding(top = 16.dp),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleM17
        )

        Text(
            text = stringResource(ResourceIds.secondSectionText),
            modifier = Modifier
                .padding(top = 12.dp),
            color = AppTheme.color.text.c500,
            style = AppTheme.typography.bodyM15
        )

        // accountHolder defaults to fullName when the caller does not pass it.
        PelmeMexDisabledTextField(
            title = stringResource(ResourceIds.accountHolderLabel),
            subtitle = accountHolder,
            modifier = Modifier
                .padding(top = 24.dp)
                .withAutoTestResId("accountHolder"),
            subtitleTestTag = "accountHolderInnerValue",
            titleTestTag = "accountHolderInnerLabel"
        )

        PelmeMexDisabledTextField(
            title = stringResource(ResourceIds.datedLabel),
            subtitle = dated,
            modifier = Modifier
                .padding(top = 24.dp)
                .withAutoTestResId("dated"),
            subtitleTestTag = "datedLabel",
            titleTestTag = "datedValue"
        )
        // The remembered scope is the same instance on every recomposition and is cancelled when
        // this screen leaves composition; it is handed to moveTextFieldWithRect below.
        val coroutineScope = rememberCoroutineScope()

        // The field reads and writes screen.editableField.text directly, so the signature is
        // carried on the screen object that onNextClick receives. Input is filtered before it is
        // stored, and isFilled is computed from the filtered text, so whitespace-only input keeps
        // the button disabled.
        FxTextField(
            value = screen.editableField.text.value,
            testTag = "signatureValue",
            modifier = Modifier
                .padding(top = 24.dp)
                .moveTextFieldWithRect(coroutineScope)
                .withAutoTestResId("signature"),
            onValueChange = { input ->
                val filtered = screen.editableField.filter.filter(input)
                screen.editableField.text.value = filtered
                isFilled = filtered.isNotBlank()
            },
            placeholder = {
                Text(
                    text = stringResource(screen.editableField.label),
                    modifier = Modifier.withAutoTestResId("signatureLabel"),
                    color = AppTheme.color.text.c400,
                    style = AppTheme.typography.bodyL17
                )
            }
        )

        Text(
            text = stringResource(ResourceIds.signatureHint),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            color = AppTheme.color.text.c400,
            style = AppTheme.typography.captionM12
        )

        // The button is enabled only while isFilled is true. onClick passes the whole screen,
        // including the stored signature, with no checks beyond that non-blank test.
        FxPrimaryButton(
            text = stringResource(ResourceIds.nextButton),
            testTag = "next_button_inner",
            modifier = Modifier
                .padding(top = 24.dp, bottom = 16.dp)
                .withAutoTestResId("nextButton"),
            enabled = isFilled,
            onClick = { onNextClick(screen) },
        )
    }
}

/**
 * Draws list item 3 with its embedded link text highlighted and tagged, and shows a tooltip above
 * the text when a tap lands inside that link range; taps elsewhere on the line do nothing.
 */
@Composable
private fun ClickableAnnotatedTextWithTooltip() {
    val usPerson = stringResource(ResourceIds.usPersonLink)
    val textPre = "3. ${stringResource(ResourceIds.usPersonItem, usPerson)}"
    // The colour span and the string annotation both use start to start plus length. They
    // therefore always cover the same characters, which are the first occurrence of the link text
    // in the formatted item.
    val start = textPre.indexOf(usPerson)

    // The first span colours the whole item with c500. The second span comes later in the list, so
    // it overrides that colour with primary c400 over the link text only.
    val annotatedString = buildAnnotatedString {
        append(
            AnnotatedString(
                textPre,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(color = AppTheme.color.text.c500),
                        0,
                        textPre.length
                    ),
                    AnnotatedString.Range(
                        SpanStyle(color = AppTheme.color.primary.c400),
                        start,
                        usPerson.length + start
                    )
                )
            )
        )
        // Only the "usPerson" tag is queried in onClick, and only whether a match exists decides
        // the action; the annotation's value is never read.
        addStringAnnotation(
            tag = "usPerson",
            annotation = usPerson,
            start = start,
            end = usPerson.length + start
        )
    }

    // The builder is remembered, so configureTooltipBalloon runs once rather than on every
    // recomposition. The content lambda receives the balloon window that the click handler uses to
    // show the tooltip.
    Balloon(
        builder = rememberBalloonBuilder { configureTooltipBalloon(this) },
        balloonContent = {
            Text(text = stringResource(ResourceIds.usPersonTooltip))
        },
        content = { balloonWindow ->
            ClickableText(
                text = annotatedString,
                modifier = Modifier
                    .padding(top = 12.dp),
                style = AppTheme.typography.bodyM15,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(tag = "usPerson", start = offset, end = offset)
                        .firstOrNull()?.let {
                            // A query at a single offset returns annotations only when the tapped
                            // character lies inside the tagged range, so the balloon opens aligned
                            // above the anchor text only for taps on the link.
                            balloonWindow.showAlignTop()
                        }
                }
            )
        }
    )
}

/**
 * Sizes and spacings given as integers are dp values for the Balloon builder. Width and height
 * wrap the tooltip text, and the 20 dp horizontal margin keeps the balloon off the screen edges.
 */
private fun configureTooltipBalloon(builder: com.skydoves.balloon.Balloon.Builder) {
    builder.setArrowSize(8)
    // With ALIGN_ANCHOR rules, 0.75f places the arrow three quarters of the way along, measured
    // against the anchor rather than the balloon body.
    builder.setArrowPosition(0.75f)
    builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    builder.setWidth(BalloonSizeSpec.WRAP)
    builder.setHeight(BalloonSizeSpec.WRAP)
    builder.setPaddingHorizontal(16)
    builder.setPaddingVertical(12)
    builder.setMarginHorizontal(20)
    builder.setCornerRadius(8f)
    // The background is set from a colour resource id rather than a theme colour, so it does not
    // follow AppTheme values.
    builder.setBackgroundColorResource(ResourceIdsMain.tooltipBackground)
    builder.setBalloonAnimation(BalloonAnimation.OVERSHOOT)
}
