/*
 * Creates a PerformanceTrace for a given name, ready to start.
 */
package com.pelmemex.direct.core.performance

interface PerformanceTraceProvider {
    fun newTrace(name: String): PerformanceTrace
}
