// Stand-in for the Firebase Performance SDK's trace (see FirebasePerformance): it times itself and
// keeps its attributes and metrics in memory; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times one span: start keeps only the first start time, and stop keeps only the first duration.
 * Unlike the SDK, attributes face no name, length or count limits.
 */
public final class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startedAt = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt >= 0 && durationMs < 0) durationMs = SystemClock.elapsedRealtime() - startedAt;
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0L : current) + incrementBy);
    }
}
