/*
 * Lets a resume decision handler serve where an error decision handler is expected. Each error
 * message is forwarded unchanged to handleFailure.
 */
package app.checkout;

import io.primer.android.completion.PrimerErrorDecisionHandler;
import io.primer.android.completion.PrimerResumeDecisionHandler;

public final class ErrorDecisionHandlerAdapter implements PrimerErrorDecisionHandler {
  public final PrimerResumeDecisionHandler handler;

  public ErrorDecisionHandlerAdapter(PrimerResumeDecisionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void showErrorMessage(String message) {
    this.handler.handleFailure(message);
  }
}
