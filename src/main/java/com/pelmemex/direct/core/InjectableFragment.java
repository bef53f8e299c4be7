/*
 * Hilt base for fragments: on attach it wraps the host context once and injects itself as a
 * BaseFragment through a lazily created fragment component manager. getContext and the layout
 * inflater then hand out that wrapper, and the view-model factory is Hilt's fragment factory. Both
 * onAttach overloads run the same steps; the injected flag and the null checks make repeats
 * harmless.
 */
package com.pelmemex.direct.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
   private final Object componentLock = new Object();
   private volatile FragmentComponentManager cachedComponentManager;
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   private boolean injected = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field gives one manager per fragment even if the
      // first calls race.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails with IllegalStateException when the fragment is reattached to a different activity
      // than its wrapper was built for, the case of a retained fragment.
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   InjectableFragment() {
   }

   private void ensureContextWrapper() {
      // Captures the context present at the first attach; later attaches reuse this wrapper, which
      // is why the activity check above is needed.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null when detached unless the get-context fix flag is disabled, in which case it
      // falls through to the wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The host activity's factory as the delegate, so view models Hilt does not bind come from the graph's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, requireActivity().getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         // Runs at most once per instance; the component must implement
         // BaseFragment_GeneratedInjector and the object must be a BaseFragment, or a
         // ClassCastException is thrown.
         BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector)this.generatedComponent();
         BaseFragment fragment = (BaseFragment)UnsafeCasts.unsafeCast(this);
         injector.injectBaseFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater's context carries this fragment, so views inflated from it can be
      // injected from the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
