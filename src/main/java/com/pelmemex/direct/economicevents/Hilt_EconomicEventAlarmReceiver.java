/*
 * Injects an EconomicEventAlarmReceiver's fields on its first broadcast, from the component found
 * through the context that delivered it.
 */
package com.pelmemex.direct.economicevents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.EconomicEventAlarmReceiverInjector;

public abstract class Hilt_EconomicEventAlarmReceiver extends BroadcastReceiver  {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // A subclass's onReceive has its fields set only after this call has run.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((EconomicEventAlarmReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectEconomicEventAlarmReceiver((EconomicEventAlarmReceiver) UnsafeCasts.unsafeCast(this));
          // Written last, inside the lock, so concurrent broadcasts inject once and a throwing
          // injection leaves the flag clear for a retry.
          injected = true;
        }
      }
    }
  }
}
