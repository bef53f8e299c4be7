/*
 * Injects the AlarmReceiver's dependencies through its generated Hilt component with
 * double-checked locking, so concurrent broadcasts inject at most once.
 */
package alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver;
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AlarmReceiver. Injection is lazy and happens on the first broadcast, because a
 * receiver only gets a Context in onReceive.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a thread that reads true also sees the fields the injection wrote.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          AlarmReceiver_GeneratedInjector injector = ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager
              .generatedComponent(context));
          injector.injectAlarmReceiver(UnsafeCasts.<AlarmReceiver>unsafeCast(this));
          // Set only after injectAlarmReceiver returns, so an injection that throws is tried again
          // on the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // An override of onReceive gets its injected fields only if it calls this method first.
    inject(context);
  }
}
