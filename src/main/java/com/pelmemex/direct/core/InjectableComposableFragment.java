/*
 * Hilt attachment logic for a BaseFragment subclass built with a layout id: on attach it wraps the
 * host context once, injects the fragment as a ComposableBaseFragment, and makes getContext and
 * the layout inflater hand out that wrapper.
 */
package com.pelmemex.direct.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableComposableFragment extends BaseFragment {
   private ContextWrapper contextWrapper2;
   private boolean contextFixDisabled2;
   private boolean injected2 = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Reattaching to a different activity than the one the wrapper was built for fails this
      // check with IllegalStateException.
      Preconditions.checkState(this.contextWrapper2 == null || FragmentComponentManager.findActivity(this.contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   InjectableComposableFragment(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      // Built on the first attach only; later calls keep the first wrapper and flag.
      if (this.contextWrapper2 == null) {
         this.contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // With no host context and the fix enabled, returns null as a detached fragment should,
      // instead of a stale wrapper.
      if (super.getContext() == null && !this.contextFixDisabled2) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper2;
      }
   }

   @Override
   protected void inject() {
      // Both onAttach overloads reach this, so the flag keeps injection to a single run per
      // instance.
      if (!this.injected2) {
         this.injected2 = true;
         ((ComposableBaseFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectComposableBaseFragment((ComposableBaseFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the cloned inflater get a context tied to this fragment, so they
      // can be injected from its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
