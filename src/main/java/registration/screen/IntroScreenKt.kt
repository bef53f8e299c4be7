/*
 * Renders one intro step of the full registration flow: an image, a title that takes the first
 * name, a description, an optional numbered disclaimer list, and one or two buttons pinned to the
 * bottom. The Intro variant passed in drives what is shown. Only PersonalInfo can add the
 * disclaimer list and the secondary button, while FinancialBackground and TradingExperience share
 * the same test ids. Button clicks go through private handlers that send an analytics event before
 * calling the caller's callback, so the event is always queued ahead of whatever navigation the
 * callback starts.
 */
package registration.screen

import analytics.events.RegistrationFullOnboardingSkipped
import analytics.events.RegistrationFullOnboardingStarted
import analytics.events2.sendEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.ResourceIdsLayout
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxEmptyButton
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxImage
import app.util3.EMPTY
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Intro

@Composable
fun IntroScreen(
    firstName: String?,
    intro: Intro,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    onDoLater: () -> Unit,
) {
    // Padding is applied before fillMaxSize, so both child columns are placed inside the padded
    // area. They are siblings in the Box, drawn as layers, with one centred and the other at the
    // bottom.
    Box(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The content description reuses the title resource, so screen readers announce the
            // step title instead of a separate image label.
            FxImage(
                id = intro.introImageRes,
                testTag = "introImage",
                modifier = Modifier
                    .size(150.dp)
                    .align(Alignment.CenterHorizontally),
                contentDescription = stringResource(intro.title),
            )
            // This when has no else branch and is used as a value, so it must cover every Intro
            // variant. Adding a variant means giving it a test id here and in the description and
            // button below.
            Text(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .withAutoTestResId(
                        when (intro) {
                            is Intro.PersonalInfo -> "fullRegistration0Title"
                            is Intro.FinancialBackground,
                            is Intro.TradingExperience,
                            -> "fullRegistration5Title"
                        },
                    ),
                text = stringResource(
                    intro.title,
                    firstName ?: String.EMPTY,
                ),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.displayL30,
                textAlign = if (intro is Intro.PersonalInfo &&
                    intro.authority != Authority.Knn &&
                    intro.authority != Authority.Lca
                ) {
                    // A null alignment leaves the Text default. Only PersonalInfo with an
                    // authority other than Knn or Lca gets it. For example, PersonalInfo with Knn,
                    // or any FinancialBackground step, is centred instead.
                    null
                } else {
                    TextAlign.Center
                },
            )
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .withAutoTestResId(
                        when (intro) {
                            is Intro.PersonalInfo -> "fullRegistration0Info"
                            is Intro.FinancialBackground,
                            is Intro.TradingExperience,
                            -> "fullRegistration5Info"
                        },
                    ),
                text = stringResource(intro.description),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyL17,
                textAlign = if (intro is Intro.PersonalInfo &&
                    intro.authority != Authority.Knn &&
                    intro.authority != Authority.Lca
                ) {
                    // This uses the same condition as the title alignment. Keep the two in step so
                    // the title and description never align differently.
                    null
                } else {
                    TextAlign.Center
                },
            )
            // The disclaimer list only exists on PersonalInfo. The isNotEmpty check means an empty
            // list adds no rows and no extra top padding.
            if (intro is Intro.PersonalInfo && intro.disclaimerList.isNotEmpty()) {
                // Each entry is a string resource id. Its index drives the number badge, its
                // highlight and its test id.
                intro.disclaimerList.forEachIndexed { index, title ->
                    Row(
                        modifier = Modifier
                            .padding(
                                top = 20.dp,
                            )
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The padding comes before size and background, so the coloured circle
                        // stays 24dp and the 6dp gap above it is left unpainted. wrapContentHeight
                        // centres the text vertically inside the circle. The label is index + 1,
                        // so the first entry shows 1.
                        Text(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .size(24.dp)
                                .background(
                                    color = if (index == 0) {
                                        // Only the first entry is highlighted, with the primary
                                        // fill and white digits from the colour branch below.
                                        // Later entries use the neutral fill with c600 digits.
                                        FxTheme.color.primary.c500
                                    } else {
                                        FxTheme.color.fill.c400
                                    },
                                    shape = CircleShape,
                                )
                                .wrapContentHeight(),
                            text = (index + 1).toString(),
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(ResourceIdsLayout.disclaimerFont)),
                            color = if (index == 0) {
                                FxTheme.color.util.white
                            } else {
                                FxTheme.color.text.c600
                            },
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                                .withAutoTestResId(
                                    when (index) {
                                        // Only the first two disclaimers get test ids. A third or
                                        // later entry passes null to withAutoTestResId.
                                        0 -> "fullRegistration0firstInfo"
                                        1 -> "fullRegistration0secondInfo"
                                        else -> null
                                    },
                                ),
                            text = stringResource(title),
                            style = FxTheme.typography.bodyM14,
                            color = FxTheme.color.text.c500,
                        )
                    }
                }
            }
        }
        // This column is aligned to the bottom of the padded Box, so the buttons sit 12dp above
        // its bottom padding whatever the height of the content column.
        Column(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // PersonalInfo has its own test id. Every other variant shares fullRegistration5Next.
            FxPrimaryButton(
                modifier = Modifier
                    .withAutoTestResId(
                        if (intro is Intro.PersonalInfo) {
                            "fullRegistration0Next"
                        } else {
                            "fullRegistration5Next"
                        },
                    ),
                text = stringResource(intro.primaryButtonTitle),
                onClick = { onNextClick(intro, onNext) },
                testTag = "next_button_inner",

                )
            // The do later button appears only for PersonalInfo with a non-null
            // secondaryButtonTitle. Other variants never show it, so onDoLater cannot fire from
            // them.
            if (intro is Intro.PersonalInfo) {
                intro.secondaryButtonTitle?.let { secondaryButtonTitle ->
                    FxEmptyButton(
                        testTag = "empty_button_id",
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .withAutoTestResId("fullRegistration0doLater"),
                        text = stringResource(secondaryButtonTitle),
                        onClick = { onDoLaterClick(onDoLater) },
                    )
                }
            }
        }
    }
}

/**
 * The started event is sent only when the step is PersonalInfo. The later steps just call onNext,
 * so each run of the flow reports one start.
 */
private fun onNextClick(
    intro: Intro,
    onNext: () -> Unit,
) {
    if (intro is Intro.PersonalInfo) {
        sendEvent(RegistrationFullOnboardingStarted())
    }
    // onNext runs for every variant after any event has been sent.
    onNext()
}

/**
 * The skipped event is sent unconditionally before onDoLater, since this handler is only wired to
 * the PersonalInfo do later button.
 */
private fun onDoLaterClick(onDoLater: () -> Unit) {
    sendEvent(RegistrationFullOnboardingSkipped())
    onDoLater()
}
