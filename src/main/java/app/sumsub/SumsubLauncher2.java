/*
 * Tracks one launch of the SNS SDK in a three-value state that callers read through
 * getSumsubState. launchSumsub sets IN_PROGRESS, attaches a completion handler, then builds and
 * launches the SDK. The handler raises the state to COMPLETED only for a successful termination
 * whose last SDK state is Pending. Any other outcome leaves IN_PROGRESS in place until reset is
 * called.
 */
package app.sumsub;

import com.ixrevan.sns.core.SNSMobileSDK;
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;

import javax.inject.Inject;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class SumsubLauncher2 {

  @NotNull private SumsubState sumsubState = SumsubState.RESET;


  @Inject
  public SumsubLauncher2() {
    super();
  }

  @NotNull
  public final SumsubState getSumsubState() {
    return this.sumsubState;
  }

  public final void launchSumsub(@NotNull SNSMobileSDK.Builder sumsubBuilder) {
    // Set before build and launch so the state already reads IN_PROGRESS while the SDK runs;
    // relaunching also overwrites an earlier COMPLETED.
    sumsubState = SumsubState.IN_PROGRESS;

    sumsubBuilder.withCompleteHandler(new SNSCompleteHandler(){
          @Override
          public void onComplete(SNSCompletionResult result, SNSSDKState lastState) {
              // A failure, or a success with any other last state, does not touch the state, so it
              // does not fall back to RESET on its own.
              if (result instanceof SNSCompletionResult.SuccessTermination && 
                  lastState instanceof SNSSDKState.Pending) {
                  sumsubState = SumsubState.COMPLETED;
              }
          }
        })
        .build()
        .launch();
  }

  public final void reset() {
    this.sumsubState = SumsubState.RESET;
  }

  public enum SumsubState {
     RESET,
     IN_PROGRESS,
     COMPLETED;

     /**
      * Kotlin enum entries list built once from values().
      */
     private static final EnumEntries<SumsubState> $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
