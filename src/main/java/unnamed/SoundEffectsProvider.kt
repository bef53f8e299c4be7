package unnamed

/**
 * Source of the sound effects the sound players play. No caller reads a member of it yet.
 */
class SoundEffectsProvider
