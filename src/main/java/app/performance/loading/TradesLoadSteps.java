/*
 * Holds the single trades-loaded step that TradesLoadTrace registers and completes.
 */
package app.performance.loading;

import app.performance.TraceStep;

public abstract class TradesLoadSteps {
    static final TraceStep tradesLoadedStep = new TraceStep("trades loaded");
}
