package unnamed

/**
 * Keeps the device's push token. No caller in the build reads a member of it yet.
 */
class PushTokenRepository
