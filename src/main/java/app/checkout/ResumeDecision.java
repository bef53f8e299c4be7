/*
 * Carries a resume token and the handler that decides how to resume. It passes fixed values 4 and
 * 0 to CodedBase.
 */
package app.checkout;

import io.primer.android.completion.PrimerHeadlessUniversalCheckoutResumeDecisionHandler;

public final class ResumeDecision extends CodedBase {

    public final PrimerHeadlessUniversalCheckoutResumeDecisionHandler handler;
    public final String resumeToken;

    /**
     * The handler is stored, and returned by getHandler, under the broader resume decision handler
     * interface type.
     */
    public ResumeDecision(String str, DefaultResumeDecisionHandler decisionHandler) {
        super(4, 0);
        this.resumeToken = str;
        this.handler = decisionHandler;
    }

    public final PrimerHeadlessUniversalCheckoutResumeDecisionHandler getHandler() {
        return this.handler;
    }

    public final String getResumeToken() {
        return this.resumeToken;
    }
}
