/*
 * Injects this receiver's dependencies the first time a broadcast arrives, using the component
 * reached from the receiving Context. Later broadcasts to the same instance skip injection.
 */
package com.pelmemex.direct.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ReferralShareTargetPickedReceiver_GeneratedInjector;

public abstract class Hilt_ReferralShareTargetPickedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // Double-checked lock: the volatile flag lets later calls skip the lock, and the inner check
    // stops two threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ReferralShareTargetPickedReceiver_GeneratedInjector injector = ((ReferralShareTargetPickedReceiver_GeneratedInjector) BroadcastReceiverComponentManager
              .generatedComponent(context));
          injector.injectReferralShareTargetPickedReceiver(UnsafeCasts.<ReferralShareTargetPickedReceiver>unsafeCast(this));
          // Set only after injection returns, so an injection that throws leaves the flag false
          // and the next broadcast tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
