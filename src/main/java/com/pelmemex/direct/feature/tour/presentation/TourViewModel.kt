/*
 * Drives the tour screen. The initial model comes from the language code and the navigation
 * arguments, and init then resolves the tour length and mirrors every later model change into the
 * view state. Messages from the web page arrive as OnWebViewResponse actions and are parsed as
 * JSON. They produce analytics events for the start of the tour, step progress, skipping and
 * completion, and skipping or completing also navigates to the main screen. A back press only asks
 * for the skip dialog.
 */
package com.pelmemex.direct.feature.tour.presentation

import androidx.lifecycle.SavedStateHandle
import app.language.AppTourVariantResolver
import app.language.LanguageCodeProvider
import app.language.LengthMode
import app.tour.TourAnalyticsEvent
import app.tour.TourModelState
import app.tour.TourStatus
import app.tour.TourViewState
import app.tour.TourAnalyticsEvents.getCompleteStepAnalyticsEvent
import app.tour.TourAnalyticsEvents.getCompleteTourAnalyticsEvent
import app.tour.TourAnalyticsEvents.getSkipTourAnalyticsEvent
import app.tour.TourAnalyticsEvents.getStartTourAnalyticsEvent
import app.tour.TourAnalyticsEvents.getStartTourFromSettingsScreenAnalyticsEvent
import app.tour.toTourLengthText
import app.tour.toTourStatus
import app.util.AppLogger
import app.util.defaultJson
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.feature.tour.presentation.Tour.Action
import com.pelmemex.direct.feature.tour.presentation.Tour.ActionOnExit
import com.pelmemex.direct.feature.tour.presentation.Tour.ScreenOrigin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@HiltViewModel
class TourViewModel @Inject constructor(
    private val getLanguageCodeUseCase: LanguageCodeProvider,
    private val getTourTypeUseCase: AppTourVariantResolver,
    private val tourRouter: TourRouter,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<TourModelState, TourViewState, Action>(
    savedStateHandle,
    { createInitialModel(getLanguageCodeUseCase, savedStateHandle) },
    { createInitialViewState(it) },
) {

    init {
        scope.launch {
            // This is resolved asynchronously, so until it returns the model keeps the
            // LengthMode.Short set in createInitialModel.
            val tourType = getTourTypeUseCase()
            setModel { copy(tourType = tourType) }
            // Keeps the view state in sync with every model update; never returns.
            modelState.collect(TourViewStateCollector(this@TourViewModel))
        }
    }

    override suspend fun reduce(action: Action, model: TourModelState, view: TourViewState) {
        when (action) {
            // Back press never leaves the screen directly; it raises the skip dialog with a fixed
            // identifier.
            Action.OnBackPressed -> event(Tour.Event.ShowSkipDialog("skip-btn-greet"))
            is Action.OnWebViewResponse -> handleWebViewResponse(action, model)
            is Action.OnSystemThemeLoaded -> setModel { copy(isDarkTheme = action.isDarkTheme) }
        }
    }

    private fun navigateToMainScreen() = tourRouter.navigateToMain()

    // Only Skipped and Completed send an analytics event and navigate to main; Started, Undefined,
    // null and any other status are only logged here, since the caller handles Started.
    private fun reportTourStatus(
        tourStatus: TourStatus?,
        model: TourModelState,
        currentStep: Int,
        webViewResponseTourStatus: String?,
    ) {
        when (tourStatus) {
            TourStatus.Skipped -> {
                event(
                    Tour.Event.SendAnalyticsEvent(
                        getSkipTourAnalyticsEvent(
                            model.tourType?.toTourLengthText() ?: "",
                            currentStep,
                        )
                    ),
                )
                navigateToMainScreen()
            }

            TourStatus.Completed -> {
                event(
                    Tour.Event.SendAnalyticsEvent(
                        getCompleteTourAnalyticsEvent(
                            model.tourType?.toTourLengthText() ?: "",
                        )
                    )
                )
                navigateToMainScreen()
            }

            TourStatus.Undefined -> AppLogger.d("Undefined TourStatus: $webViewResponseTourStatus")
            null -> AppLogger.d("Null TourStatus: $webViewResponseTourStatus")
            else -> AppLogger.d("Null TourStatus: $webViewResponseTourStatus")
        }
    }

    // A null json or one that fails to decode is logged and dropped, so malformed page output
    // changes neither the model nor analytics.
    private fun handleWebViewResponse(action: Action.OnWebViewResponse, model: TourModelState) {
        val response = action.json?.let { json ->
            try {
                defaultJson.decodeFromString<WebViewResponse>(json)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }
        }
        if (response == null) return

        // A message without a step falls back to the stored step, so the status events still carry
        // a number.
        val currentStep = response.step ?: model.currentStep
        val tourStatus = response.tourStatus?.toTourStatus()

        if (tourStatus == TourStatus.Started) {
            event(Tour.Event.SendAnalyticsEvent(buildStartTourEvent(model.screenOrigin, model.tourType)))
        }

        // Only a strictly higher step counts as progress. With stored step 2, a message with step
        // 3 sends one step-complete event for 3 and stores 3, while step 2 or 1 sends nothing.
        if (response.step != null && response.step > model.currentStep) {
            event(
                Tour.Event.SendAnalyticsEvent(
                    getCompleteStepAnalyticsEvent(
                        model.tourType?.toTourLengthText() ?: "",
                        currentStep,
                    )
                )
            )
            setModel { copy(currentStep = currentStep) }
        }

        // The model passed in is the snapshot from reduce and does not include the step just
        // stored, so the resolved step is passed separately.
        reportTourStatus(tourStatus, model, currentStep, response.tourStatus)
    }

    // The screen origin decides whether the registration or the settings variant of the start
    // event is sent.
    private fun buildStartTourEvent(screenOrigin: ScreenOrigin, tourType: LengthMode?): TourAnalyticsEvent =
        when (screenOrigin) {
            ScreenOrigin.OpenedFromRegistration -> getStartTourAnalyticsEvent(
                tourType?.toTourLengthText() ?: ""
            )

            ScreenOrigin.OpenedFromSettings -> getStartTourFromSettingsScreenAnalyticsEvent(
                tourType?.toTourLengthText() ?: ""
            )
        }

    companion object {
        /**
         * When the navigation arguments are missing, the exit action defaults to NavigateToMain
         * and the origin defaults to OpenedFromSettings.
         */
        private fun createInitialModel(
            languageCodeProvider: LanguageCodeProvider,
            savedStateHandle: SavedStateHandle,
        ): TourModelState {
            val languageCode = languageCodeProvider()
            val actionOnExit: ActionOnExit =
                savedStateHandle.get<ActionOnExit>("ARGUMENT_ACTION_ON_EXIT")
                    ?: ActionOnExit.NavigateToMain
            val screenOrigin: ScreenOrigin =
                savedStateHandle.get<ScreenOrigin>("ARGUMENT_SCREEN_ORIGIN")
                    ?: ScreenOrigin.OpenedFromSettings
            return TourModelState(
                isDarkTheme = false,
                currentStep = 0,
                tourType = LengthMode.Short,
                actionOnExit = actionOnExit,
                screenOrigin = screenOrigin,
                languageCode = languageCode,
            )
        }

        /**
         * The URL starts empty and the handle is not read, so the WebView loads nothing until the
         * collector maps a model into a view state.
         */
        private fun createInitialViewState(savedStateHandle: SavedStateHandle): TourViewState =
            TourViewState(
                tourWebViewUrl = "",
            )
    }
}
