/*
 * Backs the sounds screen. On creation it loads the sound list from the interactor into internal
 * state, and reduce passes that list to the UI state. Picking an item saves the sound's key to
 * preferences reached through the player's repository, reports analytics and marks the item as
 * selected, while Back leaves the screen through the router.
 */
package com.pelmemex.feature.sounds.impl.presentation

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.launch
import unnamed.SoundPlayer as AmountHolder
import unnamed.AnalyticsTracker
import unnamed.SoundPreferencesRepository
import unnamed.SoundProperty
import unnamed.SoundsEvent
import unnamed.SoundsEvent.Back
import unnamed.SoundsEvent.LoadSound
import unnamed.SoundsInteractor
import unnamed.SoundsInternalState
import unnamed.SoundsLoadedEvent
import unnamed.SoundsNavigator
import unnamed.SoundsUiState
import app.viewmodel2.ViewModelScope
import unnamed.toAnalyticsName

internal class SoundsViewModel(
    val navigator: SoundsNavigator,
    val analytics: AnalyticsTracker,
    val soundsInteractor: SoundsInteractor,
    val player: AmountHolder,
    scope: ViewModelScope,
) : FxViewModel<SoundsUiState, SoundsInternalState, SoundsEvent>(
    scope,
    { SoundsInternalState.initial() }
) {
    init {
        scope.launch {
            val sounds = soundsInteractor.sounds()
            updateState { copy(sounds = sounds) }
        }
    }
    override fun reduce(
        coreState: SoundsInternalState
    ): SoundsUiState {
        return SoundsUiState(
            sounds = coreState.sounds
        )
    }

    override suspend fun handleEvent(event: SoundsEvent) {
        when (event) {
            is LoadSound -> loadSound(event)
            is Back -> navigator.router.exit()
        }
    }

    suspend fun loadSound(
        event: LoadSound
    ) {
        // The repository is cast to SoundPreferencesRepository to reach its preferences. Because
        // the key is saved first, tracking and the selected update happen only after saveSound
        // returns.
        val sound = event.item.sound
        (player.repository as SoundPreferencesRepository).localSource.preferences.saveSound(sound.key)

        analytics.track(SoundsLoadedEvent(event.item.sound.toAnalyticsName()))
        analytics.setProperty(SoundProperty(event.item.sound))
        updateState { copy(selected = event.item) }
    }
}
