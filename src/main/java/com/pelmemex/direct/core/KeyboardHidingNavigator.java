/*
 * Cicerone AppNavigator that closes the soft keyboard before each command passes through
 * applyCommand, and on a failed command retries it after 100 ms.
 */
package com.pelmemex.direct.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import org.jetbrains.annotations.NotNull;

public class KeyboardHidingNavigator extends AppNavigator {
   @NotNull
   private final Handler mainHandler;

   public KeyboardHidingNavigator(@NotNull FragmentActivity activity, int containerId) {
      super(activity, containerId);
      // Bound to the main looper, so the retry runs on the UI thread whichever thread reported the
      // error.
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   @Override
   protected void applyCommand(@NotNull Command command) {
      View currentFocus = this.getActivity().getCurrentFocus();
      // With no focused view there is nothing to hide; the focused view's window token tells the
      // input method which window to act on.
      if (currentFocus != null) {
         Object service = this.getActivity().getSystemService("input_method");
         InputMethodManager inputMethodManager;
         // The instanceof check also covers a null service, so a missing input method manager just
         // skips hiding.
         if (service instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) service;
         } else {
            inputMethodManager = null;
         }

         if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
         }
      }

      super.applyCommand(command);
   }

   // Flush pending fragment transactions and retry the command shortly after.
   @Override
   protected void errorOnApplyCommand(@NotNull final Command command, @NotNull RuntimeException error) {
      this.getFragmentManager().executePendingTransactions();
      this.mainHandler.postDelayed(new Runnable() {
         @Override
         public final void run() {
            KeyboardHidingNavigator.this.applyCommand(command);
         }
      }, 100L);
   }
}
