package unnamed

/**
 * Amplitude identifier source that the startup initializer creates early. No caller reads a
 * member of it yet.
 */
class AmplitudeIdentifierProvider
