// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CheckoutSessionFactory, which makes it from the scope's definitions).
package app.checkout

import io.primer.android.internal.el0
import io.primer.android.internal.tu

/** The checkout session's repository: the configuration's source, the error reporter and its log. */
class CheckoutSessionRepository(val source: tu, val errorReporter: ErrorReporter2, val logger: el0)
