/*
 * Navigator whose activity-level back step runs a callback supplied by the owner instead of the
 * base class behaviour, keeping keyboard hiding and retries.
 */
package com.pelmemex.direct.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ActivityBackNavigator extends KeyboardHidingNavigator {
   @NotNull
   private final Function0 activityBackCallback;

   public ActivityBackNavigator(@NotNull FragmentActivity activity, int id, @NotNull Function0<Unit> activityBackCallback) {
      super(activity, id);
      this.activityBackCallback = activityBackCallback;
   }

   @Override
   protected void activityBack() {
      // Only the callback's side effect matters; any value it returns is ignored.
      this.activityBackCallback.invoke();
   }
}
