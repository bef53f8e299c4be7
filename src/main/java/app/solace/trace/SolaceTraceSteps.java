/*
 * Defines the shared step that SolaceConnectionTracer registers and completes on connection.
 */
package app.solace.trace;

import app.performance.TraceStep;

public abstract class SolaceTraceSteps {

    static final TraceStep connectedStep = new TraceStep("solace connected");
}
