/*
 * Command object built with code 5 that carries a resume token and the decision handler that
 * answers it, both fixed at construction.
 */
package app.checkout;

import io.primer.android.completion.PrimerResumeDecisionHandler;

public final class ResumeCommand extends CodedBase {
    public final String getToken() {
        return this.token;
    }

    public final PrimerResumeDecisionHandler getHandler() {
        return this.handler;
    }

    public ResumeCommand(String token, ResumeDecisionHandler handler) {
        super(5, 0);

        this.token = token;
        this.handler = handler;
    }

    public final String token;
    public final PrimerResumeDecisionHandler handler;
}
