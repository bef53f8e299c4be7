/*
 * Describes a named performance trace that is started, stopped and annotated with string
 * attributes and metric counters.
 */
package com.pelmemex.direct.core.performance

interface PerformanceTrace {
    fun start()

    fun stop()

    fun putAttribute(name: String, value: String)

    fun getAttribute(name: String)

    fun incrementMetric(name: String, incValue: Long)

    fun removeAttribute(name: String)
}
