/*
 * Supplies the base for SettingsProfileDocumentsUploadPreviewFragment, a BaseFragment built from a
 * layout resource. Attaching runs the superclass first, then creates a FragmentComponentManager
 * wrapper around the host context once, then injects once. The Activity overload also refuses a
 * wrapper belonging to another activity. The injection casts this object's component to
 * SettingsProfileDocumentsUploadPreviewFragment_GeneratedInjector. The wrapper serves getContext,
 * and onGetLayoutInflater creates its own wrapper for the inflater, so code and inflated views
 * both see component-aware contexts.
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

public abstract class SettingsProfileDocumentsUploadPreviewFragmentBase extends BaseFragment {
  /**
   * Created lazily in ensureContextWrapper and kept thereafter; the same instance serves every
   * getContext call and the reattach check.
   */
  private ContextWrapper contextWrapper59;

  private boolean contextFixDisabled37;

  /**
   * Starts false; inject sets it on its first call so later attaches do not inject again.
   */
  private boolean injected65 = false;

  SettingsProfileDocumentsUploadPreviewFragmentBase(@LayoutRes int contentLayoutId) {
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
    ContextWrapper wrapper = contextWrapper59;
    // Throws if this instance is attached to an activity other than the one its wrapper came from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper59 == null) {
      contextWrapper59 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled37 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, null is returned unless the fix is disabled, in which case the stored wrapper
    // is kept.
    if (super.getContext() == null && !contextFixDisabled37) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper59;
  }

  @Override
  protected void inject() {
    if (!injected65) {
      injected65 = true;
      ((SettingsProfileDocumentsUploadPreviewFragment_GeneratedInjector) ((
          GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsProfileDocumentsUploadPreviewFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cached = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped, so views inflated through it resolve through this
    // fragment's component.
    return cached.cloneInContext(FragmentComponentManager.createContextWrapper(cached, this));
  }
}
