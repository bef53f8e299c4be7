// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** The prefix shown before a form input. */
class InputPrefix
