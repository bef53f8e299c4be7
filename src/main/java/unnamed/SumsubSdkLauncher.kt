package unnamed

/**
 * Launches the identity verification SDK. No caller reads a member of it yet.
 */
class SumsubSdkLauncher
