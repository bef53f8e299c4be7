/*
 * Each method body is empty, so calls may come in any order or pairing with no effect at runtime.
 */
package app.tracing;

// No-op tracing hooks.
public abstract class Trace2 {

    public static void beginSection(String s) {
    }

    public static void beginSectionFormat(String s, Object v) {
    }

    public static void beginSectionFormat(String s, Object v, Object v2, Object v3) {
    }

    public static void endSection() {
    }
}
