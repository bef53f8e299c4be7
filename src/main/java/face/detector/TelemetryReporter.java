package face.detector;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Logs method invocations through the telemetry client.
 *
 * <p>After a failed log, further logging is skipped for 30 minutes.
 */
public final class TelemetryReporter {

  private final TelemetryLoggingClient client;
  /**
   * -1 means no failure has been recorded yet. Otherwise this holds the elapsedRealtime of the
   * latest failure, which wall-clock changes do not affect.
   */
  private final AtomicLong lastFailureElapsedMillis = new AtomicLong(-1L);

  TelemetryReporter(Context context, String pipeline) {
    this.client = TelemetryLogging.getClient(
        context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
  }

  public static TelemetryReporter create(Context context) {
    return new TelemetryReporter(context, "mlkit:vision");
  }

  /**
   * Logs a single method invocation record.
   */
  public final synchronized void logInvocation(
      int methodKey, int resultStatusCode, long startTimeMillis, long endTimeMillis) {
    // This is the same timestamp the failure listener stores, so the window is measured from when
    // this attempt started.
    long now = SystemClock.elapsedRealtime();

    // Logs if no attempt has failed yet, or the last failure is more than 30 minutes old.
    if (lastFailureElapsedMillis.get() != -1L
        && now - lastFailureElapsedMillis.get() <= TimeUnit.MINUTES.toMillis(30)) {
      // A failure exactly 1,800,000 ms old still skips. One millisecond later, logging resumes.
      return;
    }

    List methodInvocations = Arrays.asList(new MethodInvocation[] {
        new MethodInvocation(methodKey, resultStatusCode, 0, startTimeMillis, endTimeMillis, null, null, 0)});
    // Failure is reported asynchronously. Calls made while a failing log is still in flight are
    // not skipped.
    client
        .log(new TelemetryData(0, methodInvocations))
        .addOnFailureListener(e -> lastFailureElapsedMillis.set(now));
  }
}
