package unnamed

/**
 * Keeps the app launch records that StartTrackingAppLaunchUseCase writes. No caller reads a member
 * of it yet.
 */
class AppLaunchRepository
