/*
 * Fragment-component entry point whose injectPasswordFragment fills the injected members of the
 * given PasswordFragment; PasswordFragmentBase.inject() calls it.
 */
package com.pelmemex.direct.ui.auth.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordFragment_GeneratedInjector {
  void injectPasswordFragment(PasswordFragment arg0);
}
