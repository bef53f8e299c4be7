package transport

/**
 * An exception that Failure.handle records and turns into a network-connection failure. No code
 * in the tree throws it.
 */
class StringBundleCreator : Exception()
