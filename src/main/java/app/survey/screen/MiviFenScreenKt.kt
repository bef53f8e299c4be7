/*
 * Renders a survey run as a Compose screen: a top bar with progress, back and close, above the
 * current single-choice question, plus a loading scrim while the state says it is loading. All
 * input comes from SurveyViewState, and each user event leaves as a MiviFen.Action through
 * onAction. Back, from the system or the bar, goes to the previous question above index 0 and
 * exits with false at index 0, while close exits with true. Question changes animate forward or
 * backward by comparing question indexes.
 */
package app.survey.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.di.survey.SurveyViewState
import app.survey2.SurveyLoading
import app.survey2.SurveyTopAppBar
import app.survey2.SurveyKt
import app.theme.AppTheme
import androidx.activity.compose.BackHandler

import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFen

/**
 * onAction is a remember key for the handlers below, so passing a new lambda on each recomposition
 * rebuilds them each time.
 */
@Composable
fun MiviFenScreen(
    viewState: SurveyViewState,
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier,
    onAction: (MiviFen.Action) -> Unit,
) {
    // Read once here and shared by the back handler and the top bar; the body reads the same value
    // straight from viewState.
    val currentQuestionIndex = viewState.currentQuestionIndex

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Chooses the top bar's animation direction and whether the bar shows; it starts false, so
        // the bar shows on the first frame when there are questions.
        val hasPassedIndexes = remember { mutableStateOf(false) }
        // Keyed on the index so the handler never sees a stale index. Back steps to the previous
        // question only when the index is above 0. Otherwise it exits with false.
        val onBackClick = remember(currentQuestionIndex, onAction) {
            {
                if (currentQuestionIndex > 0) {
                    onAction(MiviFen.Action.OnPreviousQuestionClicked)
                } else {
                    onAction(MiviFen.Action.OnExitClicked(false))
                }
            }
        }

        // Enabled unconditionally, so system back is always consumed here and routed through
        // onBackClick.
        BackHandler(enabled = true, onBackClick)

        Scaffold(scaffoldState = scaffoldState, topBar = {
            AnimatedContent(
                targetState = hasPassedIndexes.value,
                transitionSpec = {
                    if (hasPassedIndexes.value) {
                        // With the flag true the new bar slides in toward the left while the old
                        // one fades out, both over 600 ms; with it false a fade-in pairs with a
                        // slide-out to the right.
                        slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(600),
                        ) togetherWith fadeOut(animationSpec = tween(600))
                    } else {
                        fadeIn(animationSpec = tween(600)) togetherWith
                                slideOutOfContainer(
                                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                    animationSpec = tween(600),
                                )
                    }
                },
                label = "Animation right/left",
            ) {
                // it is the animated flag value; the bar renders only when that value is false and
                // totalQuestionsCount is not 0, so with zero questions the top bar slot stays
                // empty.
                if (!it && viewState.totalQuestionsCount != 0) {
                    val itemModifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 4.dp)

                    // Like the system back handler, this decides by the current index
                    // (above 0).
                    val question = remember(viewState, onAction) {
                        {
                            if (viewState.currentQuestionIndex > 0) {
                                onAction(MiviFen.Action.OnPreviousQuestionClicked)
                            } else {
                                onAction(MiviFen.Action.OnExitClicked(false))
                            }
                        }
                    }

                    // isFirst and progress are both worked out by SurveyKt from the current index
                    // and the total count.
                    SurveyTopAppBar(
                        modifier = itemModifier,
                        isFirst = SurveyKt.isFirstIndex(currentQuestionIndex, viewState.totalQuestionsCount),
                        progress = SurveyKt.surveyProgress(
                            currentQuestionIndex,
                            viewState.totalQuestionsCount,
                        ),
                        squenceNameRes = viewState.totalQuestionsCount,
                        onClickBack = question,
                        onClickClose = remember(onAction) {
                            {
                                // Close sends true and back at index 0 sends false, so the action
                                // handler can tell the two exits apart.
                                onAction(MiviFen.Action.OnExitClicked(true))
                            }
                        },
                    )
                }
            }
        }, backgroundColor = AppTheme.color.fill.c100) { paddings ->
            if (viewState.surveyList.isNotEmpty()) {
                val maxIndex = viewState.surveyList.lastIndex
                // Guards the list access below: a negative index or one past lastIndex renders no
                // question at all instead of throwing.
                if (viewState.currentQuestionIndex in 0..maxIndex) {
                    // Holds the current screen item despite its name; keyed only on the index, so
                    // the item is looked up again only when the index changes.
                    val previousQuestionIndex =
                        remember(viewState.currentQuestionIndex) {
                            viewState.surveyList[viewState.currentQuestionIndex]
                        }
                    androidx.compose.animation.AnimatedContent(
                        targetState = previousQuestionIndex,
                        transitionSpec = {
                            val metaData = if (targetState.questionIndex > initialState.questionIndex) {
                                // A higher target questionIndex counts as moving forward; equal or
                                // lower takes the backward branch.
                                slideIntoContainer(
                                    towards = AnimatedContentTransitionScope.SlideDirection.Left,
                                    animationSpec = tween(600),
                                ) togetherWith fadeOut(animationSpec = tween(600))
                            } else {
                                fadeIn(animationSpec = tween(600)) togetherWith
                                        slideOutOfContainer(
                                            towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                            animationSpec = tween(600),
                                        )
                            }

                            metaData.apply {
                                // Higher-indexed screens draw on top: going from 2 to 3 the
                                // incoming screen gets z 3 over the outgoing 2, and going from 3
                                // back to 2 the outgoing screen keeps z 3, so it slides away above
                                // the one fading in.
                                targetContentZIndex = targetState.questionIndex.toFloat()
                            }
                        },
                        label = "Animation right/left",
                    ) {
                        // The scaffold paddings keep the question clear of the top bar.
                        SingleChoiceScreen(
                            screen = it,
                            onScreenChange = remember(onAction) {
                                {
                                    onAction(MiviFen.Action.OnAnsweredQuestion(it))
                                }
                            },
                            modifier = Modifier.padding(paddings),
                        )
                    }
                }
            }
        }
    }

    // Emitted after the Box as its sibling in the caller's layout, with a black background at 0.15
    // alpha, only while isLoading is true.
    if (viewState.isLoading) SurveyLoading(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Black.copy(alpha = 0.15f)))
}
