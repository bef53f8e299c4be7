/*
 * On construction it installs itself as the process-wide uncaught exception handler and
 * republishes each crash as a CrashProperties value through a state flow. The previously installed
 * handler is kept and called after the crash is recorded. When there was none, the process is
 * killed. A second instance chains onto the first, since each captures whatever handler is
 * current.
 */
package app.checkout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final MutableStateFlow crashFlow;

    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter() {
        // Starts at null; crashes filters nulls out, so collectors see only real crashes.
        this.crashFlow = StateFlowKt.MutableStateFlow(null);
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The Unit argument is not used. The returned flow is read-only and, being a state flow, hands
     * the latest crash to new collectors.
     */
    public final Flow crashes(Unit unit) {
        return FlowKt.filterNotNull(FlowKt.asStateFlow(this.crashFlow));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        MutableStateFlow mutableStateFlow = this.crashFlow;
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        // The emitted list is the message, or an empty string when it is null, followed by one
        // string per stack frame; a throwable with two frames yields three entries.
        List listOf = CollectionsKt.listOf(message);
        StackTraceElement[] stackTrace = th.getStackTrace();
        Collection arrayList = new ArrayList(stackTrace.length);
        int length = stackTrace.length;
        for (int i = 0; i < length; i++) {
            arrayList.add(stackTrace[i].toString());
        }
        // tryEmit on a MutableStateFlow never suspends, so it can run on the crashing thread.
        mutableStateFlow.tryEmit(new CrashProperties(CollectionsKt.plus(listOf, (Iterable) arrayList)));
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        Unit obj;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
            obj = Unit.INSTANCE;
        } else {
            obj = null;
        }
        // With no previous handler, it gives collectors 400 ms, then kills the process and exits
        // with status 10; the throw is reached only if exit returns.
        if (obj == null) {
            try {
                Thread.sleep(400);
            } catch (InterruptedException unused) {
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
