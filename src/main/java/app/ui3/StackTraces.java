/*
 * Holds a single shared, empty stack-trace array, used by DetachedNodeException in place of
 * captured frames.
 */
package app.ui3;

abstract class StackTraces {
    static final StackTraceElement[] stackTrace;
    
    static {
        stackTrace = new StackTraceElement[]{
        };
    }
}
