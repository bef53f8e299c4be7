// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CompositeServiceFactory, which makes it from the scope's definitions).
package app.checkout

import io.primer.android.internal.r9_2

/** The core processor with the error reporter that its failures go to. */
class CompositeService(val processor: r9_2, val errorReporter: ErrorReporter2)
