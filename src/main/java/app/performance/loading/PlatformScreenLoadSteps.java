/*
 * Holds the two trace steps that PlatformScreenLoadTrace registers and completes.
 */
package app.performance.loading;

import app.performance.TraceStep;

public abstract class PlatformScreenLoadSteps {
    static final TraceStep quotesLoadedStep = new TraceStep("quotes loaded");
    static final TraceStep tradesLoadedStep = new TraceStep("trades loaded");
}
