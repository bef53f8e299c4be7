// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's request flows, which wrap any failure of writing a request body in it).
package app.checkout

/** A request body that its JSON writer could not write; the request is not sent. */
class SerializationException(cause: Throwable) : Exception(cause)
