/*
 * Declares the entry point for injecting ChangePasswordFragment in the fragment component; the
 * base class casts its component to this type and calls the single method.
 */
package com.pelmemex.direct.ui.main.settings.password;

import changepassword.ui.ChangePasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
