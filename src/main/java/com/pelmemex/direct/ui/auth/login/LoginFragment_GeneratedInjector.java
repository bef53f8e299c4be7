/*
 * Fragment-component entry point; calling injectLoginFragment on the component sets the injected
 * members of the LoginFragment passed in.
 */
package com.pelmemex.direct.ui.auth.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment arg0);
}
