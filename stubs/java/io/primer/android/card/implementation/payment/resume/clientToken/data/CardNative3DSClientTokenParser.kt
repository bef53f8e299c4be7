// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.card.implementation.payment.resume.clientToken.data

/** Reads the client token of a native 3-D Secure card payment; its Koin factory builds it and calls nothing on it. */
class CardNative3DSClientTokenParser
