/*
 * Injects the PersonalInfoAddDocumentActivity subclass. The constructor registers a
 * context-available listener that calls inject, and a flag makes repeated calls do nothing.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmemex.direct.core.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PersonalInfoAddDocumentActivityBase extends NavigationActivity {
  /**
   * Guards inject, which the listener and any other caller of the protected method may both reach.
   */
  private boolean injected = false;

  PersonalInfoAddDocumentActivityBase() {
    super();
    registerContextListener();
  }

  // Injection runs as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PersonalInfoAddDocumentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPersonalInfoAddDocumentActivity((PersonalInfoAddDocumentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
