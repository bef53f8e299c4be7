package unnamed

import app.viewmodel2.ViewModelScope

/**
 * Snackbar sound player on the app-wide scope, built anew for each injected screen.
 */
class SnackbarSoundPlayerImpl(
    private val scope: ViewModelScope,
    private val soundEffectsProvider: SoundEffectsProvider,
) : SnackbarSoundPlayer
