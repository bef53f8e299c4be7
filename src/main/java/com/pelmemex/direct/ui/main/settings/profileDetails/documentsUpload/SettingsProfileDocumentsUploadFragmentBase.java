/*
 * Supplies the base for SettingsProfileDocumentsUploadFragment, taking a layout resource and
 * layering Hilt context handling and injection on BaseFragment. On attach the superclass runs
 * first, then a wrapper around the host context is created if absent, then injection runs once
 * through the SettingsProfileDocumentsUploadFragment_GeneratedInjector view of this object's
 * component. getContext reuses that wrapper, and onGetLayoutInflater clones the inflater into a
 * fresh wrapper for views.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsProfileDocumentsUploadFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper58;

  /**
   * Decides whether getContext still returns the wrapper when the fragment has no host context.
   */
  private boolean contextFixDisabled36;

  private boolean injected64 = false;

  /**
   * Package-private, so subclasses must sit in this package; the layout id goes straight to
   * BaseFragment.
   */
  SettingsProfileDocumentsUploadFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper58;
    // With no wrapper yet the check passes at once; otherwise the wrapper's activity must be the
    // one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper58 == null) {
      // ensureContextWrapper is also reached from getContext, so a wrapper can appear before
      // onAttach if getContext runs first with a non-null host context.
      contextWrapper58 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled36 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled36) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper58;
  }

  @Override
  protected void inject() {
    if (!injected64) {
      // Flipped before the injector call, which keeps injection to a single run across repeated
      // onAttach calls.
      injected64 = true;
      ((SettingsProfileDocumentsUploadFragment_GeneratedInjector) ((
          GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsProfileDocumentsUploadFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cached = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's context rather than reusing the stored
    // one.
    return cached.cloneInContext(FragmentComponentManager.createContextWrapper(cached, this));
  }
}
