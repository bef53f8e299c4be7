package exceptions

/**
 * A reply whose payload type the request does not expect.
 */
class UnknownProtoException : Exception()
