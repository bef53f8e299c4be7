/*
 * Runs a guided tour screen by turning intents into state updates, analytics events, navigation
 * and one-off effects. handleIntent gets a snapshot of the state for each intent and changes it
 * through updateState. Loaded intents carry raw JSON whose status and step decide what is tracked
 * and whether the tour closes. Tick marks the tour completed after a short delay, so that a later
 * Hide exits instead of dismissing.
 */
package com.pelmemex.feature.tour.impl.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.InitialStateFactory
import unnamed.JsonParser
import unnamed.Logger
import unnamed.NavigationHolder
import unnamed.TourAnalytics
import unnamed.TourConfig
import unnamed.TourEffect
import unnamed.TourIntent
import unnamed.TourReducer
import unnamed.TourState
import unnamed.TourStatus
import unnamed.TourStatusPayload
import app.tour.TourViewState

/**
 * ViewModel for the tour screen.
 */
class TourViewModel(
    config: TourConfig,
    url: String,
    val router: NavigationHolder,
    val effects: AnalyticsTracker,
    val json: JsonParser,
) : SingleComponent<TourState, TourViewState, TourIntent>(InitialStateFactory(config, url), TourReducer()) {

    init {
        // Runs observeEvents in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { observeEvents() }
    }

    override suspend fun handleIntent(intent: TourIntent, state: TourState, viewState: TourViewState) {
        when (intent) {
            TourIntent.Hide -> {
                val data = state
                // Only a completed tour leaves the screen. Show and Start both clear isCompleted,
                // so before the next Tick finishes a Dismiss effect is sent instead.
                if (data.isCompleted) {
                    router.navigator.exit()
                } else {
                    sendEffect(TourEffect.Dismiss())
                }
            }

            is TourIntent.Loaded -> {
                // A payload that fails to parse is logged at INFO level and becomes null, so the
                // rest of this Loaded intent is skipped.
                val payload = try {
                    json.parse(TourStatusPayload.serializer(), intent.raw)
                } catch (e: Exception) {
                    Logger.logWithThrowable(Log.INFO, e.message ?: "", null, e)
                    null
                }

                if (payload != null) {
                    // A missing status maps to null and ends in the else branch below. Any other
                    // unknown text maps to Undefined.
                    val status = when (payload.status) {
                        "started" -> TourStatus.Started
                        "tappedSkip" -> TourStatus.TappedSkip
                        "skipped" -> TourStatus.Skipped
                        "completed" -> TourStatus.Completed
                        null -> null
                        else -> TourStatus.Undefined
                    }
                    val step = payload.step ?: state.step

                    // Only a step that moves forward is stored and tracked. For example, state
                    // step 2 and payload step 3 track Step(2) and store 3. Payload step 1 from
                    // step 0 stores 1 but tracks nothing, because the value is 0.
                    if (payload.step != null && step > state.step) {
                        val value = step - 1
                        if (value > 0) {
                            // Do not track zero step
                            if (value >= 1) {
                                effects.track(TourAnalytics.Step(value))
                            }
                        }
                        updateState { copy(step = step) }
                    }

                    when (status) {
                        TourStatus.Started -> {
                            // Uses the local step rather than state.step, because the snapshot
                            // does not reflect the update above.
                            effects.track(TourAnalytics.Started(step))
                        }

                        TourStatus.TappedSkip, TourStatus.Skipped -> {
                            effects.track(TourAnalytics.Skip(step))
                            router.navigator.exit()
                        }

                        TourStatus.Completed -> {
                            effects.track(TourAnalytics.Completed)
                            if (payload.action == "deposit") {
                                // If the current activity is not a MainActivity, nothing opens and
                                // the screen does not exit.
                                val activity = router.activityProvider.activity as? MainActivity
                                activity?.openDeposit()
                            } else {
                                router.navigator.exit()
                            }
                        }

                        TourStatus.Undefined -> {
                            Logger.log(Log.ERROR, null, "Undefined TourStatus: ${payload.status}", null)
                        }

                        else -> {
                            Logger.log(Log.ERROR, null, "Null TourStatus: ${payload.status}", null)
                        }
                    }
                }
            }

            is TourIntent.SetLoading -> updateState { copy(isLoading = intent.loading) }
            TourIntent.Show -> {
                updateState { copy(isVisible = true, isCompleted = false) }
            }

            TourIntent.Start -> {
                updateState { copy(isVisible = false, isCompleted = false) }
                sendEffect(TourEffect.Finish)
            }

            TourIntent.Tick -> {
                if (state.isPaused) return
                val tick = 300L
                delay(tick)
                // Re-reads currentState because the snapshot may be stale after the 300 ms wait.
                if (!currentState.isCompleted) {
                    updateState { copy(isCompleted = true) }
                }
            }
        }
    }
}
