package unnamed

import app.viewmodel2.ViewModelScope

/**
 * Starts tracking app launches on the app-wide scope, with the launch repository, clock and
 * tracker. No caller reads a member of it yet.
 */
class StartTrackingAppLaunchUseCase(
    private val scope: ViewModelScope,
    private val appLaunchRepository: AppLaunchRepository,
    private val appLaunchClock: AppLaunchClock,
    private val appLaunchTracker: AppLaunchTracker,
)
