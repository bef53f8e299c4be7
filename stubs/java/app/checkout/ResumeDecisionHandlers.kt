// Part of the card-checkout SDK that the tree does not hold (not served): the handlers that the resume commands
// (ResumeCommand, ResumeDecision) take, written from them: each is the SDK's handler of that command.
package app.checkout

import io.primer.android.completion.PrimerHeadlessUniversalCheckoutResumeDecisionHandler
import io.primer.android.completion.PrimerResumeDecisionHandler

interface ResumeDecisionHandler : PrimerResumeDecisionHandler

interface DefaultResumeDecisionHandler : PrimerHeadlessUniversalCheckoutResumeDecisionHandler
