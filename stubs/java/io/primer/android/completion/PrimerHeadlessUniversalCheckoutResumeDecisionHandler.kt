// Part of the card-checkout SDK that the tree does not hold (not served): the headless checkout's resume handler
// that app.checkout.ResumeDecision carries; no file calls a member of it.
package io.primer.android.completion

interface PrimerHeadlessUniversalCheckoutResumeDecisionHandler
