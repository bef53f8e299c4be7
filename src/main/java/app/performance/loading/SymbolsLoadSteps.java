/*
 * Holds the single quotes-loaded step that SymbolsLoadTrace registers and completes.
 */
package app.performance.loading;

import app.performance.TraceStep;

public abstract class SymbolsLoadSteps {
    static final TraceStep quotesLoadedStep = new TraceStep("quotes loaded");
}
