// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's request flows, which wrap any failure of reading an answer's body in it).
package app.checkout

/** An answer's JSON body that its model's reader could not read. */
class DeserializationException(cause: Throwable) : Exception(cause)
