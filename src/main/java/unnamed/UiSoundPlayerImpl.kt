package unnamed

import app.viewmodel2.ViewModelScope

/**
 * Interface sound player on the app-wide scope, built anew for each injected screen.
 */
class UiSoundPlayerImpl(
    private val scope: ViewModelScope,
    private val soundEffectsProvider: SoundEffectsProvider,
) : UiSoundPlayer
